package com.lorlenix.death.mixin;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.storage.LevelSummary;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces a world's description in the select-world screen with the "Soul Lost"
 * marker when the world's sentinel file exists. Any failure leaves the original text.
 */
@Mixin(LevelSummary.class)
public abstract class LevelSummaryMixin {
	@Inject(method = "getInfo", at = @At("RETURN"), cancellable = true, require = 0, expect = 0)
	private void lorlenix_death$soulLostInfo(CallbackInfoReturnable<Component> cir) {
		try {
			Path dir = lorlenix_death$worldDirectory();
			if (dir != null && Files.exists(dir.resolve("lorlenix_soul_lost"))) {
				cir.setReturnValue(Component.m_237115_("lorlenix_death.soul_lost")
					.m_130940_(ChatFormatting.DARK_PURPLE));
			}
		} catch (Throwable ignored) {
			// Display-level nicety only.
		}
	}

	/** Derives the world directory from the parent of the world's icon file, looked up reflectively. */
	private Path lorlenix_death$worldDirectory() {
		try {
			Object icon = getClass().getMethod("getIcon").invoke(this);
			if (icon instanceof Path path) {
				return path.getParent();
			}
			if (!(icon instanceof File file)) {
				return null;
			}
			File parent = file.getParentFile();
			return parent == null ? null : parent.toPath();
		} catch (Throwable ignored) {
			return null;
		}
	}
}
