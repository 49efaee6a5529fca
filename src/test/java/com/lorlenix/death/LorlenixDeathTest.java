/*
 * Runs whole game sessions from scripted actions and checks what they print. play resets
 * LorlenixConfig.SPEC, makes a new world folder under the JUnit temp directory, and runs Main.main
 * on it with the actions set as standard input, returning everything printed. shows then looks for
 * expected fragments, in order, in the tail of that output. Several tests also read static state
 * that the last play left behind, such as Main.steve, Main.server or ClientSoulData, so they must
 * call play first. The static world field carries the current folder to the Summary class used by
 * the world-list test.
 */
package com.lorlenix.death;

import com.lorlenix.death.client.ClientSoulData;
import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.entity.SoulOrb;
import com.lorlenix.death.mixin.LevelSummaryMixin;
import com.lorlenix.death.registry.*;
import com.lorlenix.death.soul.PlayerSoulsProvider;
import com.mojang.blaze3d.vertex.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import static org.junit.jupiter.api.Assertions.*;

class LorlenixDeathTest {
	/**
	 * Static because the static nested Summary class reads it; play sets it to each new session
	 * folder, and the world-list test points it at the bare temp directory.
	 */
	static Path world;
	@TempDir
	Path worlds;

	String play(String... actions) throws Exception {
		// Run before every session because one test method calls play several times, and several
		// of those calls pass config actions.
		LorlenixConfig.SPEC.reset();
		// A fresh folder per call, so a lorlenix_soul_lost file from one session is absent in the
		// next; file checks read the folder of the most recent call.
		world = Files.createTempDirectory(worlds, "world");
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", actions).getBytes()));
		System.setOut(new PrintStream(shown));
		try {
			Main.main(new String[] {world.toString()});
		} finally {
			// Restored in finally, so output goes back to the console even when a session throws.
			System.setOut(out);
		}
		return shown.toString();
	}

	void shows(String parts, String... actions) throws Exception {
		String shown = play(actions);
		// Only text from the last "> " onward is checked; output with no "> " makes lastIndexOf
		// return -1, and substring then throws StringIndexOutOfBoundsException.
		shown = shown.substring(shown.lastIndexOf("> "));
		// Fragments are split on the ellipsis character, and each is searched from where the
		// previous one was found, so "Steve: 20 souls…client: 20/1000" needs the souls line first.
		for (String part : parts.split("…")) {
			assertTrue(shown.contains(part), shown);
			shown = shown.substring(shown.indexOf(part));
		}
	}

	@Test
	void startRegistersTheModAndGivesPlayersSouls() throws Exception {
		String start = play();
		for (String line : List.of("loaded lorlenix_death", "renderer for lorlenix_death:soul_orb", "overlay soul_bar above minecraft:experience_bar",
			"with [lorlenix_death:black_shard, lorlenix_death:eternal_soul_shard, lorlenix_death:soul_vault]", "Steve: 0 souls"))
			assertTrue(start.contains(line), line);
		assertEquals(9, Main.registered.size());
		assertTrue(PlayerSoulsProvider.SOULS.isRegistered());
		assertTrue(ModLoadingContext.get().configs.containsKey(LorlenixConfig.SPEC));
	}

	@Test
	void mobsKilledByPlayersDropOrbsWorthTheirHealth() throws Exception {
		// The expected numbers pair a zombie's health with its souls: 40 gives 20, 1 gives 1, and
		// a blacklisted type gives none.
		shows("Steve: 20 souls…orbs [], sounds [soul_orb]…client: 20/1000", "kill zombie 40");
		shows("Steve: 1 souls", "kill zombie 1");
		shows("Steve: 0 souls", "config soulDropBlacklist minecraft:zombie", "kill zombie 40");
		((LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("zombie")).m_20615_(Main.steve.level)).m_6667_(new DamageSource("fall", null));
		assertTrue(Main.steve.level.entities.isEmpty());
	}

	@Test
	void eachDeathCostsAHeartThatRespawnAndLoginKeep() throws Exception {
		// By default each death takes 2 max health: 20 becomes 18 after one death and 16 after
		// two, and relog keeps 16.
		shows("1 deaths, health 18/18", "die");
		shows("2 deaths, health 16/16", "die", "die", "relog");
	}

