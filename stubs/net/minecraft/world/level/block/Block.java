// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	protected final StateDefinition<Block, BlockState> f_49792_;
	BlockState defaultState;
	public Block(Properties p) {
		super(p);
		StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>();
		m_7926_(b);
		f_49792_ = new StateDefinition<>(defaultState = new BlockState(this, b.values));
	}
	protected void m_49959_(BlockState s) { defaultState = s; }
	public BlockState m_49966_() { return defaultState; }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {}
	public BlockState m_5573_(BlockPlaceContext c) { return m_49966_(); }
}
