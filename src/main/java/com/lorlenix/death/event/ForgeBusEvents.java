/*
 * Wires the mod into the game's event bus: it registers the soul command, attaches a per-player
 * soul capability and carries it over when a player entity is cloned, and rewards player kills of
 * non-player entities with soul orbs. A player's own death goes to HealthUtil and may mark the
 * world lost through SoulLostManager. On login and respawn, that lost flag puts the player into
 * spectator mode. Player death, login, respawn and dimension change all finish with
 * SoulHelper.sync.
 */
package com.lorlenix.death.event;

import com.lorlenix.death.command.SoulCommand;
import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.data.SoulLostManager;
import com.lorlenix.death.entity.SoulOrb;
import com.lorlenix.death.soul.PlayerSoulsProvider;
import com.lorlenix.death.soul.SoulHelper;
import com.lorlenix.death.util.HealthUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lorlenix_death")
public final class ForgeBusEvents {
	/**
	 * Key under which the soul provider is attached to each player entity.
	 */
	private static final ResourceLocation SOULS_CAP_ID = new ResourceLocation("lorlenix_death", "souls");

	private ForgeBusEvents() {
	}

	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		SoulCommand.register(event.getDispatcher());
	}

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Skips entities that already expose SOULS, so this handler never attaches a second
		// provider.
		if (event.getObject() instanceof Player
			&& !event.getObject().getCapability(PlayerSoulsProvider.SOULS).isPresent()) {
			event.addCapability(SOULS_CAP_ID, new PlayerSoulsProvider());
		}
	}

	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		// The old player's capabilities are invalidated after death, so they are revived first.
		// Without this, getCapability would be empty, ifPresent would skip, and the new player
		// would start with no copied souls.
		event.getOriginal().reviveCaps();
		event.getOriginal().getCapability(PlayerSoulsProvider.SOULS).ifPresent(oldCap ->
			event.getEntity().getCapability(PlayerSoulsProvider.SOULS).ifPresent(newCap -> newCap.copyFrom(oldCap))
		);
		// Once the copy is done, the old entity's capabilities are invalidated again so they don't
		// stay live.
		event.getOriginal().invalidateCaps();
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		LivingEntity dead = event.getEntity();
		Level level = dead.m_9236_();
		if (level.f_46443_) {
			return;
		}
		if (dead instanceof ServerPlayer serverPlayer) {
			// A dying player drops no orbs: record the death and mark the world
			// lost if this death costs it.
			HealthUtil.recordDeath(serverPlayer);
			MinecraftServer server = serverPlayer.m_20194_();
			if (server != null && HealthUtil.wouldLoseWorld(serverPlayer)) {
				SoulLostManager.markWorldLost(server);
			}
			// Syncs even when the world was just marked lost, so the player sees the state
			// recorded by this death.
			SoulHelper.sync(serverPlayer, false);
			return;
		}
		// Only deaths credited to a Player drop orbs, and victims whose m_6095_() type is
		// blacklisted are skipped.
		Entity killer = event.getSource().m_7639_();
		if (killer instanceof Player
			&& !LorlenixConfig.isSoulDropBlacklisted(dead.m_6095_())) {
			// Integer cast truncates. With m_21233_() of 20, healthPerSoul 4 and minSoulDrop 1,
			// the amount is max(1, 5) = 5. With 3 and 4 the quotient becomes 0, so minSoulDrop
			// applies.
			int amount = Math.max(LorlenixConfig.minSoulDrop(),
				(int) (dead.m_21233_() / LorlenixConfig.healthPerSoul()));
			// Only reachable as zero when minSoulDrop is zero or below, and then no orb is
			// spawned.
			if (amount > 0) {
				SoulOrb.award((ServerLevel) level, dead.m_20182_().m_82520_(0.0, 0.3, 0.0), amount);
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			// Health is applied first, then the lost-world lock, and then the sync, so the client
			// receives state that reflects both.
			HealthUtil.apply(serverPlayer);
			lockIfSoulLost(serverPlayer);
			SoulHelper.sync(serverPlayer, false);
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			HealthUtil.apply(serverPlayer);
			lockIfSoulLost(serverPlayer);
			SoulHelper.sync(serverPlayer, false);
		}
	}

	@SubscribeEvent
	public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			// A dimension change only re-syncs; health and the lost-world lock are not reapplied
			// here.
			SoulHelper.sync(serverPlayer, false);
		}
	}

	/** Puts the player into spectator mode when the world has been marked as lost. */
	private static void lockIfSoulLost(ServerPlayer player) {
		MinecraftServer server = player.m_20194_();
		if (server != null && SoulLostManager.isWorldLost(server)) {
			player.m_143403_(GameType.SPECTATOR);
		}
	}
}
