/*
 * Draws a spider-model entity, scaled by the mob's own scale amount, and adds bright overlay
 * passes that blend additively. The static initializer fills resourceNames before any instance is
 * used, and the overlay code indexes into that array. getOverlayColor handles only layer 0: it
 * sets GL state and returns 1, and any other layer gets -1. The death rotation is 180 degrees.
 * Both public static fields gate every method.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ScaledBlendRenderer extends LivingEntityRenderer {

    private static String[] resourceNames;
    public static boolean assertionsDisabled;
    public static int state;
   
    static {
        initResourceNames();
    }

    private static void applyScale(ConfigurableMob mob) {
        boolean skip = assertionsDisabled;
        if (!skip) {
            float scale = mob.getScaleAmount();
            GL11.glScalef(scale, scale, scale);
        }
    }

    private int renderLayer(int layerIndex) {
        boolean skip = assertionsDisabled;
        if (!skip) {
            int current = state;
            if (layerIndex != 0) {
                return -1;
            }
            bindTexture(resourceNames[0]);
            GL11.glEnable(3042);
            GL11.glDisable(3008);
            GL11.glBlendFunc(1, 1);
            float brightness = 61680.0F;
            MultiTexture.multiTexCoord2f(
                    MultiTexture.texture1, brightness, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // States 1 to 4 never leave this point
            if (current >= 1 && current <= 4) {
                for (;;) {
                }
            }
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            return 1;
        }
        return -664728130;
    }

    @Override
    protected final void preRenderScale(LivingEntity3 entity, float delta) {
        boolean flagB = assertionsDisabled;
        if (!flagB) {
            // The cast throws ClassCastException unless the entity is a ConfigurableMob.
            ConfigurableMob mob = (ConfigurableMob) entity;
            float brightness = mob.getScaleAmount();
            GL11.glScalef(brightness, brightness, brightness);
        }
    }

    private static void initResourceNames() {
        boolean flagA = assertionsDisabled;
        if (!flagA) {
            // Index 1 is bound by getOverlayColor, and index 0 by renderLayer.
            resourceNames =
                    new String[] {StringDecoder.decode("", -1712643539),
                                  StringDecoder.decode("", -704618203)};
        }
    }

    public ScaledBlendRenderer() {
        // The main model and the layer model are two separate ModelSpider instances.
        super(new ModelSpider(), 1.0F);
        setLayerModel(new ModelSpider());
    }

    @Override
    protected final int getOverlayColor(LivingEntity3 entity, int layerIndex, float overlayBrightness) {
        boolean flag = assertionsDisabled;
        if (!flag) {
            int current = state;
            // States 1 to 5 never leave this point
            if (current >= 1 && current <= 5) {
                for (;;) {
                }
            }
            // Layers other than 0 return -1 before any texture or GL state is touched.
            if (layerIndex != 0) {
                return -1;
            }
            bindTexture(resourceNames[1]);
            // Turns on GL_BLEND (3042) and turns off GL_ALPHA_TEST (3008). With
            // glBlendFunc(GL_ONE, GL_ONE), the overlay's colour is added to what is already drawn,
            // so black texels leave the body unchanged.
            GL11.glEnable(3042);
            GL11.glDisable(3008);
            GL11.glBlendFunc(1, 1);
            float brightness = 61680.0F;
            MultiTexture.multiTexCoord2f(
                    MultiTexture.texture1, brightness, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            return 1;
        }
        // Returns this fixed value, with no GL calls, while the static flag is set.
        return -2058697708;
    }

    @Override
    protected final float getDeathMaxRotation(LivingEntity3 entity) {
        boolean flag = assertionsDisabled;
        float deathDegrees;
        if (!flag) {
            // Entities rendered here tip over by 180 degrees when they die, unless the flag is
            // set, in which case the value is 0.
            deathDegrees = 180F;
        } else {
            deathDegrees = 0.0F;
        }
        return deathDegrees;
    }

    private static float getWorld() {
        return assertionsDisabled ? 0.0F : 180F;
    }

}
