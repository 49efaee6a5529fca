/*
 * Keeps a soul count in the stack's "Souls" tag, limited to 0..capacity, where capacity is read
 * from LorlenixConfig on every call so config changes apply at once. Using a single shard on the
 * server moves souls from the player through SoulHelper into it, and reaching capacity swaps it
 * for an eternal soul shard. The bar and tooltip methods all read the same count through getSouls.
 */
package com.lorlenix.death.item;

import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.registry.ModItems;
import com.lorlenix.death.registry.ModSounds;
import com.lorlenix.death.soul.SoulHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BlackShardItem extends Item {
	private static final String TAG_SOULS = "Souls";
	private static final int BAR_COLOR = 0x4DD0E1;

	public BlackShardItem() {
		super(new Properties().m_41487_(16));
	}

	public static int capacity() {
		return LorlenixConfig.blackShardCapacity();
	}

	/**
	 * A stack with no tag reads as 0 souls.
	 */
	public static int getSouls(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		return tag != null ? tag.m_128451_(TAG_SOULS) : 0;
	}

	/**
	 * Out-of-range values are clamped rather than rejected: with capacity 100, setSouls(stack,
	 * 130) stores 100 and -5 stores 0.
	 */
	public static void setSouls(ItemStack stack, int value) {
		stack.m_41784_().m_128405_(TAG_SOULS, Mth.m_14045_(value, 0, capacity()));
	}

	@Override
	public boolean m_142522_(ItemStack stack) {
		return getSouls(stack) > 0;
	}

	@Override
	public int m_142158_(ItemStack stack) {
		// Scales the count to 0..13 and rounds, so 50 of 100 souls gives round(6.5) = 7.
		return Math.round(getSouls(stack) * 13.0F / capacity());
	}

	@Override
	public int m_142159_(ItemStack stack) {
		return BAR_COLOR;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Only a stack whose count is exactly 1 (with m_6144_ true) is filled, since the tag would
		// apply to every item in the stack.
		if (!player.m_6144_() || stack.m_41613_() != 1) {
			return InteractionResultHolder.m_19098_(stack);
		}
		if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
			int capacity = capacity();
			int current = getSouls(stack);
			int room = capacity - current;
			if (room <= 0) {
				return InteractionResultHolder.m_19098_(stack);
			}
			int available = SoulHelper.getSouls(serverPlayer);
			// Moves the smaller of the free room and the player's souls: room 30 with 50 available
			// moves 30 and leaves 20 on the player.
			int moved = Math.min(room, available);
			if (moved <= 0) {
				return InteractionResultHolder.m_19098_(stack);
			}
			SoulHelper.remove(serverPlayer, moved);
			setSouls(stack, current + moved);
			// A full shard is replaced outright, so its stored count goes with it.
			if (getSouls(stack) >= capacity) {
				player.m_21008_(hand, new ItemStack(ModItems.ETERNAL_SOUL_SHARD.get()));
				level.m_5594_(null, player.m_20183_(), ModSounds.SOUL_LEVELUP.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
			} else {
				level.m_5594_(null, player.m_20183_(), ModSounds.SOUL_ORB.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
			}
			// Returns whatever is now in the hand, which is the new eternal shard after a swap.
			return InteractionResultHolder.m_19092_(player.m_21120_(hand), false);
		}
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237110_("lorlenix_death.black_shard.stored", getSouls(stack), capacity())
			.m_130940_(ChatFormatting.AQUA));
		tooltip.add(Component.m_237115_("lorlenix_death.black_shard.hint").m_130940_(ChatFormatting.DARK_GRAY));
	}
}
