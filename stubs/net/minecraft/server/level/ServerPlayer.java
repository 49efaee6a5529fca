// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	GameType gameType = GameType.SURVIVAL;
	public ServerPlayer(ServerLevel l, String n) { super(l, n); }
	public boolean m_143403_(GameType t) { return gameType != (gameType = t); }
	public boolean m_5833_() { return gameType == GameType.SPECTATOR; }
	public void m_6667_(DamageSource s) {
		super.m_6667_(s);
		Minecraft.m_91087_().m_91152_(new DeathScreen(Component.m_237110_("death.attack." + s.msgId(), m_7755_()), false));
	}
	/**
	 * Only swaps the level and posts the event, unlike Minecraft, which also moves, re-adds and
	 * syncs the player.
	 */
	public void changeDimension(ServerLevel to) {
		level = to;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}
	/**
	 * Operators get level 4 and everyone else gets 0 here; Minecraft uses each operator's
	 * configured level.
	 */
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(m_20194_(), m_20194_().operators.contains(name) ? 4 : 0); }
	public InteractionResult useItem(InteractionHand h) {
		ItemStack s = m_21120_(h);
		if (m_5833_() || s.m_41619_() || m_36335_().m_41519_(s.m_41720_())) return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> r = s.m_41720_().m_7203_(level, this, h);
		m_21008_(h, r.m_19095_());
		return r.m_19089_();
	}
	public InteractionResult useItemOn(InteractionHand h, BlockPos p) {
		if (m_5833_() || m_6144_() && !m_21120_(h).m_41619_()) return InteractionResult.PASS;
		BlockState s = level.m_8055_(p);
		return s.m_60734_().m_6227_(s, level, p, this, h, new BlockHitResult(p));
	}
}
