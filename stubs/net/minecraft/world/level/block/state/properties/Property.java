// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	String name;
	public T first;
	Property(String n, T f) { name = n; first = f; }
	public String toString() { return name; }
}
