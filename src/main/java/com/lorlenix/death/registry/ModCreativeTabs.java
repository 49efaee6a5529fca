/*
 * Registers a single creative tab for the mod, labelled with the itemGroup.lorlenix_death key and
 * filled from ModItems. Every item it touches is fetched inside a lambda, so the tab builds
 * nothing until its suppliers run after item registration.
 */
package com.lorlenix.death.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Creative tab registry for custom items and blocks.
 */
public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.f_279569_, "lorlenix_death");

    /**
     * The ItemStack for the eternal soul shard is created fresh each time its supplier is called,
     * not once at class load.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register(
        "lorlenix_death",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.lorlenix_death"))
            .m_257737_(() -> new ItemStack(ModItems.ETERNAL_SOUL_SHARD.get()))
            .m_257501_((parameters, output) -> {
                // Entries go in this order: black shard, eternal soul shard, soul vault; this tab
                // does not add any item that is not passed to output here.
                output.m_246326_(ModItems.BLACK_SHARD.get());
                output.m_246326_(ModItems.ETERNAL_SOUL_SHARD.get());
                output.m_246326_(ModItems.SOUL_VAULT.get());
            })
            .m_257652_()
    );

    private ModCreativeTabs() {
    }
}
