// Forge stand-in: this JVM is client and server.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	/**
	 * The side here is always client, while Forge runs this only on the side the game is really
	 * running.
	 */
	public static void unsafeRunWhenOn(Dist d, Supplier<Runnable> r) { if (d == Dist.CLIENT) r.get().run(); }
}
