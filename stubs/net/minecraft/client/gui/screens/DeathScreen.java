// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class DeathScreen extends Screen {
	private Component f_95907_;
	private boolean f_95908_;
	public DeathScreen(Component c, boolean h) { f_95907_ = c; f_95908_ = h; }
}
