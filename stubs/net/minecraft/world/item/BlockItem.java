// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	Block block;
	public BlockItem(Block b, Properties p) { super(p); block = b; }
	/**
	 * No placement checks, sound or stack shrink here, unlike Minecraft.
	 */
	public void place(BlockPlaceContext c) { c.level().m_7731_(c.pos(), block.m_5573_(c), 11); }
}
