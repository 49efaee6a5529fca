// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent {
	public Map<String, IGuiOverlay> overlays = new HashMap<>();
	/**
	 * Only a text key is stored, with no draw order; Forge places the overlay above the named one.
	 */
	public void registerAbove(ResourceLocation a, String id, IGuiOverlay o) { overlays.put(id + " above " + a, o); }
}
