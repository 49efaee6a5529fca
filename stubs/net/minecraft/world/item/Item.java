// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	public Item(Properties p) {}
	public Item m_5456_() { return this; }
	public InteractionResultHolder<ItemStack> m_7203_(Level l, Player p, InteractionHand h) { return InteractionResultHolder.m_19098_(p.m_21120_(h)); }
	public void m_7373_(ItemStack s, Level l, List<Component> t, TooltipFlag f) {}
	public boolean m_5812_(ItemStack s) { return false; }
	public boolean m_142522_(ItemStack s) { return false; }
	/**
	 * Fixed full width here; Minecraft shortens the bar as the stack takes damage.
	 */
	public int m_142158_(ItemStack s) { return 13; }
	public int m_142159_(ItemStack s) { return 0; }
	public static class Properties {
		public Properties m_41487_(int max) { return this; }
		public Properties m_41497_(Rarity r) { return this; }
	}
}
