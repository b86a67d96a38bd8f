package unnamed;

/**
 * Emits bursts of named particles around an entity for a few ticks and draws nothing itself; each
 * tick() call emits one burst and advances its age.
 */
public class CritParticle extends Particle {
    private Entity4 entity;
    private int age = 0;
    private int maxAge = 0;
    private String name;

    public CritParticle(World2 level, Entity4 entity) {
        this(level, entity, "crit");
    }

    public CritParticle(World2 level, Entity4 entity, String name) {
        // Starts at the entity's horizontal position and the vertical middle of its bounding box,
        // and takes on the entity's motion.
        super(level, entity.posX, entity.boundingBox.minY + entity.height / 2.0F, entity.posZ,
                entity.motionX,
                entity.motionY,
                entity.motionZ
        );
        this.entity = entity;
        // With age starting at 0, removal happens on the third tick, counting the one run from the
        // constructor.
        this.maxAge = 3;
        this.name = name;
        // Emits the first burst at once, which also counts toward the age limit.
        this.tick();
    }

    @Override
    public void render(VertexBatchBuilder tesselator, float a, float xa, float ya, float za, float xa2, float za2) {
    }

    @Override
    public void tick() {
        // Spawn particles at random offsets inside a unit sphere around the entity
        for (int i = 0; i < 16; i++) {
            double x = random.nextFloat() * 2.0F - 1.0F;
            double y = random.nextFloat() * 2.0F - 1.0F;
            double z = random.nextFloat() * 2.0F - 1.0F;
            // Points falling outside the sphere are dropped rather than retried, so a tick may
            // spawn fewer than 16 particles.
            if (!(x * x + y * y + z * z > 1.0)) {
                // A quarter of the width keeps spawns near the centre, e.g. width 0.6 gives an
                // offset of at most 0.15.
                double xPos = entity.posX + x * entity.width / 4.0;
                double yPos = entity.boundingBox.minY + entity.height / 2.0F + y * entity.height / 4.0;
                double zPos = entity.posZ + z * entity.width / 4.0;
                // The random offset doubles as the spawned particle's velocity, with 0.2 added
                // upward.
                this.level.addParticle(this.name, xPos, yPos, zPos, x, y + 0.2, z);
            }
        }
        this.age++;
        if (this.age >= this.maxAge) {
            this.remove();
        }
    }

    @Override
    public int getRenderType() {
        return 3;
    }
}
