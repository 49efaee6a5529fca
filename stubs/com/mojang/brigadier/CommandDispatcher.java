// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S, ?> node = root;
		for (String word : input.trim().split(" +")) {
			// Takes the first fitting child, and any argument node fits any word; Brigadier
			// instead parses every branch and ranks the results.
			node = node.children.stream().filter(c -> c.requirement.test(source) && (c.type != null || c.name.equals(word))).findFirst().orElse(null);
			if (node == null) break;
			if (node.type != null) context.arguments.put(node.name, node.type.parse(word));
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(context);
	}
}
