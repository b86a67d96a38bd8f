package unnamed;

public class SplashParticle extends Particle8 {

    public SplashParticle(World2 level, double x, double y, double z) {
        super(level, x, y, z, 0.D, 0.D, 0.D);
        motionX *= 0.3F;
        // Initial upward speed lies between 0.1 and 0.3.
        motionY = (float) Math.random() * 0.2F + 0.1F;
        motionZ *= 0.3F;
        particleRed = 1;
        particleGreen = 1;
        particleBlue = 1;
        getEntry(19 + rand.nextInt(4));
        setSize(0.01f, 0.01f);
        gravity = 0.06f;
        // Lifetime runs 8 to 40 ticks, since the divisor lies in [0.2, 1.0); a random value of 0.5
        // gives (int)(8 / 0.6) = 13.
        maxAge = (int)(8.D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public void renderParticle(VertexBatchBuilder level, float x, float y, float z, float motionX, float motionY, float motionZ) {
        super.renderParticle(level, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY -= (double) gravity;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.98F;
        motionY *= 0.98F;
        motionZ *= 0.98F;
        if (maxAge-- <= 0) {
            setDead();
        }
        if (onGround) {
            // Each grounded tick has an even chance of discarding.
            if (Math.random() < 0.5D) {
                setDead();
            }
            motionX *= 0.7F;
            motionZ *= 0.7F;
        }
        // discard once below the limit computed for the block at the current position
        StateNode box = world.getBlockMaterial(MathUtil.floor(posX), MathUtil.floor(posY), MathUtil.floor(posZ));
        
        if(box.isOptional() || box.isEnabled()) {
            // With posY 5.4 and a limit value of 0.25, the limit is 5 + 1 - 0.25 = 5.75.
            double limit = MathUtil.floor(posY) + 1 - BlockSnowLayer.getLayerHeight(world.getBlockMetadata(MathUtil.floor(posX), MathUtil.floor(posY), MathUtil.floor(posZ)));
            if(posY < limit) {
                this.setDead();
            }
        }
    }

}
