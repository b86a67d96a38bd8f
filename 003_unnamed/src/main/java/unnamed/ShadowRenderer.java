/*
 * Squashes and stretches the model before each render, based on the entity's Y interpolated for
 * the partial tick. preRender casts its target to EntityLiving, so other targets would fail the
 * cast. The scale is set on the GL matrix, and the colour is reset to opaque white.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShadowRenderer extends StoneVariantBlock {
    public ShadowRenderer() {
        super(new Model(), 0.5F);
    }

    protected void applyShadowScale(EntityLiving entity, float partialTicks) {
        EntityLiving living = entity;
        // Interpolated value drives a squash-and-stretch scale
        float progress = (living.lastY + (living.y - living.lastY) * partialTicks) / 20.0F;
        // The fifth power keeps the sign, so without this clamp the denominator could reach zero
        // or go negative. With it, the denominator stays at least 1 and squash stays in (0,1].
        if (progress < 0.0F) {
            progress = 0.0F;
        }

        // At progress 0, squash is 1, so both scales are 4.5. At progress 1, squash is 1/3, so
        // height is about 4.17 and width is 5.5.
        float squash = 1.0F / (progress * progress * progress * progress * progress * 2.0F + 1.0F);
        float heightScale = (8.0F + squash) / 2.0F;
        float widthScale = (8.0F + 1.0F / squash) / 2.0F;
        GL11.glScalef(widthScale, heightScale, widthScale);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    protected void preRender(IntTriple target, float partialTicks) {
        this.applyShadowScale((EntityLiving)target, partialTicks);
    }
}
