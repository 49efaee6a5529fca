/*
 * Builds the /soul command tree for Brigadier: a root that needs permission level 2, a get branch
 * that reports a player's soul count, and give, remove and set branches made by one helper. Each
 * of those three takes a player and a non-negative amount. Every branch returns the player's
 * resulting soul count as the command result and sends translated feedback. get passes false as
 * the feedback flag and the other branches pass true.
 */
package com.lorlenix.death.command;

import com.lorlenix.death.soul.SoulHelper;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.BiConsumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * {@code /soul get|give|remove|set <player> [amount]}, for operators.
 */
public final class SoulCommand {
	private SoulCommand() {
	}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("soul")
			.requires(source -> source.m_6761_(2))
			.then(Commands.m_82127_("get")
				.then(Commands.m_82129_("player", EntityArgument.m_91466_())
					.executes(context -> {
						ServerPlayer player = EntityArgument.m_91474_(context, "player");
						int souls = SoulHelper.getSouls(player);
						context.getSource().m_288197_(() -> Component.m_237110_("lorlenix_death.command.get",
							player.m_7755_(), souls), false);
						return souls;
					})))
			.then(amount("give", (player, amount) -> SoulHelper.give(player, amount, true)))
			.then(amount("remove", SoulHelper::remove))
			.then(amount("set", SoulHelper::set)));
	}

	private static LiteralArgumentBuilder<CommandSourceStack> amount(String name, BiConsumer<ServerPlayer, Integer> action) {
		return Commands.m_82127_(name)
			.then(Commands.m_82129_("player", EntityArgument.m_91466_())
				.then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
					.executes(context -> {
						ServerPlayer player = EntityArgument.m_91474_(context, "player");
						int amount = IntegerArgumentType.getInteger(context, "amount");
						action.accept(player, amount);
						// Read after the action, so the feedback and the returned result both show
						// the count the action left.
						int souls = SoulHelper.getSouls(player);
						context.getSource().m_288197_(() -> Component.m_237110_("lorlenix_death.command." + name,
							amount, player.m_7755_(), souls), true);
						return souls;
					})));
	}
}
