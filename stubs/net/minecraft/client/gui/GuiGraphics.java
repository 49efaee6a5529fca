// Minecraft stand-in: lists blits, draws nothing.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public List<String> blits = new ArrayList<>();
	/**
	 * Records blits as text; never draws.
	 */
	public void m_280163_(ResourceLocation t, int x, int y, float u, float v, int w, int h, int tw, int th) { blits.add(t.path() + " at " + x + "," + y + " " + w + "x" + h); }
}
