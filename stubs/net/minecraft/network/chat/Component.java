// Minecraft stand-in: a translatable text shows its key and arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.ChatFormatting;

public record Component(String text, Object... args) {
	public static Component m_237113_(String text) { return new Component(text, (Object[]) null); }
	public static Component m_237115_(String key) { return new Component(key); }
	public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
	/**
	 * Formatting is dropped here, and the same component is returned, whereas Minecraft returns a
	 * styled component.
	 */
	public Component m_130940_(ChatFormatting f) { return this; }
	public String getString() { return args == null || args.length == 0 ? text : text + Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toList(); }
}
