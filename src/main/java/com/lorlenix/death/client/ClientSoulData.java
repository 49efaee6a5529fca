package com.lorlenix.death.client;

/**
 * Client-side mirror of the soul sync packet. Holds current souls, the deaths count, the soul-lost
 * flag, the max soul count, and the remaining display time of the soul bar.
 */
public final class ClientSoulData
{
    private static final int DISPLAY_TICKS = 80;

    private static int souls = 0;
    private static int deaths = 0;
    private static boolean soulLost = false;
    private static int maxSouls = 1000;
    private static int barTicks = 0;

    private ClientSoulData() {}

    public static void update(int newSouls, int newDeaths, boolean barVisible, boolean newSoulLost, int newMax)
    {
        souls = newSouls;
        deaths = newDeaths;
        soulLost = newSoulLost;
        maxSouls = Math.max(1, newMax);
        if (barVisible) barTicks = DISPLAY_TICKS;
    }

    /** Counts down the soul bar's display time. Client tick. */
    public static void tick()
    {
        if (barTicks > 0) barTicks--;
    }

    public static int getSouls()
    {
        return souls;
    }

    public static int getDeaths()
    {
        return deaths;
    }

    public static int getMaxSouls()
    {
        return maxSouls;
    }

    public static boolean isSoulLost()
    {
        return soulLost;
    }

    public static boolean shouldShowBar()
    {
        return barTicks > 0;
    }
}
