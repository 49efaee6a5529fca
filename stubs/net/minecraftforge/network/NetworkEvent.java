// Forge stand-in.
package net.minecraftforge.network;

/**
 * enqueueWork runs tasks at once, not on Forge's main-thread queue.
 */
public class NetworkEvent {
	public static class Context {
		public void enqueueWork(Runnable r) { r.run(); }
		public void setPacketHandled(boolean h) {}
	}
}
