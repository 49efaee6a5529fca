// Mixin stand-in.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
	R value;
	public CallbackInfoReturnable(R v) { value = v; }
	public R getReturnValue() { return value; }
	/**
	 * Only stores here; Mixin's also cancels and throws if not cancellable.
	 */
	public void setReturnValue(R v) { value = v; }
}
