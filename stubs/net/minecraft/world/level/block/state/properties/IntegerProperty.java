// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	IntegerProperty(String n, int min) { super(n, min); }
	/**
	 * The max is ignored here; Minecraft bounds the values by it.
	 */
	public static IntegerProperty m_61631_(String n, int min, int max) { return new IntegerProperty(n, min); }
}
