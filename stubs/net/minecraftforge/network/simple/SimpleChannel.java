// Forge stand-in: messages loop back to this JVM's client.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
	Map<Class<?>, Object[]> messages = new HashMap<>();
	public <M> void registerMessage(int id, Class<M> c, BiConsumer<M, FriendlyByteBuf> e, Function<FriendlyByteBuf, M> d, BiConsumer<M, Supplier<NetworkEvent.Context>> h) {
		messages.put(c, new Object[] {e, d, h});
	}
	/**
	 * The target is ignored; Forge would send only to the players it selects.
	 */
	public void send(PacketDistributor.PacketTarget t, Object message) {
		Object[] m = messages.get(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		((BiConsumer) m[0]).accept(message, buf);
		Supplier<NetworkEvent.Context> context = NetworkEvent.Context::new;
		((BiConsumer) m[2]).accept(((Function) m[1]).apply(buf), context);
	}
}
