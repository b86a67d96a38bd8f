/*
 * Scales a charging entity's model by its interpolated charge time, so preRenderCallback casts the
 * entity and hands it to applyChargeScale, which sets the GL scale before drawing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ScalingRenderer extends LivingRenderer {
    public ScalingRenderer() {
        super(new EntityModel(), 0.5F);
    }

    // Stretches the model wider and flatter as the charge time grows.
    protected void applyChargeScale(ChargingEntity entity, float partialTicks) {
        ChargingEntity living = entity;
        float squish = (living.prevChargeTime + (living.chargeTime - living.prevChargeTime) * partialTicks) / 20.0F;
        if (squish < 0.0F) {
            squish = 0.0F;
        }

        // At squish 1, factor is 1/3, giving height about 4.17 and width 5.5; at squish 0 both are
        // 4.5.
        float factor = 1.0F / (squish * squish * squish * squish * squish * 2.0F + 1.0F);
        float height = (8.0F + factor) / 2.0F;
        float width = (8.0F + 1.0F / factor) / 2.0F;
        GL11.glScalef(width, height, width);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    protected void preRenderCallback(LivingEntity entity, float partialTicks) {
        // Throws ClassCastException for entities that are not ChargingEntity.
        applyChargeScale((ChargingEntity) entity, partialTicks);
    }
}
