package com.lorlenix.death.util;

import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.config.DeathPenaltyType;
import com.lorlenix.death.soul.PlayerSoulsProvider;
import com.lorlenix.death.soul.SoulHelper;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Applies the death penalty by reducing a player's max HP.
 *
 * <p>Every death takes a configured amount ({@link DeathPenaltyType#FIXED})
 * or a percentage ({@link DeathPenaltyType#PERCENT}) off the player's natural
 * max health. The reduction is a single modifier ({@code ADDITION} or
 * {@code MULTIPLY_BASE}) on the player's max-health attribute, keyed by a
 * fixed {@link #HEALTH_MODIFIER_ID UUID}: every recompute removes the prior
 * modifier and adds a freshly-computed one, so calling {@link #apply}
 * repeatedly is idempotent. The modifier is always re-derived from
 * {@link SoulHelper#getDeaths} plus the configured penalty, so the source of
 * truth lives in the capability, not in the attribute.
 *
 * <p>{@link #apply} clamps the penalty so the effective max HP is never
 * below {@link #MIN_HEALTH} (1 heart). {@link #wouldLoseWorld} reports
 * whether the unclamped penalty would bring max HP down to zero.
 *
 * <p>Stateless; everything is a static helper.
 */
public final class HealthUtil {

    private HealthUtil() {}

    private static final double MIN_HEALTH = 2.0D;
    private static final double EPSILON = 1.0E-6D;
    private static final UUID HEALTH_MODIFIER_ID = UUID.fromString(
            "6a3f1d20-9c1e-4e7a-bd2b-0f9b6a1c77aa");

    /** Applies (or updates) the death health penalty on the player. */
    public static void apply(ServerPlayer player) {
        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
        if (attr == null) return;
        if (attr.m_22111_(HEALTH_MODIFIER_ID) != null) {
            attr.m_22120_(HEALTH_MODIFIER_ID);
        }
        double nat = player.m_21233_();
        int deaths = SoulHelper.getDeaths(player);
        if (deaths > 0 && nat > MIN_HEALTH) {
            if (LorlenixConfig.deathPenaltyType() == DeathPenaltyType.PERCENT) {
                double loss = deaths * LorlenixConfig.deathPenaltyPercent();
                double maxLoss = 1.0D - MIN_HEALTH / nat;
                loss = Math.min(loss, maxLoss);
                if (loss > 0.0D) {
                    attr.m_22125_(new AttributeModifier(
                            HEALTH_MODIFIER_ID,
                            "Lorlenix death penalty",
                            -loss,
                            AttributeModifier.Operation.MULTIPLY_BASE));
                }
            } else {
                double loss = deaths * LorlenixConfig.deathPenaltyFixed();
                loss = Math.min(loss, nat - MIN_HEALTH);
                if (loss > 0.0D) {
                    attr.m_22125_(new AttributeModifier(
                            HEALTH_MODIFIER_ID,
                            "Lorlenix death penalty",
                            -loss,
                            AttributeModifier.Operation.ADDITION));
                }
            }
        }
        if (player.m_21223_() > player.m_21233_()) {
            player.m_21153_(player.m_21233_());
        }
    }

    /** Increments the player's death counter and returns the new count. */
    public static int recordDeath(ServerPlayer player) {
        int[] out = new int[]{0};
        player.getCapability(PlayerSoulsProvider.SOULS).ifPresent(data -> {
            data.setDeaths(data.getDeaths() + 1);
            out[0] = data.getDeaths();
        });
        return out[0];
    }

    /** True when the current death count, unclamped, would reduce natural max HP to near zero. */
    public static boolean wouldLoseWorld(ServerPlayer player) {
        int deaths = SoulHelper.getDeaths(player);
        if (deaths <= 0) return false;
        double nat = naturalMaxHealth(player);
        double penalized;
        if (LorlenixConfig.deathPenaltyType() == DeathPenaltyType.PERCENT) {
            penalized = nat * (1.0D - deaths * LorlenixConfig.deathPenaltyPercent());
        } else {
            penalized = nat - deaths * LorlenixConfig.deathPenaltyFixed();
        }
        return penalized <= EPSILON;
    }

    /**
     * Reduces the death count by one and re-applies the max-health modifier.
     * Returns true when the player had at least one death to remove.
     */
    public static boolean restoreOneHeart(ServerPlayer player) {
        boolean[] changed = new boolean[]{false};
        player.getCapability(PlayerSoulsProvider.SOULS).ifPresent(data -> {
            if (data.getDeaths() > 0) {
                data.setDeaths(data.getDeaths() - 1);
                changed[0] = true;
            }
        });
        if (changed[0]) {
            apply(player);
            SoulHelper.sync(player, false);
        }
        return changed[0];
    }

    /**
     * Returns the player's max health without this class's penalty modifier,
     * temporarily removing and then re-adding the modifier if present.
     */
    private static double naturalMaxHealth(ServerPlayer player) {
        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
        if (attr == null) return 20.0D;
        AttributeModifier existing = attr.m_22111_(HEALTH_MODIFIER_ID);
        if (existing != null) attr.m_22120_(HEALTH_MODIFIER_ID);
        double nat = player.m_21233_();
        if (existing != null) attr.m_22125_(existing);
        return nat;
    }
}
