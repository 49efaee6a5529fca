// Forge stand-in.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Predicate;

public record ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
	// The host's part: a value set by its path, as editing the file would, and a new game's unedited file.
	public void set(String path, String text) {
		ConfigValue v = values.get(path);
		Object d = v.value;
		v.value = d instanceof Integer ? Integer.valueOf(text) : d instanceof Double ? Double.valueOf(text)
			: d instanceof Enum<?> e ? Enum.valueOf(e.getDeclaringClass(), text) : List.of(text.split(","));
	}
	public void reset() { for (ConfigValue v : values.values()) v.value = v.def; }
	public static class Builder {
		Map<String, ConfigValue<?>> values = new HashMap<>();
		<V extends ConfigValue<?>> V define(String p, V v) { values.put(p, v); return v; }
		/**
		 * Range bounds are not stored here, so set can hold any number; Forge corrects
		 * out-of-range values.
		 */
		public IntValue defineInRange(String p, int d, int min, int max) { return define(p, new IntValue(d)); }
		public DoubleValue defineInRange(String p, double d, double min, double max) { return define(p, new DoubleValue(d)); }
		public <E extends Enum<E>> EnumValue<E> defineEnum(String p, E d) { return define(p, new EnumValue<>(d)); }
		/**
		 * The validator is ignored here, unlike Forge, which checks each element.
		 */
		public <T> ConfigValue<List<? extends T>> defineList(String p, List<? extends T> d, Predicate<Object> v) { return define(p, new ConfigValue<>(d)); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
	}
	public static class ConfigValue<T> {
		T def;
		T value;
		ConfigValue(T d) { value = def = d; }
		public T get() { return value; }
	}
	public static class IntValue extends ConfigValue<Integer> { IntValue(int d) { super(d); } }
	public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double d) { super(d); } }
	public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> { EnumValue(E d) { super(d); } }
}
