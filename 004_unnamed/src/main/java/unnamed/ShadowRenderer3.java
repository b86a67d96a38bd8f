/*
 * Renders a living entity through LayerRenderer with a ModelBase3 model, scaling the model by
 * 0.9375 and halving both the model and its shadow for young entities. Other entity types are cast
 * to LivingEntity3 and passed to the same methods.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShadowRenderer3 extends LayerRenderer {
    protected ModelBase3 model = (ModelBase3) baseModel;
    
    public ShadowRenderer3() {
        super(new ModelBase3(0.0f), 0.5f);
    }
    
    protected int getLayerIndex(final LivingEntity3 entity, final int pass, final float partialTicks) {
        return -1;
    }
    
    public void renderLayer(final LivingEntity3 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        super.renderLayer(entity, x, y, z, yaw, partialTicks);
    }
    
    protected void prepareLayer(final LivingEntity3 entity, final float partialTicks) {
        super.prepareLayer(entity, partialTicks);
    }
    
    protected void applyScale(final LivingEntity3 entity, final float partialTicks) {
        // Worked example: an adult draws at 0.9375, while a young entity draws at 0.9375 * 0.5 =
        // 0.46875.
        float scale = 0.9375f;
        // A negative age marks a young creature: half the size and a smaller shadow
        if (entity.getAge() < 0) {
            scale *= (float)0.5;
            // shadowSize is reset on every call, so it always reflects the last entity scaled, not
            // a fixed value.
            shadowSize = 0.25f;
        }
        else {
            shadowSize = 0.5f;
        }
        // Uniform scale on all three axes multiplies into the current GL matrix, affecting
        // everything drawn afterwards until that matrix is restored.
        GL11.glScalef(scale, scale, scale);
    }
    
    @Override
    protected void applyScale(final LivingEntity3 entity, final float partialTicks) {
        // The cast picks the LivingEntity3 overload instead of recursing here; a non-LivingEntity3 entity
        // throws ClassCastException.
        this.applyScale((LivingEntity3)entity, partialTicks);
    }
    
    @Override
    protected int getLayerIndex(final LivingEntity3 entity, final int pass, final float partialTicks) {
        return this.getLayerIndex((LivingEntity3)entity, pass, partialTicks);
    }
    
    @Override
    protected void prepareLayer(final LivingEntity3 entity, final float partialTicks) {
        this.prepareLayer((LivingEntity3)entity, partialTicks);
    }
    
    @Override
    public void renderLayer(final LivingEntity3 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.renderLayer((LivingEntity3)entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    public void renderLayer(final Entity4 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        // Forwards generic Entity4 calls to the living-entity path; a non-LivingEntity3 argument
        // throws ClassCastException.
        this.renderLayer((LivingEntity3)entity, x, y, z, yaw, partialTicks);
    }
}
