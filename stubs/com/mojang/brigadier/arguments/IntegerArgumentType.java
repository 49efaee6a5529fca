// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Only a minimum is kept here; Brigadier's integer type also supports a maximum.
 */
public record IntegerArgumentType(int min) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
	public static int getInteger(CommandContext<?> c, String name) { return c.getArgument(name, Integer.class); }
	public Integer parse(String word) throws CommandSyntaxException {
		if (!word.matches("-?\\d+") || Integer.parseInt(word) < min) throw new CommandSyntaxException("Expected an integer of at least " + min + ": " + word);
		return Integer.parseInt(word);
	}
}
