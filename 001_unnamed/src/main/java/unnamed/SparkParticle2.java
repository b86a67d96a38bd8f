/*
 * Models a short-lived particle that starts with the given velocity plus a small random jitter. It
 * rises slightly while slowing on each tick, and it steps entityCounter down as it ages until age
 * passes its lifetime.
 */
package unnamed;

public final class SparkParticle2 extends Particle14 {

    public SparkParticle2(World3 world, double d, double d1, double d2, double d3, double d4, double d5) {

        super(world, d, d1, d2, d3, d4, d5);
        motionX = d3 + (double) ((float) (Math.random() * 2D - 1.0D) * 0.05F);
        motionY = d4 + (double) ((float) (Math.random() * 2D - 1.0D) * 0.05F);
        motionZ = d5 + (double) ((float) (Math.random() * 2D - 1.0D) * 0.05F);
        float f = rand.nextFloat() * 0.3F + 0.7F;
        deltaRotationPitch = f;
        hasSplashed = f;
        colorRed = f;
        nextStepDistance = rand.nextFloat() * rand.nextFloat() * 6F + 1.0F;
        // Lifetime is 16 divided by a value in [0.2, 1.0), plus 2, which gives 18 to 82; nextFloat
        // 0.3 gives 16 / 0.44 = 36, so 38.
        noClip = (int) (16D / (rand.nextFloat() * 0.80000000000000004D + 0.20000000000000001D)) + 2;
    }

    @Override
    public final void renderParticle(VertexBatchBuilder tessellator, float f, float f1, float f2, float f3, float f4, float f5) {

        super.renderParticle(tessellator, f, f1, f2, f3, f4, f5);
    }

    @Override
    public final void onUpdate() {

        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        if (age++ >= noClip) {
            setDead();
        }

        // Integer maths maps age 1 to 7 and lowers the value as age nears noClip; with noClip 38
        // and age 19 it is 7 - 152/38 = 3.
        entityCounter = 7 - (age << 3) / noClip;

        motionY += 0.0040000000000000001D;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.8999999761581421D;
        motionY *= 0.8999999761581421D;
        motionZ *= 0.8999999761581421D;

        if (onGround) {
            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }
    }
}
