/*
 * Stores a single per-world flag as the presence of an empty file in the world folder:
 * markWorldLost creates the file, isWorldLost checks for it, and both locate it through sentinel.
 */
package com.lorlenix.death.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

/**
 * The world's "soul lost" mark: a file in the world folder that LevelSummaryMixin reads too.
 */
public final class SoulLostManager {
	private SoulLostManager() {
	}

	public static void markWorldLost(MinecraftServer server) {
		try {
			// Files.write creates the file or truncates an existing one; only the file's existence
			// carries meaning.
			Files.write(sentinel(server), new byte[0]);
		} catch (IOException e) {
			// The IOException is rethrown unchecked, so a failed write reaches the caller instead
			// of being ignored.
			throw new UncheckedIOException(e);
		}
	}

	public static boolean isWorldLost(MinecraftServer server) {
		return Files.exists(sentinel(server));
	}

	private static Path sentinel(MinecraftServer server) {
		return server.m_129843_(LevelResource.f_78182_).resolve("lorlenix_soul_lost");
	}
}
