// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public record FriendlyByteBuf(ByteBuf buf) {
	/**
	 * Fixed four bytes here; Minecraft writes a VarInt.
	 */
	public ByteBuf m_130130_(int v) { return buf.writeInt(v); }
	public int m_130242_() { return buf.readInt(); }
	public ByteBuf writeBoolean(boolean v) { return buf.writeBoolean(v); }
	public boolean readBoolean() { return buf.readBoolean(); }
}