	@Test
	void theDeathThatTakesAllMaxHealthLosesTheWorld() throws Exception {
		// At 10 per death, the second death brings max health from 10 to 0, so the player ends at
		// 2/2 in spectator and the world folder gets lorlenix_soul_lost.
		shows("SoulLostDeathScreen, death.attack.fall[Steve]…health 2/2, spectator", "config deathPenaltyFixed 10", "die", "die");
		assertTrue(Files.exists(world.resolve("lorlenix_soul_lost")));
		shows("spectator…soul lost true", "config deathPenaltyFixed 10", "die", "die", "relog");
	}

	@Test
	void theVaultKeepsSoulsAndSpillsThemWhenBroken() throws Exception {
		shows("0 souls…{Souls=600} {facing=SOUTH, stage=0}", "/soul set Steve 600", "place vault", "click");
		shows("1000 souls…{Souls=600}", "/soul set Steve 1000", "place vault", "click", "/soul set Steve 600", "click sneak");
		shows("600 souls", "/soul set Steve 600", "place vault", "click", "relog", "break vault");
	}

	@Test
	void aSneakUsedBlackShardTakesSoulsAndTurnsEternalWhenFull() throws Exception {
		// Sneak-use moves all 200 souls into the shard; its tooltip then reads 200 of 500, and
		// m_142158_ gives 5.
		shows("0 souls…black_shard {Souls=200}", "/soul set Steve 200", "hold lorlenix_death:black_shard", "use sneak");
		ItemStack shard = Main.steve.m_21120_(InteractionHand.MAIN_HAND);
		List<Component> tooltip = new ArrayList<>();
		shard.m_41720_().m_7373_(shard, null, tooltip, TooltipFlag.f_256752_);
		assertEquals("lorlenix_death.black_shard.stored[200, 500]", tooltip.get(0).getString());
		assertEquals(5, shard.m_41720_().m_142158_(shard));
		// From 1000 souls the shard takes only its 500 capacity, leaving the player 500, and turns
		// into an eternal_soul_shard.
		shows("500 souls…eternal_soul_shard", "/soul set Steve 1000", "hold lorlenix_death:black_shard", "use sneak");
	}

	@Test
	void theEternalSoulShardWinsBackAHeart() throws Exception {
		shows("PASS", "hold lorlenix_death:eternal_soul_shard", "use");
		// After one death (18/18), use undoes it: 0 deaths and max health 20, with current health
		// still 18; the shard becomes a black_shard.
		shows("0 deaths, health 18/20, holding 1 lorlenix_death:black_shard", "die", "hold lorlenix_death:eternal_soul_shard", "use");
		assertTrue(Main.steve.m_36335_().m_41519_(ModItems.ETERNAL_SOUL_SHARD.get()));
	}

	@Test
	void theSoulCommandGetsGivesRemovesAndSets() throws Exception {
		// Giving 30 and then removing 10 leaves 20.
		shows("command.get[Steve, 20]", "/soul give Steve 30", "/soul remove Steve 10", "/soul get Steve");
		shows("Steve: 7 souls", "/soul set Steve 7");
	}

	@Test
	void theSoulBarShowsFor80TicksFilledBySouls() throws Exception {
		// 500 of 1000 souls fills 91 of the bar's 182 pixels; the bar is still drawn after 79
		// ticks and gone at 80.
		shows("hud [textures/gui/soul_bar_background.png at 122,211 182x5, textures/gui/soul_bar_progress.png at 122,211 91x5]", "/soul give Steve 500", "tick 79");
		shows("hud []", "/soul give Steve 500", "tick 80");
	}

	@Test
	void theOrbRendererDrawsTheIconCellOfTheValue() throws Exception {
		play();
		SoulOrb.award(Main.server.overworld, Main.steve.m_20182_(), 40);
		List<Float> uv = new ArrayList<>();
		// Records only texture coordinates, in call order; every other call keeps the interface
		// defaults.
		VertexConsumer buffer = new VertexConsumer() {
			public VertexConsumer m_7421_(float u, float v) {
				uv.addAll(List.of(u, v));
				return this;
			}
		};
		((EntityRendererProvider<SoulOrb>) Main.renderers.renderers.get(ModEntities.SOUL_ORB.get())).m_174009_(new EntityRendererProvider.Context())
			.m_7392_((SoulOrb) Main.steve.level.entities.get(0), 0, 0, new PoseStack(), type -> buffer, 0);
		// For the value 40, the four vertices span u and v from 0.25 to 0.5, a quarter-size cell
		// of the texture.
		assertEquals(List.of(0.25F, 0.5F, 0.5F, 0.5F, 0.5F, 0.25F, 0.25F, 0.25F), uv);
	}

