// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	/**
	 * Only NONE exists here; Minecraft also has LEFT_RIGHT and FRONT_BACK.
	 */
	NONE;
	public Direction m_54848_(Direction d) { return d; }
}
