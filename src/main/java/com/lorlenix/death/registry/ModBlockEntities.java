/*
 * Registers the soul vault block entity type under the lorlenix_death namespace, built from
 * SoulVaultBlockEntity's constructor and bound to the soul vault block.
 */
package com.lorlenix.death.registry;

import com.lorlenix.death.block.SoulVaultBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry holder for block entities used by custom blocks.
 */
public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "lorlenix_death");

    public static final RegistryObject<BlockEntityType<SoulVaultBlockEntity>> SOUL_VAULT = BLOCK_ENTITIES.register(
        "soul_vault",
        () -> BlockEntityType.Builder.m_155273_(SoulVaultBlockEntity::new, ModBlocks.SOUL_VAULT.get()).m_58966_(null)
    );

    private ModBlockEntities() {
    }
}