	@Test
	void soulsAndDeathsSurviveLoggingOutAndTravelResyncs() throws Exception {
		shows("Steve: 42 souls, 1 deaths", "/soul set Steve 42", "die", "relog");
		// Client values are zeroed first, so the 42 read back can only come from the resync on
		// changing dimension.
		ClientSoulData.update(0, 0, false, false, 1000);
		Main.steve.changeDimension(Main.server.nether);
		assertEquals(42, ClientSoulData.getSouls());
	}

	@Test
	void penaltiesFollowTheirTypeDownToOneHeartAndTheWorldIsLostAtZero() throws Exception {
		String fixed = "config deathPenaltyFixed 3", percent = "config deathPenaltyType PERCENT", die = "die";
		// A fixed 3 per death gives 20, 17, 14, then 11 after three deaths.
		shows("health 11/11, holding", fixed, die, die, die);
		// Six deaths reach 20 − 18 = 2, one heart, and the player still plays; a seventh death
		// takes that heart and leaves spectator.
		shows("health 2/2, holding", fixed, die, die, die, die, die, die);
		shows("health 2/2, spectator", fixed, die, die, die, die, die, die, die);
		shows("health 14/14", percent, die, die, die);
		// A 0.3 fraction of the natural max health of 20 is 6 per death: 20, 14, 8, 2.
		shows("health 2/2, holding", percent, "config deathPenaltyPercent 0.3", die, die, die);
	}

	@Test
	void theVaultStageLightAndCapsFollowItsFill() throws Exception {
		String cap = "config maxVaultSouls 2500", souls = "/soul set Steve 1000";
		// Three deposits of 1000 against a 2500 cap: the last one fits only 500, so the player
		// keeps 500 and the full vault is at stage 5 with light 15.
		shows("500 souls…{Souls=2500} {facing=SOUTH, stage=5} light 15", cap, souls, "place vault", "click", souls, "click", souls, "click");
		// A stack of two black shards is left untouched (null tag), and the vault keeps its 1000.
		shows("2 lorlenix_death:black_shard null…{Souls=1000}", souls, "place vault", "hold lorlenix_death:black_shard 2", "click");
		// A single shard draws 500 from the vault and turns eternal.
		shows("eternal_soul_shard null…{Souls=500}", souls, "place vault", "click", "hold lorlenix_death:black_shard", "click");
	}

	@Test
	void theSoulCommandRefusesUnknownPlayersNegativeAmountsAndNonOperators() throws Exception {
		shows("cannot: No player was found", "/soul give Alex 5");
		shows("cannot: Expected an integer of at least 0: -5", "/soul give Steve -5");
		// Alex is logged in but is not among the operators, so a command run as Alex throws
		// CommandSyntaxException.
		assertThrows(CommandSyntaxException.class, () -> Main.server.commands.execute("soul get Alex", Main.server.m_6846_().login("Alex").createCommandSourceStack()));
	}

	@Test
	void theWorldListShowsSoulLostOnlyWithTheSentinelFile() throws Exception {
		// No play here: the JUnit temp folder itself is the world, and Summary.getIcon points into
		// it.
		world = worlds;
		// Looked up by name through reflection; renaming the handler in LevelSummaryMixin breaks
		// this test.
		Method handler = LevelSummaryMixin.class.getDeclaredMethod("lorlenix_death$soulLostInfo", CallbackInfoReturnable.class);
		handler.setAccessible(true);
		CallbackInfoReturnable<Component> info = new CallbackInfoReturnable<>(Component.m_237113_("Survival"));
		handler.invoke(new Summary(), info);
		assertEquals("Survival", info.getReturnValue().getString());
		Files.createFile(world.resolve("lorlenix_soul_lost"));
		handler.invoke(new Summary(), info);
		assertEquals("lorlenix_death.soul_lost", info.getReturnValue().getString());
	}

	/** A world list entry: the world folder is its icon's parent. */
	public static class Summary extends LevelSummaryMixin {
		public Path getIcon() {
			return world.resolve("icon.png");
		}
	}
}
