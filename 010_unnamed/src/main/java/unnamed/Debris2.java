/*
 * Simulates a short-lived dark debris particle: the constructor derives color, size and lifetime
 * from random values and a size factor, onUpdate moves, slows and ages it each tick, and
 * renderParticle grows the drawn size from baseScale before handing off to the parent renderer.
 * While the static disabled flag is set, both methods return at the next check.
 */
package unnamed;

public final class Debris2 extends Particle8
{
    /**
     * Scale fixed by the constructor; renderParticle multiplies this copy, so per-frame scaling
     * never compounds.
     */
    private float baseScale;
    public static boolean disabled;
    public static int stateIndex;
    
    @Override
	public final void onUpdate() {
        final boolean disabled = Debris2.disabled;
        if (disabled) return;
        final int state = Debris2.stateIndex;
        prevPosX = posX;
        if (disabled) return;
        prevPosY = posY;
        if (disabled) return;
        prevPosZ = posZ;
        if (disabled) return;
        // The old age is compared, so with maxAge 10 the particle is marked dead as age goes from
        // 10 to 11, and the rest of this tick still runs.
        if (this.age++ >= this.maxAge) {
            if (disabled) return;
            this.setDead();
            if (disabled) return;
        }
        if (disabled) return;
        final int age = this.age;
        if (disabled) return;
        // The texture index falls from 7 toward 0 over the lifetime: with maxAge 20 and age 10
        // this gives 80 / 20 = 4, so entry 3.
        final int n = age << 3;
        if (disabled) return;
        this.getEntry(7 - n / this.maxAge);
        if (disabled) return;
        this.motionY += 0.004;
        if (disabled) return;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        if (disabled) return;
        if (this.posY == this.prevPosY) {
            if (disabled) return;
            this.motionX *= 1.1;
            if (disabled) return;
            this.motionZ *= 1.1;
            if (disabled) return;
        }
        if (disabled) return;
        // Each tick keeps 96% of every velocity component; on ground the horizontal parts then
        // drop to 70% of that.
        this.motionX *= 0.9599999785423279;
        if (disabled) return;
        this.motionY *= 0.9599999785423279;
        if (disabled) return;
        this.motionZ *= 0.9599999785423279;
        if (disabled) return;
        if (this.onGround) {
            if (disabled) return;
            // States 1 to 9 never leave this loop
            if (state >= 1 && state <= 9) {
                while (true) {
                }
            }
            this.motionX *= 0.699999988079071;
            if (disabled) return;
            this.motionZ *= 0.699999988079071;
            if (disabled) return;
        }
    }
    
    @Override
	public final void renderParticle(final VertexBatchBuilder tessellator, final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        final boolean disabled = Debris2.disabled;
        if (disabled) {
            return;
        }
        final int state = Debris2.stateIndex;
        // The 32 factor reaches full size after 1/32 of the lifetime: maxAge 16, age 0 and n 0.25
        // give half of baseScale, and the result is clamped to [0, 1] below.
        float particleScale = (this.age + n) / this.maxAge * 32.0f;
        if (particleScale < 0.0f) {
            if (disabled) {
                return;
            }
            particleScale = 0.0f;
            if (disabled) {
                return;
            }
        }
        if (disabled) {
            return;
        }
        if (particleScale > 1.0f) {
            if (disabled) {
                return;
            }
            // States 1 to 3 never leave this loop
            if (state >= 1 && state <= 3) {
                while (true) {
                }
            }
            particleScale = 1.0f;
            if (disabled) {
                return;
            }
        }
        if (disabled) {
            return;
        }
        this.particleScale = this.baseScale * particleScale;
        if (disabled) {
            return;
        }
        super.renderParticle(tessellator, n, n2, n3, n4, n5, n6);
        if (disabled) {
            return;
        }
    }
    
    public Debris2(final World2 world2, final double n, final double n2, final double n3, final double n4, final double n5, final double n6, final float particleScale) {
        // The parent gets zero velocity; its motion is cut to a tenth and the given n4 to n6 are
        // added on top.
        super(world2, n, n2, n3, 0.0, 0.0, 0.0);
        final int state = Debris2.stateIndex;
        this.motionX *= 0.10000000149011612;
        this.motionY *= 0.10000000149011612;
        this.motionZ *= 0.10000000149011612;
        // States 1 to 6 never leave this loop
        if (state >= 1 && state <= 6) {
            while (true) {
            }
        }
        this.motionX += n4;
        this.motionY += n5;
        this.motionZ += n6;
        // One random value in [0, 0.3) is used for all three channels, which gives a dark gray.
        final float particleBlue = (float)(Math.random() * 0.30000001192092896);
        this.particleRed = particleBlue;
        this.particleGreen = particleBlue;
        this.particleBlue = particleBlue;
        this.particleScale *= 0.75f;
        this.particleScale *= particleScale;
        this.baseScale = this.particleScale;
        // The denominator lies in [0.2, 1.0), so the lifetime is above 8 and at most 40 updates,
        // and it is then scaled by the size factor.
        this.maxAge = (int)(8.0 / (Math.random() * 0.8 + 0.2));
        this.maxAge = (int)(this.maxAge * particleScale);
        this.noClip = false;
    }
    
    public Debris2(final World2 world2, final double n, final double n2, final double n3, final double n4, final double n5, final double n6) {
        this(world2, n, n2, n3, n4, n5, n6, 1.0f);
    }
}
