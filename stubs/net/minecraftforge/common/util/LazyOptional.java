// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.function.*;

/**
 * Calls the supplier on each access; Forge's LazyOptional resolves once and caches.
 */
public record LazyOptional<T>(Supplier<T> supplier) {
	public static <T> LazyOptional<T> of(Supplier<T> s) { return new LazyOptional<>(s); }
	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	public boolean isPresent() { return supplier != null; }
	public void ifPresent(Consumer<? super T> c) { if (isPresent()) c.accept(supplier.get()); }
	public <U> LazyOptional<U> map(Function<? super T, ? extends U> f) { return isPresent() ? of(() -> f.apply(supplier.get())) : empty(); }
	public T orElse(T other) { return isPresent() ? supplier.get() : other; }
}
