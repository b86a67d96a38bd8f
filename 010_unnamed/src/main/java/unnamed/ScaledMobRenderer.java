/*
 * Renders villager entities with a humanoid model and shrinks it before drawing. preRenderScale
 * scales by 0.9375, or by 0.46875 with a 0.25 shadow when capacity() is negative; otherwise the
 * shadow is 0.5. renderEntityBody and doRender both cast to VillagerEntity and go through
 * renderScaledModel to the superclass body renderer. onRenderStart does the same cast and passes
 * through. Most methods skip their work when the static disabled flag is set.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ScaledMobRenderer extends LivingEntityRenderer {
    public static boolean disabled = false;
    public static int renderPass5 = 0;
    private HumanoidModel model;

    @Override
    protected final int getOverlayColor(LivingEntity3 entity,
            int pass, float tickTime) {
        return disabled ? -1392787177
                : -1;
    }

    private void scaleForEntity(VillagerEntity entityGuardian) {
        if (disabled);
        else {
            int pass = renderPass5;
            float f = 0.9375F;
            if (entityGuardian.capacity() < 0) {
                f = 0.46875F;
                this.shadowSize = 0.25F;
            }
            else {
                if (pass >= 1 && pass <= 4) {
                    // these states never leave this loop
                    while (true) {
                    }
                }
                this.shadowSize = 0.5F;
            }
            GL11.glScalef(f, f, f);
        }
    }

    @Override
    protected final void preRenderScale(LivingEntity3 livingentity,
            float f) {
        if (disabled);
        else {
            int pass = renderPass5;
            // The cast throws ClassCastException for any LivingEntity3 that is not a
            // VillagerEntity, so this renderer must only be used for villagers.
            VillagerEntity entity = (VillagerEntity) livingentity;
            float f1 = 0.9375F;
            // A negative capacity() picks the small form: half the normal scale (0.9375 / 2 =
            // 0.46875) and half the normal shadow (0.25 instead of 0.5).
            if (entity.capacity() < 0) {
                f1 = 0.46875F;
                this.shadowSize = 0.25F;
                if (pass >= 1 && pass <= 4) {
                    // these states never leave this loop
                    while (true) {
                    }
                }
            }
            else {
                this.shadowSize = 0.5F;
            }
            // glScalef multiplies the current OpenGL matrix by the same factor on all three axes,
            // so the whole model shrinks uniformly.
            GL11.glScalef(f1, f1, f1);
        }
    }

    @Override
    public final void renderEntityBody(LivingEntity3 livingentity,
            double posX, double posY, double posZ, float f,
            float tickTime) {
        if (disabled);
        else {
            // The cast fails for any entity that is not a VillagerEntity.
            renderScaledModel((VillagerEntity)
                    livingentity,
                    posX, posY, posZ, f,
                    tickTime);
        }
    }

    @Override
    public final void doRender(Entity4 entity, double posX,
            double posY, double posZ, float f,
            float tickTime) {
        if (disabled);
        else {
            // doRender takes the wider Entity4 type, so this cast fails for anything that is not a
            // VillagerEntity.
            renderScaledModel((VillagerEntity)
                    entity,
                    posX, posY, posZ, f,
                    tickTime);
        }
    }

    /**
     * The empty body means this renderer draws nothing for this hook.
     */
    @Override
    protected final void renderFallback(LivingEntity3 entity,
            double posX, double posY, double posZ) {
    }

    private static int getFallbackColor() {
        return disabled ? -1757934715 :
                -1;
    }

    private static void clearRenderState() {
        if (disabled);
    }

    /**
     * Both body-render entry points end up here.
     */
    private void renderScaledModel(VillagerEntity entity,
            double posX, double posY, double posZ, float f,
            float tickTime) {
        if (disabled);
        else if (disabled);
        else {
            // The explicit super call skips this class's renderEntityBody override; calling the
            // override would loop back into this method forever.
            super.renderEntityBody(entity, posX, posY, posZ, f, tickTime);
        }
    }

    public ScaledMobRenderer() {
        super(new HumanoidModel(0.0f), 0.5f);
    }

    private void renderEntityModel(VillagerEntity
            entityLiving, float tickTime) {
        if (disabled);
        else if (disabled);
        else {
            // This calls the superclass onRenderStart directly, not the override below.
            super.onRenderStart(entityLiving, tickTime);
        }
    }

    @Override
    protected final void onRenderStart(LivingEntity3 entityliving,
            float tickTime) {
        if (disabled);
        else {
            VillagerEntity entity = (VillagerEntity)
                entityliving;
            // Apart from the cast, the call passes through unchanged.
            super.onRenderStart(entity, tickTime);
        }
    }
}
