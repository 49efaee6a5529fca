/*
 * Starts the mod: the constructor hooks every deferred register below to the mod event bus,
 * registers LorlenixConfig.SPEC as a common config, and then subscribes this instance so its two
 * handlers hear later mod-bus events. Capability registration makes SoulData known to Forge for
 * the player provider. Common setup defers ModNetwork.register through enqueueWork, so it runs on
 * the main thread after the parallel setup step.
 */
package com.lorlenix.death;

import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.network.ModNetwork;
import com.lorlenix.death.registry.ModBlockEntities;
import com.lorlenix.death.registry.ModBlocks;
import com.lorlenix.death.registry.ModCreativeTabs;
import com.lorlenix.death.registry.ModEntities;
import com.lorlenix.death.registry.ModItems;
import com.lorlenix.death.registry.ModSounds;
import com.lorlenix.death.soul.SoulData;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: its registries, config, player capability and network channel.
 */
@Mod("lorlenix_death")
public class LorlenixDeath {
	public LorlenixDeath() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ModBlocks.BLOCKS.register(modBus);
		ModItems.ITEMS.register(modBus);
		ModBlockEntities.BLOCK_ENTITIES.register(modBus);
		ModEntities.ENTITIES.register(modBus);
		ModSounds.SOUNDS.register(modBus);
		ModCreativeTabs.TABS.register(modBus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, LorlenixConfig.SPEC);
		// Needed because the handlers below are instance methods; without this call neither the
		// capability nor the network channel would be registered.
		modBus.register(this);
	}

	@SubscribeEvent
	public void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.register(SoulData.class);
	}

	@SubscribeEvent
	public void commonSetup(FMLCommonSetupEvent event) {
		event.enqueueWork(ModNetwork::register);
	}
}
