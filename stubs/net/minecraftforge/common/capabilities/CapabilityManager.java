// Forge stand-in.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.util.*;

public class CapabilityManager {
	static final Map<String, Capability<?>> BY_TYPE = new HashMap<>();
	public static <T> Capability<T> get(CapabilityToken<T> t) { return (Capability<T>) of(((ParameterizedType) t.getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName()); }
	static Capability<?> of(String type) { return BY_TYPE.computeIfAbsent(type, n -> new Capability<>()); }
}
