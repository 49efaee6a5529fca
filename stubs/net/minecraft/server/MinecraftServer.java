// Minecraft stand-in: the integrated server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
	Path dir;
	PlayerList players = new PlayerList(this);
	public ServerLevel overworld = new ServerLevel(this), nether = new ServerLevel(this);
	public Set<String> operators = new HashSet<>();
	public CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	public MinecraftServer(Path d) {
		dir = d;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
	}
	public Path m_129843_(LevelResource r) { return dir.resolve(r.path()); }
	public PlayerList m_6846_() { return players; }
}
