/*
 * Registers the soul vault block with properties copied from an existing block and then adjusted
 * in a chain. One property is computed per block state from SoulVaultBlock.STAGE, so that value
 * changes as the stage changes.
 */
package com.lorlenix.death.registry;

import com.lorlenix.death.block.SoulVaultBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry holder for custom blocks.
 */
public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "lorlenix_death");

    /**
     * The block is built inside the supplier, so the lambda reads STAGE from each state when
     * asked: stage 0 gives 0, stage 2 gives 6, stage 5 gives exactly 15, and stage 6 gives 18,
     * which is clamped to 15.
     */
    public static final RegistryObject<Block> SOUL_VAULT = BLOCKS.register(
        "soul_vault",
        () -> new SoulVaultBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
            .m_284180_(MapColor.f_283927_)
            .m_60918_(SoundType.f_56742_)
            .m_60913_(50.0F, 1200.0F)
            .m_60999_()
            .m_60955_()
            // Light level grows with the vault stage, capped at 15.
            .m_60953_(state -> Math.min(15, state.m_61143_(SoulVaultBlock.STAGE) * 3)))
    );

    private ModBlocks() {
    }
}
