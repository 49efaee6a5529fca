/*
 * Sends one player's soul count, death count, soul cap and two flags from server to client. encode
 * and decode write and read the five fields in one fixed order, because the buffer holds no field
 * names. handle passes the values to ClientSoulData, and only on the client.
 */
package com.lorlenix.death.network;

import com.lorlenix.death.client.ClientSoulData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server-to-client payload that synchronizes one player's soul data.
 */
public class SyncSoulsPacket {
    private final int souls;
    private final int deaths;
    /**
     * Whether this sync should make the HUD briefly reveal the soul bar.
     */
    private final boolean triggerBar;
    /**
     * Whether the world is currently in the "soul lost" state.
     */
    private final boolean soulLost;
    private final int maxSouls;

    public SyncSoulsPacket(int souls, int deaths, boolean triggerBar, boolean soulLost, int maxSouls) {
        this.souls = souls;
        this.deaths = deaths;
        this.triggerBar = triggerBar;
        this.soulLost = soulLost;
        this.maxSouls = maxSouls;
    }

    /**
     * The order is souls, deaths, triggerBar, soulLost, maxSouls, and decode reads in that same
     * order, so adding or reordering a field means changing both methods together.
     */
    public static void encode(SyncSoulsPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.souls);
        buf.m_130130_(msg.deaths);
        buf.writeBoolean(msg.triggerBar);
        buf.writeBoolean(msg.soulLost);
        buf.m_130130_(msg.maxSouls);
    }

    public static SyncSoulsPacket decode(FriendlyByteBuf buf) {
        // Java evaluates constructor arguments left to right, which is what lines these reads up
        // with the encode order.
        return new SyncSoulsPacket(
                buf.m_130242_(),
                buf.m_130242_(),
                buf.readBoolean(),
                buf.readBoolean(),
                buf.m_130242_()
        );
    }

    public static void handle(SyncSoulsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the update to scheduled work, and DistExecutor runs it only on the
        // client, so a dedicated server never touches ClientSoulData.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
            ClientSoulData.update(msg.souls, msg.deaths, msg.triggerBar, msg.soulLost, msg.maxSouls)));
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
