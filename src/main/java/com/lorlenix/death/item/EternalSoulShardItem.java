/*
 * A one-per-stack item that, on server-side use, spends itself to restore one heart through
 * HealthUtil and turns back into a fresh black shard with no stored souls, closing the cycle begun
 * by filling a black shard. If no heart is restored, the item stays and the use passes.
 */
package com.lorlenix.death.item;

import com.lorlenix.death.registry.ModItems;
import com.lorlenix.death.registry.ModSounds;
import com.lorlenix.death.util.HealthUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EternalSoulShardItem extends Item {
	public EternalSoulShardItem() {
		super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_5812_(ItemStack stack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// On the client this returns a result flagged with f_46443_ and does nothing else, so all
		// effects happen on the server.
		if (level.f_46443_ || !(player instanceof ServerPlayer serverPlayer)) {
			return InteractionResultHolder.m_19092_(stack, level.f_46443_);
		}
		if (!HealthUtil.restoreOneHeart(serverPlayer)) {
			return InteractionResultHolder.m_19098_(stack);
		}
		level.m_5594_(null, player.m_20183_(), ModSounds.SOUL_LEVELUP.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
		// A new stack carries no tag, so getSouls on the returned black shard reads 0.
		player.m_21008_(hand, new ItemStack(ModItems.BLACK_SHARD.get()));
		player.m_36335_().m_41524_(this, 10);
		return InteractionResultHolder.m_19092_(player.m_21120_(hand), false);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237115_("lorlenix_death.eternal_soul_shard.hint").m_130940_(ChatFormatting.DARK_GRAY));
	}
}
