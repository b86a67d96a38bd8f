/*
 * Renders entities cast to TamedWolf with a main model and a layer model. doRender and
 * renderEntityBody both forward to a private helper that calls the superclass body renderer.
 * getOverlayColor binds the second texture name and returns 1 only for slot 0 when getSoundPitch
 * is true, otherwise -1. The texture names are filled once in the static initializer.
 */
package unnamed;

public final class SlimeRenderer extends LivingEntityRenderer {

    /**
     * Index 0 is bound by getArmorLayer and index 1 by getOverlayColor.
     */
    private static String[] textures = new String[2];

    public SlimeRenderer(Renderer2 slimeModel, Renderer2 slimeHallow, float slimeChest) {
        super(slimeModel, slimeChest);
        this.setLayerModel(slimeHallow);
    }

    @Override
    protected final int getOverlayColor(LivingEntity3 dead, int slotIndex, float swingProgress) {
        // The cast throws ClassCastException for any entity that is not a TamedWolf.
        TamedWolf entityLiving = (TamedWolf) dead;
        TamedWolf tamedWolf = entityLiving;

        this.bindTexture(textures[1]);
        if (slotIndex == 0) {
            if (tamedWolf.getSoundPitch()) {
                return 1;
            }
        }

        return -1;
    }

    /**
     * Calls super explicitly, because this.renderEntityBody forwards back here and would recurse
     * without end.
     */
    private void renderModel(TamedWolf model, double boundingBox, double intensity, double bindTexture, float prevYawOffset, float headPitchAngle) {
        super.renderEntityBody(model, boundingBox, intensity, bindTexture, prevYawOffset, headPitchAngle);
    }

    @Override
    public final void doRender(Entity4 entity, double x, double y, double z, float strength, float worldEndX) {
        this.renderModel((TamedWolf) entity, x, y, z, strength, worldEndX);
    }

    /**
     * Binds the first texture name and applies the same slot-0 rule as getOverlayColor.
     */
    private int getArmorLayer(TamedWolf tamedWolf, int renderSphere) {
        this.bindTexture(textures[0]);
        if (renderSphere == 0) {
            if (tamedWolf.getSoundPitch()) {
                return 1;
            }
        }

        return -1;
    }

    @Override
    public final void renderEntityBody(LivingEntity3 dead, double boundingBox, double intensity, double bindTexture, float prevYawOffset, float headPitchAngle) {
        this.renderModel((TamedWolf) dead, boundingBox, intensity, bindTexture, prevYawOffset, headPitchAngle);
    }

    static {
        textures[0] = StringCipher.decode("", 1283213048);
        textures[1] = StringCipher.decode("", 1257598559);
    }
}
