/*
 * Registers two sound events through one helper, which keeps each registry name equal to the sound
 * event's ResourceLocation path.
 */
package com.lorlenix.death.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry holder for all custom sound events.
 */
public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lorlenix_death");

    public static final RegistryObject<SoundEvent> SOUL_ORB = register("soul_orb");
    public static final RegistryObject<SoundEvent> SOUL_LEVELUP = register("soul_levelup");

    /**
     * The name is used both as the entry name and as the path under lorlenix_death, so
     * register("soul_orb") yields lorlenix_death:soul_orb. An invalid path makes ResourceLocation
     * throw when the supplier runs.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(
            new ResourceLocation("lorlenix_death", name)
        ));
    }

    private ModSounds() {
    }
}
