/*
 * Hooks client-only behaviour into two buses. The outer class listens on the mod bus for one-time
 * registration of the orb renderer and the soul bar overlay. The nested ForgeBus class listens on
 * the game bus on every client tick and whenever a screen opens. Both paths rely on
 * ClientSoulData: the tick advances it, and its lost flag decides which death screen is shown.
 */
package com.lorlenix.death.client;

import com.lorlenix.death.registry.ModEntities;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * Client wiring: the orb renderer and soul bar on the mod bus, the bar's clock and soul-lost screen on the Forge bus.
 */
@Mod.EventBusSubscriber(modid = "lorlenix_death", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientEvents
{
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerEntityRenderer(ModEntities.SOUL_ORB.get(), SoulOrbRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event)
    {
        // The bar is drawn just above the vanilla experience bar layer, under the id soul_bar.
        event.registerAbove(VanillaGuiOverlay.EXPERIENCE_BAR.id(), "soul_bar", SoulBarOverlay.INSTANCE);
    }

    @Mod.EventBusSubscriber(modid = "lorlenix_death", value = Dist.CLIENT)
    public static final class ForgeBus
    {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event)
        {
            // Client tick events fire in both the START and END phases; checking END keeps
            // ClientSoulData.tick to one call per tick.
            if (event.phase == TickEvent.Phase.END) ClientSoulData.tick();
        }

        @SubscribeEvent
        public static void onScreenOpening(ScreenEvent.Opening event)
        {
            if (event.getScreen() instanceof DeathScreen death && ClientSoulData.isSoulLost())
            {
                // The vanilla screen keeps this Component in a private field, which is read by
                // reflection so the replacement screen shows the same cause. setNewScreen then
                // swaps in the new screen before anything is opened.
                Component cause = ObfuscationReflectionHelper.getPrivateValue(DeathScreen.class, death, "f_95907_");
                event.setNewScreen(new SoulLostDeathScreen(cause));
            }
        }
    }
}
