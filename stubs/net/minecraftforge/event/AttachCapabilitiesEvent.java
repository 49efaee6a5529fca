// Forge stand-in.
package net.minecraftforge.event;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public record AttachCapabilitiesEvent<T>(T getObject, Map<ResourceLocation, ICapabilitySerializable> caps) {
	/**
	 * Duplicate keys overwrite here; Forge throws instead.
	 */
	public void addCapability(ResourceLocation k, ICapabilitySerializable<?> c) { caps.put(k, c); }
}
