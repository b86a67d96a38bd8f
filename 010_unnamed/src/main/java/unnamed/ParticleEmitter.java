/*
 * Defines an invisible particle that emits bursts of another particle type from the middle of a
 * source entity's body. It starts at the entity's body centre with the entity's motion and fires
 * one burst straight from its constructor. Each update tries 16 random directions, keeps only
 * those inside the unit sphere and spawns one particle for each kept direction. After three
 * updates in total the emitter marks itself dead.
 */
package unnamed;

public final class ParticleEmitter
extends Particle8 {
    private int maxEmitTicks;
    private int emitTicks = 0;
    private Entity4 source;
    private String particleType;
    public static int sequenceSeed;
    public static boolean assertionsDisabled;
    private static String[] stringTable;

    static {
        ParticleEmitter.initStrings();
    }

    public ParticleEmitter(World2 world, Entity4 entity) {
        // Uses the first entry of the string table as the particle type.
        this(world, entity, stringTable[0]);
    }

    private static void initStrings() {
        if (assertionsDisabled) return;
        stringTable = new String[]{Config9e.decode("", 1813347065)};
    }

    /**
     * Draws nothing, so only the particles this emitter spawns are seen.
     */
    @Override
    public final void renderParticle(VertexBatchBuilder vertexBatchBuilder, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    public ParticleEmitter(World2 world, Entity4 entity, String particleType) {
        super(world, entity.posX, entity.boundingBox.minY + entity.height / 2.0f, entity.posZ, entity.motionX, entity.motionY, entity.motionZ);
        int pass = sequenceSeed;
        this.source = entity;
        if (pass >= 1 && pass <= 3) {
            // Never returns for these values.
            while (true) {
            }
        }
        this.maxEmitTicks = 3;
        this.particleType = particleType;
        // Calling `onUpdate` here makes the first burst happen at once and sets `emitTicks` to 1.
        this.onUpdate();
    }

    @Override
    public final void onUpdate() {
        if (assertionsDisabled) return;
        int pass = sequenceSeed;
        // Directions are drawn from the cube [-1, 1]³ and those outside the unit sphere are
        // skipped, so a burst spawns at most 16 particles.
        for (int i = 0; i < 16; ++i) {
            double dx = this.rand.nextFloat() * 2.0f - 1.0f;
            double dy = this.rand.nextFloat() * 2.0f - 1.0f;
            double dz = this.rand.nextFloat() * 2.0f - 1.0f;
            // Only directions inside the unit sphere are used.
            if (!(dx * dx + dy * dy + dz * dz <= 1.0)) continue;
            // Offsets reach up to a quarter of the entity's width (x, z) or height (y) from its
            // body centre, and each particle moves outward along its direction with 0.2 added to
            // the upward speed.
            double x = this.source.posX + dx * this.source.width / 4.0;
            double y = this.source.boundingBox.minY + this.source.height / 2.0f + dy * this.source.height / 4.0;
            double z = this.source.posZ + dz * this.source.width / 4.0;
            this.world.spawnParticle(this.particleType, x, y, z, dx, dy + 0.2, dz);
        }
        // With `maxEmitTicks` at 3, the constructor's burst and two later updates use up the
        // emitter's life.
        ++this.emitTicks;
        if (this.emitTicks >= this.maxEmitTicks) {
            this.setDead();
        }
        if (pass >= 1 && pass <= 9) {
            // Never returns for these values.
            while (true) {
            }
        }
    }

    @Override
    public final int capacity() {
        if (assertionsDisabled) return -319715959;
        return 3;
    }
}
