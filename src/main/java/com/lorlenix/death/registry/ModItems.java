/*
 * Registers the mod's items: two shard items from their own classes and a BlockItem for the soul
 * vault block. Each RegistryObject resolves only after registration has run, so users such as the
 * creative tab call get() lazily.
 */
package com.lorlenix.death.registry;

import com.lorlenix.death.item.BlackShardItem;
import com.lorlenix.death.item.EternalSoulShardItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry holder for all custom items.
 */
public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "lorlenix_death");

    public static final RegistryObject<Item> BLACK_SHARD = ITEMS.register(
        "black_shard",
        BlackShardItem::new
    );

    public static final RegistryObject<Item> ETERNAL_SOUL_SHARD = ITEMS.register(
        "eternal_soul_shard",
        EternalSoulShardItem::new
    );

    /**
     * The BlockItem looks up ModBlocks.SOUL_VAULT inside its supplier, which works because blocks
     * are registered before items. It uses default Item.Properties, and the shared name soul_vault
     * pairs it with the block.
     */
    public static final RegistryObject<Item> SOUL_VAULT = ITEMS.register(
        "soul_vault",
        () -> new BlockItem(ModBlocks.SOUL_VAULT.get(), new Item.Properties())
    );

    private ModItems() {
    }
}
