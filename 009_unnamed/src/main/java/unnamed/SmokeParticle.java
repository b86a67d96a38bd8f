package unnamed;

public class SmokeParticle extends Entity {

    /**
     * Base size of the particle
     */
    private float baseScale;

    public SmokeParticle(World5 world, double x, double y, double z) {
        super(world, x, y, z, 0, 0, 0);

        // Reduce velocity
        this.motionX *= 0.8f;
        this.motionY *= 0.8f;
        this.motionZ *= 0.8f;

        // Random upward velocity
        this.motionY = random.nextFloat() * 0.4f + 0.05f;

        // Full brightness. render() shrinks the particle over its lifetime.
        this.red = this.green = this.blue = 1;

        // Larger particle with variance
        this.scale *= random.nextFloat() * 2.0f + 0.2f;
        // Kept apart because render() overwrites scale every frame.
        this.baseScale = this.scale;

        // Random lifetime between 16 and 80 ticks.
        this.maxAge = (int) (16 / (Math.random() * 0.8 + 0.2));

        // Should be still affected by terrain
        this.noClip = false;

        this.textureIndex = 49;
    }

    @Override
    public float getBrightness(float partialTicks) {
        return 1.0f;
    }

    @Override
    public void render(Tessellator tessellator, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        float fadeProgress = (this.age + partialTicks) / this.maxAge;
        // Quadratic falloff: at half its life the particle is 0.75 of baseScale, and it shrinks to
        // zero at maxAge.
        this.scale = baseScale * (1.0f - fadeProgress * fadeProgress);
        super.render(tessellator, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    @Override
    public void tick() {
        // Remember last loc before ticking.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // age is compared before the increment, and the tick goes on after setDead, so the
        // particle still moves and may emit smoke on its last tick.
        if (this.age++ >= this.maxAge) {
            this.setDead();
        }

        // Spawn trailing smoke, less often as the particle ages.
        float dif = (float) this.age / (float) this.maxAge;
        // Emission chance is 1 - age/maxAge, e.g. 50% at age 8 of 16.
        if (this.random.nextFloat() > dif) {
            this.world.addParticle("smoke", this.posX, this.posY, this.posZ, this.motionX, this.motionY, this.motionZ);
        }

        // Gravity
        this.motionY -= 0.03;

        // Move, then slow down movement
        moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.999f;
        this.motionY *= 0.999f;
        this.motionZ *= 0.999f;

        if (this.onGround) {
            this.motionX *= 0.7f;
            this.motionZ *= 0.7f;
        }
    }
}
