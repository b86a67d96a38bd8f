/*
 * Renders Sprite entities by funnelling renderLiving and renderEntity into renderSprite, which
 * hands off to LayerRenderer.
 */
package unnamed;

public class ScaledSpriteB extends LayerRenderer {

    public ScaledSpriteB(ModelBase2 model, float size) {
        super(model, size);
    }

    public void renderSprite(Sprite sprite, double x, double y, double z, float yaw, float partialTicks) {
        // Uses super so the renderLiving override here is bypassed and does not loop.
        super.renderLiving(sprite, x, y, z, yaw, partialTicks);
    }

    @Override
    public void renderLiving(LivingEntity3 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderSprite((Sprite)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void renderEntity(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        // Non-Sprite entities fail the cast with ClassCastException.
        this.renderSprite((Sprite)entity, x, y, z, yaw, partialTicks);
    }
}
