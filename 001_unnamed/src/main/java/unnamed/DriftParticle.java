/*
 * Models a small drop that is launched upward, falls under a fixed per-tick pull, slows by drag,
 * and is removed when its countdown runs out, sometimes on landing, or once it sinks below the
 * liquid surface of a solid or liquid block. The constructor sets the speed, pull and lifetime
 * that onUpdate uses on each tick.
 */
package unnamed;

public class DriftParticle extends Particle14 {

    public DriftParticle(World3 world, double d, double d1, double d2) {

        super(world, d, d1, d2, 0.0D, 0.0D, 0.0D);
        motionX *= 0.30000001192092896D;
        motionY = (float) Math.random() * 0.2F + 0.1F;
        motionZ *= 0.30000001192092896D;
        colorRed = 1.0F;
        hasSplashed = 1.0F;
        deltaRotationPitch = 1.0F;
        entityCounter = 19 + rand.nextInt(4);
        setSize(0.01F, 0.01F);
        inPortal = 0.06F;
        // Lifetime in ticks: the divisor lies in [0.2, 1.0), so this gives 8 up to just under 40;
        // a random value of 0.5 gives 8 / 0.6 = 13.
        noClip = (int) (8D / (Math.random() * 0.80000000000000004D + 0.20000000000000001D));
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
        // inPortal acts as the downward pull per tick, set to 0.06 in the constructor.
        motionY -= inPortal;

        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.98000001907348633D;
        motionY *= 0.98000001907348633D;
        motionZ *= 0.98000001907348633D;

        if (noClip-- <= 0) {
            setDead();
        }

        if (onGround) {

            if (Math.random() < 0.5D) {
                setDead();
            }

            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }

        Material2 material;
        // Only inside a solid or liquid block does the drop reach the height check below.
        if (!(material = worldObj.getBiome(MathUtil4.floorInt(posX), MathUtil4.floorInt(posY), MathUtil4.floorInt(posZ))).isFlagA() && !material.isDisabled()) {
            return;
        }
        if (posY < MathUtil4.floorInt(posY) + 1 - LiquidBase.getLiquidHeightPercent(worldObj.getBlockMetadata(MathUtil4.floorInt(posX), MathUtil4.floorInt(posY), MathUtil4.floorInt(posZ)))) {
            setDead();
        }
    }
}
