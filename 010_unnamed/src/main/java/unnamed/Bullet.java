/*
 * Particle whose constructor damps the inherited motion and picks a random lifetime. Each onUpdate
 * then ages it, marks it dead past that lifetime, selects a sprite index counting down from the
 * base offset, drifts it upward and applies friction. setBaseOffset moves later frames to offset
 * 144.
 */
package unnamed;

/**
 * Short-lived particle that rises slowly, loses speed over time and steps
 * through eight sprite indices counted down from a base offset.
 */
public final class Bullet extends Particle8 {

    private int baseOffset;

    public Bullet(World2 par1World, double par2, double par4, double par6, double par8, double par10, double par12) {
        super(par1World, par2, par4, par6, par8, par10, par12);

        this.baseOffset = 128;
        this.motionY *= 0.20000000298023224D;

        if (par8 == 0.0D && par12 == 0.0D) {
            this.motionX *= 0.10000000149011612D;
            this.motionZ *= 0.10000000149011612D;
        }

        this.particleScale *= 0.75F;
        // Math.random() gives a divisor in [0.2, 1.0), so the lifetime runs from 8 to 40 ticks; a
        // roll of 0 gives 40.
        this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        this.noClip = false;
    }

    @Override
    public final void renderParticle(VertexBatchBuilder par1VertexBatchBuilder, float par2, float par3, float par4, float par5, float par6, float par7) {
        super.renderParticle(par1VertexBatchBuilder, par2, par3, par4, par5, par6, par7);
    }

    @Override
    public final void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        if (this.age++ >= this.maxAge) {
            this.setDead();
        }

        // The index falls as age grows: with maxAge 16 and age 4, 7 - 32/16 = 5, so entry 133.
        this.getEntry(this.baseOffset + (7 - this.age * 8 / this.maxAge));
        this.motionY += 0.004D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);

        // An unchanged height means the vertical move was blocked, so horizontal speed gets a 10%
        // push.
        if (this.posY == this.prevPosY) {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }

        this.motionX *= 0.9599999785423279D;
        this.motionY *= 0.9599999785423279D;
        this.motionZ *= 0.9599999785423279D;

        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }

    /**
     * Switches the sprite base offset to the alternate set at 144.
     * The argument is not used.
     */
    public final void setBaseOffset(int par1) {
        this.baseOffset = 144;
    }
}
