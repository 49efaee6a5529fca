package com.lorlenix.death.soul;

import com.lorlenix.death.config.LorlenixConfig;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;

/**
 * Persistent soul state stored on each player capability.
 */
public class SoulData {
    /**
     * Hard upper bound for the death counter stored on the player capability.
     */
    private static final int DEATHS_CAP = 100_000;

    private int souls = 0;
    private int deaths = 0;

    /**
     * @return current souls
     */
    public int getSouls() {
        return souls;
    }

    /**
     * Sets player souls after clamping to configured limits.
     */
    public void setSouls(int value) {
        souls = Mth.m_14045_(value, 0, LorlenixConfig.maxPlayerSouls());
    }

    /**
     * Adds souls and returns the amount actually applied after clamping.
     */
    public int addSouls(int amount) {
        int before = souls;
        setSouls(souls + amount);
        return souls - before;
    }

    /**
     * @return lifetime death count
     */
    public int getDeaths() {
        return deaths;
    }

    /**
     * Sets player death count after clamping to the supported range.
     */
    public void setDeaths(int value) {
        deaths = Mth.m_14045_(value, 0, DEATHS_CAP);
    }

    /**
     * Replaces the data of this object with another instance.
     */
    public void copyFrom(SoulData other) {
        souls = other.souls;
        deaths = other.deaths;
    }

    /**
     * Serializes current soul data to an NBT compound tag.
     */
    public void saveNBT(CompoundTag tag) {
        tag.m_128405_("Souls", souls);
        tag.m_128405_("Deaths", deaths);
    }

    /**
     * Loads soul data from an NBT compound tag.
     * <p>
     * Missing fields default to zero.
     */
    public void loadNBT(CompoundTag tag) {
        souls = Mth.m_14045_(tag.m_128451_("Souls"), 0, LorlenixConfig.maxPlayerSouls());
        deaths = Mth.m_14045_(tag.m_128451_("Deaths"), 0, DEATHS_CAP);
    }
}
