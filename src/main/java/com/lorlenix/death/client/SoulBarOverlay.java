/*
 * Draws a bar centred horizontally near the bottom of the screen, only while a client player
 * exists, a client option flag is off and ClientSoulData still has display time left. The
 * background texture is drawn at full width, then the progress texture is drawn over it, cut to
 * the share of the current souls out of the maximum.
 */
package com.lorlenix.death.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * The transient soul progress bar drawn above the hotbar while {@link ClientSoulData} says to show it.
 * It draws the background texture and, scaled to the current fill, the progress texture.
 */
public class SoulBarOverlay implements IGuiOverlay
{
    public static final SoulBarOverlay INSTANCE = new SoulBarOverlay();

    private static final ResourceLocation BACKGROUND = new ResourceLocation("lorlenix_death", "textures/gui/soul_bar_background.png");
    private static final ResourceLocation PROGRESS = new ResourceLocation("lorlenix_death", "textures/gui/soul_bar_progress.png");

    private static final int BAR_WIDTH = 182;
    private static final int BAR_HEIGHT = 5;

    @Override
    public void render(ForgeGui gui, GuiGraphics g, float partialTick, int width, int height)
    {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_ || !ClientSoulData.shouldShowBar()) return;

        int x = width / 2 - BAR_WIDTH / 2;
        // Puts the bar's top edge 29 pixels above the bottom of the screen.
        int y = height - 32 + 3;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1, 1, 1, 1);
        g.m_280163_(BACKGROUND, x, y, 0, 0, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);

        // The fill is computed in float, then truncated. For example, 250 of 1000 souls gives 0.25
        // * 182 = 45.5, which becomes 45 pixels. ClientSoulData keeps the maximum at 1 or more, so
        // this never divides by zero.
        int filled = (int) ((float) ClientSoulData.getSouls() / ClientSoulData.getMaxSouls() * BAR_WIDTH);
        // An empty vault draws only the background.
        if (filled > 0)
            g.m_280163_(PROGRESS, x, y, 0, 0, filled, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
        RenderSystem.disableBlend();
    }
}
