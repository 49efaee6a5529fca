/*
 * Registers the soul orb entity type in the MISC category, created through SoulOrb's constructor.
 */
package com.lorlenix.death.registry;

import com.lorlenix.death.entity.SoulOrb;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry holder for mod entities.
 */
public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "lorlenix_death");

    public static final RegistryObject<EntityType<SoulOrb>> SOUL_ORB = ENTITIES.register(
        "soul_orb",
        () -> EntityType.Builder.<SoulOrb>m_20704_(SoulOrb::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20702_(6)
            .m_20717_(20)
            .m_20712_("soul_orb")
    );

    private ModEntities() {
    }
}
