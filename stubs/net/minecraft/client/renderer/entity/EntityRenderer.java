// Minecraft stand-in: draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher f_114476_;
	protected float f_114477_, f_114478_;
	protected EntityRenderer(EntityRendererProvider.Context c) { f_114476_ = c.dispatcher; }
	public abstract ResourceLocation m_5478_(T e);
	/**
	 * Empty here; Minecraft's draws the name tag.
	 */
	public void m_7392_(T e, float y, float t, PoseStack ps, MultiBufferSource b, int l) {}
}
