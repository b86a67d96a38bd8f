/*
 * Draws a fused entity as the Blocks.tnt model. doRender casts the entity to DebrisParticle,
 * swells the model in the last ten ticks of its fuse and adds a blended white flash on alternating
 * five-tick spans. drawLabel repeats these steps with labels[0] bound in place of labels[1]. Each
 * pass wraps its transforms in a matrix push and pop.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class FloatingTextRenderer extends EntityRenderer {
    private static String[] labels;
    /**
     * Draws the block model for both the normal pass and the flash pass; it is created once in the
     * constructor.
     */
    private BlockRenderDispatcher fontRenderer;

    static {
        initLabels();
    }

    private static void initLabels() {
        labels = new String[] {
            StringDecoder.decode("", 2058410206),
            StringDecoder.decode("", 524055331)
        };
    }

    public FloatingTextRenderer() {
        this.fontRenderer = new BlockRenderDispatcher();
        this.shadowSize = 0.5F;
    }

    @Override
    public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        DebrisParticle particle = (DebrisParticle) entity;
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        float factor;
        float squared;
        float scale;
        // Swell during the last ten ticks
        if (particle.fuse - partialTicks + 1.0F < 10.0F) {
            // Remaining ticks r = fuse - partialTicks + 1. For fuse 5 and partialTicks 0, r is 6,
            // the factor is 0.4 and the scale is 1 + 0.4^4 * 0.3 ≈ 1.0077.
            factor = 1.0F - (particle.fuse - partialTicks + 1.0F) / 10.0F;
            if (factor < 0.0F) {
                factor = 0.0F;
            }

            // Clamping keeps the scale between 1 and 1.3 even if the fuse has run below zero.
            if (factor > 1.0F) {
                factor = 1.0F;
            }

            squared = factor * factor;
            scale = 1.0F + squared * squared * 0.3F;
            GL11.glScalef(scale, scale, scale);
        }

        // The variable is reused as the overlay alpha. With r = 6 it is (1 - 0.06) * 0.8 = 0.752.
        factor = (1.0F - (particle.fuse - partialTicks + 1.0F) / 100.0F) * 0.8F;
        this.bindTexture(labels[1]);
        this.fontRenderer.renderBlockAsItem(Blocks.tnt, 0, particle.getBrightness(partialTicks));
        // Flash with a white overlay every five ticks
        if (particle.fuse / 5 % 2 == 0) {
            // Fuse/5 uses integer division, so fuse values 0–4 and 10–14 flash while 5–9 do not.
            // This second pass is drawn untextured, unlit and blended, at full brightness, tinted
            // by the colour alpha.
            GL11.glDisable(3553);
            GL11.glDisable(2896);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 772);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, factor);
            this.fontRenderer.renderBlockAsItem(Blocks.tnt, 0, 1.0F);
            // The colour and GL state are put back so that later rendering is unaffected.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(3042);
            GL11.glEnable(2896);
            GL11.glEnable(3553);
        }

        // Undoes the translate and any scale applied above.
        GL11.glPopMatrix();
    }

    /**
     * Same steps as doRender but on an already cast particle. Here factor holds the clamp value,
     * then the scale, then the alpha.
     */
    private void drawLabel(DebrisParticle particle, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        float factor;
        // Swell during the last ten ticks
        if (particle.fuse - partialTicks + 1.0F < 10.0F) {
            factor = 1.0F - (particle.fuse - partialTicks + 1.0F) / 10.0F;
            if (factor < 0.0F) {
                factor = 0.0F;
            }

            if (factor > 1.0F) {
                factor = 1.0F;
            }

            float squared = factor * factor;
            factor = 1.0F + squared * squared * 0.3F;
            GL11.glScalef(factor, factor, factor);
        }

        factor = (1.0F - (particle.fuse - partialTicks + 1.0F) / 100.0F) * 0.8F;
        this.bindTexture(labels[0]);
        this.fontRenderer.renderBlockAsItem(Blocks.tnt, 0, particle.getBrightness(partialTicks));
        // Flash with a white overlay every five ticks
        if (particle.fuse / 5 % 2 == 0) {
            GL11.glDisable(3553);
            GL11.glDisable(2896);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 772);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, factor);
            this.fontRenderer.renderBlockAsItem(Blocks.tnt, 0, 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(3042);
            GL11.glEnable(2896);
            GL11.glEnable(3553);
        }

        GL11.glPopMatrix();
    }
}
