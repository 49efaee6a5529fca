// Minecraft stand-in: the main class, which loads the mod as FML does and plays the example (see README).
package net.minecraft.client.main;

import com.lorlenix.death.client.ClientSoulData;
import com.lorlenix.death.soul.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraftforge.registries.ForgeRegistries.*;

/**
 * Unlike Minecraft's client main, which opens the game, this one loads the mod and prints what it
 * registered. It then reads actions from standard input, one per line, and after each action
 * prints the player's server-side and client-side soul state.
 */
public class Main {
	static final BlockPos VAULT = new BlockPos(0, 0, 1);
	public static final List<Map.Entry<ResourceLocation, Object>> registered = new ArrayList<>();
	public static String modId;
	public static EntityRenderersEvent.RegisterRenderers renderers;
	public static RegisterGuiOverlaysEvent overlays;
	public static MinecraftServer server;
	public static ServerPlayer steve;

	// Loads the mod once as FML does, subscribing the client's side (single-player).
	public static synchronized void load() throws Exception {
		if (modId != null) return;
		Path toml = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> classes = new ArrayList<>();
		// Mod classes are found by walking the folder that holds mods.toml and loading every class
		// file, not by FML's own scan.
		for (Path f : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
			classes.add(Class.forName(root.relativize(f).toString().replace(".class", "").replace('/', '.')));
		for (Class<?> c : classes) if (c.getAnnotation(Mod.class) != null) {
			modId = c.getAnnotation(Mod.class).value();
			if (!Files.readString(toml).contains("modId=\"" + modId + "\"")) throw new IllegalStateException(modId + " is not in mods.toml");
			c.getConstructor().newInstance();
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null && List.of(s.value()).contains(Dist.CLIENT)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only a zombie type is put in the entity registry here, whereas Minecraft registers every
		// vanilla entity.
		ENTITY_TYPES.entries.put(new ResourceLocation("zombie"), EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MONSTER).m_20712_("zombie"));
		for (Object r : List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, ENTITY_TYPES, SOUND_EVENTS, Registries.f_279569_)) bus.post(new DeferredRegister.RegisterEvent(r, registered));
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
		renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
		overlays = bus.post(new RegisterGuiOverlaysEvent());
	}

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("loaded " + modId + " from mods.toml");
		registered.forEach(e -> System.out.println("registered " + e.getKey()
			+ (e.getValue() instanceof CreativeModeTab t ? " with " + t.getDisplayItems().stream().map(s -> ITEMS.getKey(s.m_41720_())).toList() : "")));
		renderers.renderers.keySet().forEach(t -> System.out.println("renderer for " + ENTITY_TYPES.getKey(t)));
		overlays.overlays.keySet().forEach(o -> System.out.println("overlay " + o));
		server = new MinecraftServer(args.length > 0 ? Path.of(args[0]) : Files.createTempDirectory("world"));
		server.operators.add("Steve");
		steve = server.m_6846_().login("Steve");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; line != null; line = in.readLine()) {
			try {
				act(line.trim(), line.trim().split(" +"));
			} catch (Exception e) {
				System.out.println("cannot: " + e.getMessage());
			}
			SoulData d = steve.getCapability(PlayerSoulsProvider.SOULS).orElse(null);
			ItemStack held = steve.m_21120_(MAIN_HAND);
			GuiGraphics g = new GuiGraphics();
			overlays.overlays.values().forEach(o -> o.render(new ForgeGui(), g, 0, 427, 240));
			System.out.printf("  Steve: %d souls, %d deaths, health %.0f/%.0f%s, holding %s%n  vault: %s %s light %d, orbs %s, sounds %s%n",
				d.getSouls(), d.getDeaths(), steve.m_21223_(), steve.m_21233_(), steve.m_5833_() ? ", spectator" : "",
				held.m_41619_() ? "nothing" : held.m_41613_() + " " + ITEMS.getKey(held.m_41720_()) + " " + held.m_41783_(),
				steve.level.m_7702_(VAULT) == null ? "none" : steve.level.m_7702_(VAULT).m_187482_(), steve.level.m_8055_(VAULT), steve.level.m_8055_(VAULT).m_60791_(),
				steve.level.entities.stream().map(Entity::save).toList(), steve.level.sounds.stream().map(s -> s.m_11660_().path()).toList());
			steve.level.sounds.clear();
			System.out.printf("  client: %d/%d souls, %d deaths, soul lost %s, hud %s, screen %s%n", ClientSoulData.getSouls(),
				ClientSoulData.getMaxSouls(), ClientSoulData.getDeaths(), ClientSoulData.isSoulLost(), g.blits, screen());
		}
	}

	static void act(String line, String[] a) throws Exception {
		System.out.println("> " + line);
		steve.m_20260_(line.endsWith(" sneak"));
		switch (line.startsWith("/") ? "/" : a[0]) {
			case "" -> {}
			case "/" -> server.commands.execute(line.substring(1), steve.createCommandSourceStack());
			case "kill" -> {
				LivingEntity mob = (LivingEntity) ENTITY_TYPES.getValue(new ResourceLocation(a[1])).m_20615_(steve.level);
				mob.m_21051_(Attributes.f_22276_).m_22100_(Double.parseDouble(a[2]));
				mob.m_6667_(new DamageSource("player", steve));
				steve.m_8119_();
			}
			case "die" -> {
				steve.m_6667_(new DamageSource("fall", null));
				System.out.println("  screen: " + screen());
				steve = server.m_6846_().m_11236_(steve, false);
				Minecraft.m_91087_().m_91152_(null);
			}
			case "relog" -> {
				server.m_6846_().logout(steve);
				steve = server.m_6846_().login("Steve");
			}
			case "travel" -> steve.changeDimension(steve.level == server.overworld ? server.nether : server.overworld);
			case "place" -> ((BlockItem) ITEMS.getValue(new ResourceLocation("lorlenix_death:soul_" + a[1]))).place(new BlockPlaceContext(steve.level, VAULT, Direction.NORTH));
			case "break" -> {
				steve.level.m_7471_(VAULT, false);
				steve.m_8119_();
			}
			case "hold" -> steve.m_21008_(MAIN_HAND, new ItemStack(ITEMS.getValue(new ResourceLocation(a[1])), a.length > 2 ? Integer.parseInt(a[2]) : 1));
			case "use" -> System.out.println("  " + steve.useItem(MAIN_HAND));
			case "click" -> System.out.println("  " + steve.useItemOn(MAIN_HAND, VAULT));
			case "config" -> ModLoadingContext.get().configs.keySet().forEach(c -> c.set(a[1], a[2]));
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					steve.m_8119_();
					Minecraft.m_91087_().tick();
				}
			}
			default -> throw new IllegalArgumentException("no action " + a[0]);
		}
		steve.m_20260_(false);
	}

	static String screen() {
		return Minecraft.m_91087_().f_91080_ instanceof DeathScreen s ? s.getClass().getSimpleName() + ", "
			+ ObfuscationReflectionHelper.<Component, DeathScreen>getPrivateValue(DeathScreen.class, s, "f_95907_").getString() : "none";
	}
}
