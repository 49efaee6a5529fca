// Forge stand-in.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

/**
 * Forge's enqueueWork returns a CompletableFuture; this one returns nothing.
 */
public class FMLCommonSetupEvent {
	public List<Runnable> work = new ArrayList<>();
	public void enqueueWork(Runnable r) { work.add(r); }
}
