// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Unknown ids give null; Forge may return a default.
 */
public class IForgeRegistry<V> {
	public Map<ResourceLocation, V> entries = new HashMap<>();
	public ResourceLocation getKey(V v) { return entries.keySet().stream().filter(k -> entries.get(k) == v).findFirst().orElse(null); }
	public V getValue(ResourceLocation id) { return entries.get(id); }
}
