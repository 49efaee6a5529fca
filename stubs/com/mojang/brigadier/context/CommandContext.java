// Brigadier stand-in.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
	S source;
	public Map<String, Object> arguments = new HashMap<>();
	public CommandContext(S s) { source = s; }
	public S getSource() { return source; }
	/**
	 * A missing argument gives null here, unlike Brigadier, which throws.
	 */
	public <V> V getArgument(String name, Class<V> c) { return c.cast(arguments.get(name)); }
}
