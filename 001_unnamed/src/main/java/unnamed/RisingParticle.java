/*
 * Builds a particle that rises slowly, loses speed each tick and dies after a random lifetime kept
 * in noClip. The scale argument multiplies both size and lifetime, renderParticle grows the drawn
 * size toward baseScale, and onUpdate ages, moves and damps the particle.
 */
package unnamed;

public final class RisingParticle extends Particle14 {

    private float baseScale;

    public RisingParticle(World3 world, double x, double y, double z) {
        this(world, x, y, z, 1.0F);
    }

    public RisingParticle(World3 world, double x, double y, double z, float scale) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        motionX *= 0.10000000149011612D;
        motionY *= 0.10000000149011612D;
        motionZ *= 0.10000000149011612D;
        // One random value in [0, 0.3) is shared by the three fields below.
        float randomDelta = (float)(Math.random() * 0.30000001192092896D);
        deltaRotationPitch = randomDelta;
        hasSplashed = randomDelta;
        deltaRotationYaw = randomDelta;
        nextStepDistance *= 0.75F;
        nextStepDistance *= scale;
        baseScale = nextStepDistance;
        // The lifetime falls in (8, 40] ticks; a random value of 0.5 gives 8 / 0.6 = 13.
        noClip = (int)(8D / (Math.random() * 0.8D + 0.2D));
        noClip = (int)((float)noClip * scale);
        isBoundingBoxStatic = false;
    }

    @Override
    public final void renderParticle(VertexBatchBuilder tessellator, float partialTicks, float x, float y, float z, float rotationX, float rotationZ) {
        // Grow from nothing to the full size early in the particle's life
        float progress;
        // With noClip 13, progress reaches 1 once age plus partialTicks passes 13 / 32, about 0.4.
        if ((progress = (((float)age + partialTicks) / (float)noClip) * 32F) < 0.0F) {
            progress = 0.0F;
        }
        if (progress > 1.0F) {
            progress = 1.0F;
        }
        nextStepDistance = baseScale * progress;
        super.renderParticle(tessellator, partialTicks, x, y, z, rotationX, rotationZ);
    }

    @Override
    public final void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (age++ >= noClip) {
            setDead();
        }
        // The counter falls from 7 as the particle ages; age 6 of 13 gives 7 - 48 / 13 = 4.
        entityCounter = 7 - (age << 3) / noClip;
        motionY += 0.0040000000000000001D;
        moveEntity(motionX, motionY, motionZ);
        // If the move left the height unchanged, horizontal speed gets a 10% boost before the
        // damping.
        if (posY == prevPosY) {
            motionX *= 1.1000000000000001D;
            motionZ *= 1.1000000000000001D;
        }
        motionX *= 0.95999997854232788D;
        motionY *= 0.95999997854232788D;
        motionZ *= 0.95999997854232788D;
        if (onGround) {
            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }
    }
}
