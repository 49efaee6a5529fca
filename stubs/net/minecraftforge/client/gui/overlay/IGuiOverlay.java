// Forge stand-in.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

public interface IGuiOverlay {
	void render(ForgeGui gui, GuiGraphics g, float t, int w, int h);
}
