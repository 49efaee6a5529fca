// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	ResourceLocation id;
	Supplier<? extends T> factory;
	T value;
	RegistryObject(ResourceLocation i, Supplier<? extends T> f) { id = i; factory = f; }
	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
