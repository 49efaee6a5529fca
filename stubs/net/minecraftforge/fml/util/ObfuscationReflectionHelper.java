// Forge stand-in.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static <T, E> T getPrivateValue(Class<? super E> c, E e, String n) {
		try {
			// The name is not remapped here, unlike Forge.
			Field f = c.getDeclaredField(n);
			f.setAccessible(true);
			return (T) f.get(e);
		} catch (ReflectiveOperationException x) {
			throw new RuntimeException(x);
		}
	}
}
