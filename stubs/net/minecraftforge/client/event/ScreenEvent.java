// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
	public static class Opening extends ScreenEvent {
		Screen screen;
		Screen newScreen;
		public Opening(Screen s) { screen = newScreen = s; }
		public Screen getScreen() { return screen; }
		public Screen getNewScreen() { return newScreen; }
		public void setNewScreen(Screen s) { newScreen = s; }
	}
}
