// Forge stand-in.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
	public void register(Class<?> c) { CapabilityManager.of(c.getName()).registered = true; }
}
