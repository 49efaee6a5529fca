// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	Map<String, Object> values = new TreeMap<>();
	public int m_128451_(String k) { return values.get(k) instanceof Integer i ? i : 0; }
	public void m_128405_(String k, int v) { values.put(k, v); }
	public void m_128365_(String k, Tag t) { values.put(k, t); }
	public CompoundTag m_128469_(String k) { return values.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * Prints k=v, not Minecraft's SNBT k:v.
	 */
	public String toString() { return values.toString(); }
}
