// Forge stand-in.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	EXPERIENCE_BAR;
	public ResourceLocation id() { return new ResourceLocation("minecraft", "experience_bar"); }
}
