// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	Map<Item, Integer> ticks = new HashMap<>();
	public void m_41524_(Item i, int t) { ticks.put(i, t); }
	public boolean m_41519_(Item i) { return ticks.getOrDefault(i, 0) > 0; }
	/**
	 * Never drops expired entries, unlike Minecraft.
	 */
	public void tick() { ticks.replaceAll((i, t) -> t - 1); }
}
