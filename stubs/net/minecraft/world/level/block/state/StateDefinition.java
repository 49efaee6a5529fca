// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(S m_61090_) {
	public static class Builder<O, S> {
		public Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		public Builder<O, S> m_61104_(Property<?>... ps) {
			for (Property<?> p : ps) values.put(p, p.first);
			return this;
		}
	}
}
