// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	Object registry;
	String modid;
	List<RegistryObject<T>> entries = new ArrayList<>();
	DeferredRegister(Object r, String m) { registry = r; modid = m; }
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> r, String modid) { return new DeferredRegister<>(r, modid); }
	public static <T> DeferredRegister<T> create(ResourceKey<T> k, String modid) { return new DeferredRegister<>(k, modid); }
	/**
	 * Duplicate names and late calls are accepted here; Forge throws for both.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> f) {
		RegistryObject<I> o = new RegistryObject<>(new ResourceLocation(modid, name), f);
		entries.add((RegistryObject<T>) o);
		return o;
	}
	public void register(IEventBus bus) { bus.register(this); }
	public record RegisterEvent(Object registry, List<Map.Entry<ResourceLocation, Object>> registered) {}
	@SubscribeEvent
	public void addEntries(RegisterEvent e) {
		if (e.registry() == registry) for (RegistryObject<T> o : entries) {
			e.registered().add(Map.entry(o.id, o.value = o.factory.get()));
			if (registry instanceof IForgeRegistry r) r.entries.put(o.id, o.value);
		}
	}
}
