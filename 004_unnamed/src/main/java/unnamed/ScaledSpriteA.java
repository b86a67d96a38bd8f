/*
 * Renders Projectile2 entities through LayerRenderer, routing both renderLiving and renderEntity
 * into renderProjectile and supplying the animation value from the projectile's interpolated phase
 * and amplitude.
 */
package unnamed;

public class ScaledSpriteA extends LayerRenderer {

    public ScaledSpriteA(ModelBase2 model, float size) {
        super(model, size);
    }

    public void renderProjectile(Projectile2 projectile, double x, double y, double z, float yaw, float partialTicks) {
        // Calls the superclass renderLiving directly, because this class's own renderLiving
        // override routes back here and would recurse.
        super.renderLiving(projectile, x, y, z, yaw, partialTicks);
    }

    // Interpolates phase and amplitude between ticks; the sine is shifted so the result stays non-negative.
    protected float getProjectileAnimationValue(Projectile2 projectile, float partialTicks) {
        float phase = projectile.prevPhase + (projectile.phase - projectile.prevPhase) * partialTicks;
        float amplitude = projectile.prevAmplitude + (projectile.amplitude - projectile.prevAmplitude) * partialTicks;
        // At phase 0 the sine is 0, so the result equals the amplitude; overall it spans 0 to
        // twice the amplitude.
        return (MathHelper.sin(phase) + 1.0F) * amplitude;
    }

    @Override
    protected float getAnimationValue(LivingEntity3 entity, float partialTicks) {
        return this.getProjectileAnimationValue((Projectile2)entity, partialTicks);
    }

    @Override
    public void renderLiving(LivingEntity3 entity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast throws ClassCastException for any entity that is not a Projectile2.
        this.renderProjectile((Projectile2)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void renderEntity(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderProjectile((Projectile2)entity, x, y, z, yaw, partialTicks);
    }
}
