// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(() -> null, 0);
	Item item;
	int count;
	CompoundTag tag;
	public ItemStack(ItemLike i) { this(i, 1); }
	public ItemStack(ItemLike i, int c) { item = i.m_5456_(); count = c; }
	public Item m_41720_() { return item; }
	public int m_41613_() { return count; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	/**
	 * Empty means a null item here, not air.
	 */
	public boolean m_41619_() { return item == null || count <= 0; }
}
