// Forge stand-in: the event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	List<Object[]> listeners = new ArrayList<>();
	public void register(Object t) {
		boolean c = t instanceof Class;
		for (Method m : (c ? (Class<?>) t : t.getClass()).getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == c) listeners.add(new Object[] {m, c ? null : t});
	}
	/**
	 * Returns the event, not Forge's cancelled flag; priorities and cancellation are ignored.
	 */
	public <E> E post(E e) {
		for (Object[] l : List.copyOf(listeners)) try {
			if (((Method) l[0]).getParameterTypes()[0].isInstance(e)) ((Method) l[0]).invoke(l[1], e);
		} catch (ReflectiveOperationException x) {
			throw new RuntimeException(x.getCause());
		}
		return e;
	}
}
