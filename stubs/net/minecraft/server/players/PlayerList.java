// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	MinecraftServer server;
	List<ServerPlayer> players = new ArrayList<>();
	Map<String, CompoundTag> saved = new HashMap<>();
	public PlayerList(MinecraftServer s) { server = s; }
	public ServerPlayer m_11255_(String name) { return players.stream().filter(p -> p.name.equals(name)).findFirst().orElse(null); }
	public ServerPlayer login(String name) {
		ServerPlayer p = new ServerPlayer(server.overworld, name);
		if (saved.containsKey(name)) p.load(saved.get(name));
		players.add(p);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(true), name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
		return p;
	}
	public void logout(ServerPlayer p) {
		// Saved data lives only in this map and is lost when the program exits, unlike Minecraft,
		// which writes player files to the world.
		saved.put(p.name, p.save());
		players.remove(p);
	}
	public ServerPlayer m_11236_(ServerPlayer dead, boolean keepAll) {
		dead.invalidateCaps();
		ServerPlayer p = new ServerPlayer(server.overworld, dead.name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, dead));
		players.set(players.indexOf(dead), p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p));
		return p;
	}
}
