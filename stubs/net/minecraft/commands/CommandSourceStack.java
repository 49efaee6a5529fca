// Minecraft stand-in: chat is standard output.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(MinecraftServer m_81377_, int permission) {
	public boolean m_6761_(int level) { return permission >= level; }
	/**
	 * The boolean is ignored here; in Minecraft it decides whether operators are told as well.
	 */
	public void m_288197_(Supplier<Component> m, boolean b) { System.out.println(m.get().getString()); }
}
