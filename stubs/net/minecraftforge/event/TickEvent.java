// Forge stand-in.
package net.minecraftforge.event;

public class TickEvent {
	public Phase phase;
	TickEvent(Phase p) { phase = p; }
	public enum Phase { START, END }
	public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase p) { super(p); } }
}
