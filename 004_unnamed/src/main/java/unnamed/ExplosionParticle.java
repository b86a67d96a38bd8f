/*
 * Emitter particle that draws nothing and, over eight ticks, scatters six large explosion
 * particles per tick around its position, then removes itself.
 */
package unnamed;

public class ExplosionParticle extends Particle {
    private int create = 0;
    private int lifetime = 0;

    public ExplosionParticle(World2 world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        // The given motion is discarded, so the emitter stays still.
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.lifetime = 8;
    }

    // Nothing is drawn; the particle only spawns large explosion particles around itself.
    @Override
    public void render(VertexBatchBuilder t, float partialTick, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
    }

    @Override
    public void tick() {
        for (int i = 0; i < 6; i++) {
            // The difference of two uniform draws gives an offset in -4..4 that clusters near
            // zero.
            double px = this.x + (this.random.nextDouble() - this.random.nextDouble()) * 4.0D;
            double py = this.y + (this.random.nextDouble() - this.random.nextDouble()) * 4.0D;
            double pz = this.z + (this.random.nextDouble() - this.random.nextDouble()) * 4.0D;
            // The emitter's progress goes in the first motion slot as a float ratio: 0, 1/8, up to
            // 7/8.
            this.level.addParticle("largeexplode", px, py, pz, (float) this.create / this.lifetime, 0.0D, 0.0D);
        }
        this.create++;
        // With lifetime 8, removal follows the eighth burst, for 48 spawned particles.
        if (this.create == this.lifetime) {
            remove();
        }
    }

    @Override
    public int getRenderLayer() {
        return 1;
    }
}
