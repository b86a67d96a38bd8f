/*
 * A short-lived tinted particle: the constructor randomises colour and lifetime, onUpdate moves
 * and slows it each tick and kills it once age passes maxAge, and renderParticle grows its drawn
 * size from zero to baseSize early in its life. baseSize is fixed in the constructor, while
 * renderParticle overwrites particleScale every frame from it. stateIndex and disabled are public
 * statics shared by every instance.
 */
package unnamed;

public final class ParticleBeam extends Particle8 {
    public static int stateIndex;
    public static boolean disabled;
    /**
     * Full size after the constructor's 0.75 shrink; rendering scales this value, not the live
     * particleScale.
     */
    private float baseSize;

    private ParticleBeam(World2 world, double posX, double posY, double posZ, float scale, float colorR, float colorG, float colorB) {
        super(world, posX, posY, posZ, 0.0D, 0.0D, 0.0D);
        // Zero velocity goes to the base constructor, and whatever motion it leaves is cut to a
        // tenth.
        motionX *= 0.10000000149011612;
        motionY *= 0.10000000149011612;
        motionZ *= 0.10000000149011612;

        // A zero red channel becomes 1, so colour (0, 0, 0) gives a red particle rather than a
        // black one.
        if (colorR == 0.0F) {
            colorR = 1.0F;
        }

        // shade lies in [0.6, 1.0) and each channel gets a further factor in [0.8, 1.0), so an
        // input channel of 1.0 ends between 0.48 and 1.0.
        float shade = (float) Math.random() * 0.4F + 0.6F;
        particleRed = ((float) (Math.random() * 0.20000000298023224) + 0.8F) * colorR * shade;
        particleGreen = ((float) (Math.random() * 0.20000000298023224) + 0.8F) * colorG * shade;
        particleBlue = ((float) (Math.random() * 0.20000000298023224) + 0.8F) * colorB * shade;
        particleScale *= 0.75F;
        particleScale = particleScale;
        baseSize = particleScale;
        // The divisor lies in [0.2, 1.0), so lifetime runs from 8 to 40 ticks; a random value of
        // 0.5 gives 8 / 0.6 = 13.3, truncated to 13.
        maxAge = (int) (8.0D / (Math.random() * 0.8 + 0.2));
        maxAge = (int)(float)maxAge;

        if (stateIndex >= 1 && stateIndex <= 8) {
            // the state loop for these values never exits
            while (true) {
            }
        }
        noClip = false;
    }

    public ParticleBeam(World2 world, double posX, double posY, double posZ, float colorR, float colorG, float colorB) {
        this(world, posX, posY, posZ, 1.0F, colorR, colorG, colorB);
    }

    @Override
    public final void renderParticle(VertexBatchBuilder vertexBuilder, float partialTicks, float px, float py, float pz, float pyz, float pxz) {
        if (disabled) return;
        int mode = stateIndex;
        // Elapsed life fraction times 32, clamped to [0, 1], so full size is reached after 1/32 of
        // maxAge; with maxAge 16, age 0 and partialTicks 0.5 this gives 0.5 / 16 * 32 = 1.0.
        float f6 = ((float) age + partialTicks) / (float) maxAge * 32.0F;

        if (f6 < 0.0F) {
            if (disabled) return;
            f6 = 0.0F;
            if (disabled) return;
        }

        if (f6 > 1.0F) {
            if (disabled) return;
            f6 = 1.0F;
            if (disabled) return;
        }

        if (mode >= 1 && mode <= 3) {
            // the state loop for these values never exits
            while (true) {
            }
        }

        particleScale = baseSize * f6;
        super.renderParticle(vertexBuilder, partialTicks, px, py, pz, pyz, pxz);
    }

    @Override
    public final void onUpdate() {
        if (disabled) return;
        int mode = stateIndex;
        prevPosX = posX;
        if (disabled) return;
        prevPosY = posY;
        if (disabled) return;
        prevPosZ = posZ;
        if (disabled) return;

        // Post-increment compares the old age: with maxAge 10, setDead runs on the call where age
        // was 10, and the rest of that update still runs.
        if (age++ >= maxAge) {
            if (disabled) return;
            setDead();
            if (disabled) return;
        }

        if (disabled) return;
        if (mode >= 1 && mode <= 9) {
            // the state loop for these values never exits
            while (true) {
            }
        }

        if (disabled) return;
        // age << 3 is age * 8, so the argument falls from 7 toward 0 as age nears maxAge; age 5
        // with maxAge 10 gives 7 - 40 / 10 = 3.
        getEntry(7 - (age << 3) / maxAge);

        if (disabled) return;
        moveEntity(motionX, motionY, motionZ);

        if (disabled) return;
        // Unchanged height after moving means the vertical motion had no effect, and horizontal
        // motion is raised by 10%.
        if (posY == prevPosY) {
            if (disabled) return;
            motionX *= 1.1;
            if (disabled) return;
            motionZ *= 1.1;
            if (disabled) return;
        }

        if (disabled) return;
        // Drag of 0.96 per tick on every axis, with a further 0.7 on the horizontal axes while on
        // the ground.
        motionX *= 0.9599999785423279D;
        if (disabled) return;
        motionY *= 0.9599999785423279D;
        if (disabled) return;
        motionZ *= 0.9599999785423279D;
        if (disabled) return;

        if (onGround) {
            if (disabled) return;
            motionX *= 0.699999988079071D;
            if (disabled) return;
            motionZ *= 0.699999988079071D;
            if (disabled) return;
        }
    }
}
