package com.lorlenix.death.client;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.network.chat.Component;

/**
 * The death screen shown when the soul is lost. It is vanilla's {@link DeathScreen} with the hardcore
 * flag set, so the hardcore layout is used; the cause of death is passed through as the headline.
 */
public class SoulLostDeathScreen extends DeathScreen
{
    public SoulLostDeathScreen(Component causeOfDeath)
    {
        super(causeOfDeath, true);
    }
}
