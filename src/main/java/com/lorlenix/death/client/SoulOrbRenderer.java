/*
 * Renders each soul orb as one textured quad whose corner colours pulse over time. The orb's icon
 * index selects a 16-pixel cell in a 64-pixel texture with four icons per row. The pose is lifted,
 * turned by the dispatcher's rotation and a 180-degree turn, and scaled down before the four
 * vertices are written. The pose is popped before the base renderer runs.
 */
package com.lorlenix.death.client;

import com.lorlenix.death.entity.SoulOrb;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Draws a {@link SoulOrb} as a single camera-facing sprite, picking the orb's icon from the 4x4 grid
 * in {@code soul_orb.png} and pulsing its brightness over time.
 */
public class SoulOrbRenderer extends EntityRenderer<SoulOrb>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("lorlenix_death", "textures/entity/soul_orb.png");
    private static final RenderType RENDER_TYPE = RenderType.m_110467_(TEXTURE);

    public SoulOrbRenderer(EntityRendererProvider.Context context)
    {
        super(context);
        this.f_114477_ = 0.15F;
        this.f_114478_ = 0.75F;
    }

    @Override
    public ResourceLocation m_5478_(SoulOrb entity)
    {
        return TEXTURE;
    }

    @Override
    public void m_7392_(SoulOrb orb, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight)
    {
        poseStack.m_85836_();

        int icon = orb.getIcon();
        // Column is icon % 4 and row is icon / 4, each 16 pixels out of 64. For example, icon 6
        // gives column 2 and row 1, so u spans 0.5..0.75 and v spans 0.25..0.5.
        float u0 = (icon % 4 * 16) / 64.0F;
        float u1 = (icon % 4 * 16 + 16) / 64.0F;
        float v0 = (icon / 4 * 16) / 64.0F;
        float v1 = (icon / 4 * 16 + 16) / 64.0F;

        float phase = (orb.f_19797_ + partialTicks) / 2.0F;
        // The term (x + 1) * 0.5 maps a value in -1..1 onto 0..1, so glow swings between 205 and
        // 255. Dividing the tick count by 2 slows the pulse.
        int glow = (int) (205.0F + ((Mth.m_14031_(phase) + 1.0F) * 0.5F) * 50.0F);

        poseStack.m_252880_(0.0F, 0.1F, 0.0F);
        poseStack.m_252781_(this.f_114476_.m_253208_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        // At this scale the quad, which spans -0.5..0.5 by -0.25..0.75, comes out 0.3 blocks wide.
        poseStack.m_85841_(0.3F, 0.3F, 0.3F);

        VertexConsumer consumer = bufferSource.m_6299_(RENDER_TYPE);
        PoseStack.Pose last = poseStack.m_85850_();
        Matrix4f matrix = last.m_252922_();
        Matrix3f normal = last.m_252943_();

        // The bottom corners take v1 and the top corners take v0, so the cell's top row maps to
        // the quad's top edge.
        vertex(consumer, matrix, normal, -0.5F, -0.25F, glow, glow, glow, u0, v1, packedLight);
        vertex(consumer, matrix, normal, 0.5F, -0.25F, glow, glow, glow, u1, v1, packedLight);
        vertex(consumer, matrix, normal, 0.5F, 0.75F, glow, glow, glow, u1, v0, packedLight);
        vertex(consumer, matrix, normal, -0.5F, 0.75F, glow, glow, glow, u0, v0, packedLight);

        // The pose is popped first, so the base renderer draws without the lift, rotation and
        // scale.
        poseStack.m_85849_();
        super.m_7392_(orb, yaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    private static void vertex(VertexConsumer consumer, Matrix4f matrix, Matrix3f normal,
                               float x, float y, int r, int g, int b, float u, float v, int packedLight)
    {
        // Alpha is fixed at 255 and the normal points up, so only the RGB glow varies from frame
        // to frame.
        consumer.m_252986_(matrix, x, y, 0.0F)
                .m_6122_(r, g, b, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(normal, 0.0F, 1.0F, 0.0F)
                .m_5752_();
    }
}
