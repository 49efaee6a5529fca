// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	BlockState state;
	public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { f_58858_ = p; state = s; }
	public BlockState m_58900_() { return state; }
	/**
	 * Empty here; Minecraft marks the chunk as needing a save and updates comparators.
	 */
	public void m_6596_() {}
	public void m_142466_(CompoundTag t) {}
	protected void m_183515_(CompoundTag t) {}
	public CompoundTag m_5995_() { return new CompoundTag(); }
	public Packet<ClientGamePacketListener> m_58483_() { return null; }
	public void m_142339_(Level l) { f_58857_ = l; }
	public void m_155250_(BlockState s) { state = s; }
	public CompoundTag m_187482_() {
		CompoundTag t = new CompoundTag();
		m_183515_(t);
		return t;
	}
}
