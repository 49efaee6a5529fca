// Minecraft stand-in.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult m_19089_, T m_19095_) {
	public static <T> InteractionResultHolder<T> m_19098_(T t) { return new InteractionResultHolder<>(InteractionResult.PASS, t); }
	public static <T> InteractionResultHolder<T> m_19092_(T t, boolean c) { return new InteractionResultHolder<>(c ? InteractionResult.SUCCESS : InteractionResult.CONSUME, t); }
}
