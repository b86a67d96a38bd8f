/*
 * Renders Bounds entities through LivingRenderer. Both public doRender overloads cast to Bounds
 * and funnel into one private overload that calls the superclass. computeScale derives a per-frame
 * value from interpolated entity fields. Entities that are not Bounds make the casts throw
 * ClassCastException.
 */
package unnamed;

public final class SmoothRenderer extends LivingRenderer {

    public SmoothRenderer(BoatModel model, float sizeBB) {
        super(model, sizeBB);
    }

    private void doRender(final Bounds par1EntityCreature, double par2, double par4, double par6, float par8, float par9) {
        super.doRender(par1EntityCreature, par2, par4, par6, par8, par9);
    }

    private static float computeBob(final Bounds entity, float partialTicks) {
        float limbSwingB = entity.walkAnimation + (entity.prevFacing - entity.walkAnimation) * partialTicks;
        float limbSwingAmountB = entity.prevMotionZ + (entity.prevMotionX - entity.prevMotionZ) * partialTicks;
        return (MathUtil4.sin(limbSwingB) + 1.0F) * limbSwingAmountB;
    }

    @Override
    protected final float computeScale(final Creature3 entity,
                                       float partialTicks) {
        Bounds bounds = (Bounds) entity;
        // Linear interpolation by partialTicks: walkAnimation 0, prevFacing 2 and partialTicks 0.5
        // give 1.
        float limbSwingB = bounds.walkAnimation + (bounds.prevFacing - bounds.walkAnimation) * partialTicks;
        float limbSwingAmountB = bounds.prevMotionZ + (bounds.prevMotionX - bounds.prevMotionZ) * partialTicks;
        return (MathUtil4.sin(limbSwingB) + 1.0F) * limbSwingAmountB;
    }

    @Override
    public final void doRender(final Creature3 entity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast to Bounds selects the private overload, so this call does not recurse into the
        // public one.
        doRender((Bounds) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public final void doRender(final Entity8 entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((Bounds) entity, x, y, z, yaw, partialTicks);
    }

}
