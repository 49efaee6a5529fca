// Minecraft stand-in: the client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;

public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Options f_91066_ = new Options();
	public Screen f_91080_;
	public static Minecraft m_91087_() { return INSTANCE; }
	public void m_91152_(Screen s) { f_91080_ = s == null ? null : MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(s)).getNewScreen(); }
	/**
	 * Posts START and then END with nothing in between, unlike Minecraft, which runs the client's
	 * tick work between them.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new ClientTickEvent(Phase.START));
		MinecraftForge.EVENT_BUS.post(new ClientTickEvent(Phase.END));
	}
}
