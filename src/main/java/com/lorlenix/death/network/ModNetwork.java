package com.lorlenix.death.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Mod network channel wrapper.
 * <p>
 * Packets are registered through {@link #register()} and sent through a simple helper so
 * gameplay code does not need to deal with channel details directly.
 */
public final class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel CHANNEL;

    private ModNetwork() {
    }

    public static void register() {
        // Channel name controls protocol identity; version checks help catch client/server mismatches.
        CHANNEL = NetworkRegistry.ChannelBuilder
                .named(new ResourceLocation("lorlenix_death", "main"))
                .networkProtocolVersion(() -> PROTOCOL_VERSION)
                .clientAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
                .serverAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
                .simpleChannel();

        // Packet IDs are assigned in registration order, so this list must stay stable.
        int id = 0;
        CHANNEL.registerMessage(id++, SyncSoulsPacket.class,
                SyncSoulsPacket::encode, SyncSoulsPacket::decode, SyncSoulsPacket::handle);
    }

    public static void toPlayer(ServerPlayer player, Object message) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
