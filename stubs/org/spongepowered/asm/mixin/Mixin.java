// Mixin stand-in: no mixin is applied.
package org.spongepowered.asm.mixin;

public @interface Mixin {
	Class<?>[] value();
}
