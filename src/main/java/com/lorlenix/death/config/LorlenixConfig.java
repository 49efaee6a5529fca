/*
 * Defines the mod's common config once, in a static block that declares each value with its
 * default and allowed range and then builds SPEC, which LorlenixDeath registers with Forge. The
 * private value handles are read only through the static getters. Each getter fetches the current
 * setting on every call rather than caching it. The blacklist check compares entity ids as text.
 */
package com.lorlenix.death.config;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Common config: soul caps, soul drops and the death penalty.
 */
public final class LorlenixConfig {
	public static final ForgeConfigSpec SPEC;

	private static final ForgeConfigSpec.IntValue MAX_PLAYER_SOULS, MAX_VAULT_SOULS, BLACK_SHARD_CAPACITY, MIN_SOUL_DROP;
	private static final ForgeConfigSpec.DoubleValue DEATH_PENALTY_FIXED, DEATH_PENALTY_PERCENT, HEALTH_PER_SOUL;
	private static final ForgeConfigSpec.EnumValue<DeathPenaltyType> DEATH_PENALTY_TYPE;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> SOUL_DROP_BLACKLIST;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		// Forge enforces each range, so a value from the file that falls outside it, such as 0
		// here, is replaced by the default rather than used.
		MAX_PLAYER_SOULS = builder.defineInRange("maxPlayerSouls", 1000, 1, Integer.MAX_VALUE);
		MAX_VAULT_SOULS = builder.defineInRange("maxVaultSouls", 10000, 1, Integer.MAX_VALUE);
		BLACK_SHARD_CAPACITY = builder.defineInRange("blackShardCapacity", 500, 1, Integer.MAX_VALUE);
		DEATH_PENALTY_TYPE = builder.defineEnum("deathPenaltyType", DeathPenaltyType.FIXED);
		DEATH_PENALTY_FIXED = builder.defineInRange("deathPenaltyFixed", 2.0D, 0.0D, 1024.0D);
		// This is a fraction, not a percent: the default 0.1 means one tenth.
		DEATH_PENALTY_PERCENT = builder.defineInRange("deathPenaltyPercent", 0.1D, 0.0D, 1.0D);
		MIN_SOUL_DROP = builder.defineInRange("minSoulDrop", 1, 0, Integer.MAX_VALUE);
		// The lower bound of 0.01 keeps this value above zero.
		HEALTH_PER_SOUL = builder.defineInRange("healthPerSoul", 2.0D, 0.01D, 1024.0D);
		// The validator admits only string entries; each entry is later compared whole against a
		// registry id.
		SOUL_DROP_BLACKLIST = builder.defineList("soulDropBlacklist", List.of(), id -> id instanceof String);
		SPEC = builder.build();
	}

	private LorlenixConfig() {
	}

	public static int maxPlayerSouls() {
		return MAX_PLAYER_SOULS.get();
	}

	public static int maxVaultSouls() {
		return MAX_VAULT_SOULS.get();
	}

	public static int blackShardCapacity() {
		return BLACK_SHARD_CAPACITY.get();
	}

	public static DeathPenaltyType deathPenaltyType() {
		return DEATH_PENALTY_TYPE.get();
	}

	public static double deathPenaltyFixed() {
		return DEATH_PENALTY_FIXED.get();
	}

	public static double deathPenaltyPercent() {
		return DEATH_PENALTY_PERCENT.get();
	}

	public static int minSoulDrop() {
		return MIN_SOUL_DROP.get();
	}

	public static double healthPerSoul() {
		return HEALTH_PER_SOUL.get();
	}

	/** True when the type's id, such as minecraft:zombie, is on the blacklist. */
	public static boolean isSoulDropBlacklisted(EntityType<?> type) {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		// An entity type with no registry key gives false. The match is on exact text, so an entry
		// written as zombie does not match the id minecraft:zombie.
		return id != null && SOUL_DROP_BLACKLIST.get().contains(id.toString());
	}
}
