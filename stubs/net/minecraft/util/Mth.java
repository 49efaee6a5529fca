// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
	public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
	/**
	 * This gives the exact sine; Minecraft's version reads a lookup table.
	 */
	public static float m_14031_(float f) { return (float) Math.sin(f); }
}
