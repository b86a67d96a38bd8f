/*
 * Renderer that, on pass 0, swaps in a second model and turns on normal rescaling and alpha
 * blending, then on pass 1 turns blending off and resets the color to opaque white. Before
 * drawing, preRender scales the entity by its stretch interpolated between ticks and by its size.
 * preRender casts the entity to ScalableEntity, so every entity passed here must be of that type.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ScaleLayer
        extends LivingRenderer {
    private BoatModel renderPart;

    public ScaleLayer(final BoatModel model, final BoatModel renderPart,
                                                    final float scale) {
        super(model, scale);
        this.renderPart = renderPart;
    }

    @Override
    protected final boolean shouldRenderPass(final Creature3 entity, final int pass) {
        if (applyPass(pass)) {
            return true;
        }
        return false;
    }

    @Override
    protected final void preRender(final Creature3 entity, final float tickDelta) {
        applyScale((ScalableEntity) entity,
                   tickDelta);
    }

    private boolean applyPass(final int pass) {
        if (pass == 0) {
            setPassModel(this.renderPart);
            // OpenGL:
            //  - Enable normalize.
            //  - Enable blend.
            //  - Set blend function.
            GL11.glEnable(GL11.GL_NORMALIZE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            return true;
        }
        // Returns false, so pass 1 only restores the GL state set by pass 0.
        if (pass == 1) {
            // OpenGL:
            //  - Disable blend.
            //  - Set color white, fully opaque.
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        return false;
    }

    // Interpolates the stretch between ticks and scales by the entity's size.
    private static void applyScale(final ScalableEntity part, final float tickDelta) {
        // Example: prevStretch 0, stretch 1, tickDelta 0.5, size 2 gives stretch 0.5, divisor
        // 2*0.5+1 = 2, so 0.25+1 = 1.25 and f1 = 0.8.
        final float f1 = 1.0f / (
                (
                        part.prevStretch +
                        (part.stretch - part.prevStretch) * tickDelta
                ) /
                (part.size * 0.5f + 1.0f) + 1.0f
        );
        final float f2 = part.size;
        // With f1 = 0.8 and size 2, x and z scale by 1.6 and y by 2.5, so a higher stretch makes
        // the model taller and narrower.
        GL11.glScalef(f1 * f2, 1.0f / f1 * f2, f1 * f2);
    }
}
