package com.lorlenix.death.soul;

import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.data.SoulLostManager;
import com.lorlenix.death.network.ModNetwork;
import com.lorlenix.death.network.SyncSoulsPacket;
import com.lorlenix.death.registry.ModSounds;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;

/**
 * Helper API for affecting player soul state.
 * <p>
 * Every change is synced to the client right away.
 */
public final class SoulHelper {
    private SoulHelper() {
    }

    /**
     * @return current soul balance for the given player
     */
    public static int getSouls(ServerPlayer player) {
        return player.getCapability(PlayerSoulsProvider.SOULS).map(SoulData::getSouls).orElse(0);
    }

    /**
     * @return lifetime death count for the given player
     */
    public static int getDeaths(ServerPlayer player) {
        return player.getCapability(PlayerSoulsProvider.SOULS).map(SoulData::getDeaths).orElse(0);
    }

    /**
     * Adds souls and returns the amount actually granted after clamping.
     */
    public static int give(ServerPlayer player, int amount, boolean triggerBar) {
        if (amount <= 0) {
            return 0;
        }

        // Use array for out-param because lambdas need effectively-final references.
        int[] gained = {0};
        player.getCapability(PlayerSoulsProvider.SOULS).ifPresent(data -> {
            gained[0] = data.addSouls(amount);
            boolean reachedCap = data.getSouls() >= LorlenixConfig.maxPlayerSouls();
            send(player, data, triggerBar);
            if (gained[0] > 0 && reachedCap) {
                player.m_9236_().m_5594_(null, player.m_20183_(), ModSounds.SOUL_LEVELUP.get(),
                        SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        });
        return gained[0];
    }

    /**
     * Removes souls down to zero minimum. Non-positive requests are ignored.
     */
    public static void remove(ServerPlayer player, int amount) {
        if (amount <= 0) {
            return;
        }

        player.getCapability(PlayerSoulsProvider.SOULS).ifPresent(data -> {
            data.setSouls(data.getSouls() - amount);
            // Removing souls does not trigger the HUD bar.
            send(player, data, false);
        });
    }

    /**
     * Sets soul balance directly after clamping to configured min/max bounds.
     */
    public static void set(ServerPlayer player, int amount) {
        player.getCapability(PlayerSoulsProvider.SOULS).ifPresent(data -> {
            data.setSouls(amount);
            // Setting an explicit value does not trigger the HUD bar.
            send(player, data, false);
        });
    }

    /**
     * Forces soul/death sync packet without changing souls.
     */
    public static void sync(ServerPlayer player, boolean triggerBar) {
        player.getCapability(PlayerSoulsProvider.SOULS).ifPresent(data -> send(player, data, triggerBar));
    }

    /**
     * Builds and sends a sync packet with current player and world "soul lost" state.
     */
    private static void send(ServerPlayer player, SoulData data, boolean triggerBar) {
        MinecraftServer server = player.m_20194_();
        boolean soulLost = server != null && SoulLostManager.isWorldLost(server);
        ModNetwork.toPlayer(player, new SyncSoulsPacket(data.getSouls(),
                data.getDeaths(), triggerBar, soulLost, LorlenixConfig.maxPlayerSouls()));
    }
}
