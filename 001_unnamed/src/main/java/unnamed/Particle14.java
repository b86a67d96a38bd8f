/*
 * Simulates and draws one small short-lived particle. The constructor gives it a random outward
 * burst speed, a random lifetime and a random size. The two chainable modifiers can then damp that
 * motion or shrink the particle. Each onUpdate saves the previous position, ages the particle,
 * then applies gravity, movement, drag and ground friction. renderParticle blends the previous and
 * current positions by partialTicks and emits one textured, tinted quad. The static offsets are
 * shared by every instance and are subtracted from the world position before drawing.
 */
package unnamed;

public class Particle14 extends Entity8
{
    /**
     * Index of the particle's 16x16 texture-atlas cell; renderParticle splits it into column
     * (index % 16) and row (index / 16).
     */
    protected int entityCounter;
    protected float isCollidedVertically;
    protected float rotation;
    protected int age;
    /**
     * Used as the lifetime in ticks: onUpdate kills the particle once age reaches it.
     */
    protected int noClip;
    /**
     * Used as a size multiplier: the rendered quad's half-extent is 0.1 times this value.
     */
    protected float nextStepDistance;
    /**
     * Used as the gravity multiplier: each tick subtracts 0.04 times this from motionY.
     */
    protected float inPortal;
    /**
     * This field and the two below are the red, green and blue tint factors, each multiplied by
     * brightness when rendering.
     */
    protected float colorRed;
    protected float hasSplashed;
    protected float deltaRotationPitch;
    /**
     * These three statics are subtracted from the interpolated position in renderParticle, so they
     * must be set before any particle is drawn.
     */
    public static double deltaRotationYaw;
    public static double interpOffsetY;
    public static double interpOffsetZ;

    public Particle14(World3 world, double x, double y, double z, double velX, double velY, double velZ)
    {
        super(world);
        this.age = 0;
        this.noClip = 0;
        this.setSize(0.2F, 0.2F);
        this.yOffset = this.height / 2.0F;
        this.setPosition(x, y, z);
        this.deltaRotationPitch = 1.0F;
        this.hasSplashed = 1.0F;
        this.colorRed = 1.0F;
        this.motionX = velX + (float)(Math.random() * 2.0D - 1.0D) * 0.4F;
        this.motionY = velY + (float)(Math.random() * 2.0D - 1.0D) * 0.4F;
        this.motionZ = velZ + (float)(Math.random() * 2.0D - 1.0D) * 0.4F;
        // The random direction is normalized and rescaled by this speed, which lies in 0.15..0.45;
        // after the 0.4 factor the burst magnitude is 0.06..0.18.
        float speed = (float)(Math.random() + Math.random() + 1.0D) * 0.15F;
        float length = MathUtil4.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
        this.motionX = this.motionX / length * speed * 0.40000000596046448D;
        // A constant 0.1 upward kick is added after normalization, so the burst always carries
        // some upward bias.
        this.motionY = this.motionY / length * speed * 0.40000000596046448D + 0.10000000149011612D;
        this.motionZ = this.motionZ / length * speed * 0.40000000596046448D;
        this.isCollidedVertically = this.rand.nextFloat() * 3.0F;
        this.rotation = this.rand.nextFloat() * 3.0F;
        this.nextStepDistance = (this.rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
        // Lifetime is 4/(r*0.9+0.1), so r=1 gives 4 ticks and r near 0 gives up to 40.
        this.noClip = (int)(4.0F / (this.rand.nextFloat() * 0.9F + 0.1F));
        this.age = 0;
        this.canTriggerWalking = false;
    }

    public final Particle14 dampMotion(float multiplier)
    {
        this.motionX *= 0.20000000298023224D;
        // Pulls vertical motion toward 0.1 instead of zero, for example vy=0.2 becomes
        // (0.1*0.2)+0.1=0.12.
        this.motionY = (this.motionY - 0.10000000149011612D) * 0.20000000298023224D + 0.10000000149011612D;
        this.motionZ *= 0.20000000298023224D;
        return this;
    }

    public final Particle14 scale(float factor)
    {
        this.setSize(0.120000005F, 0.120000005F);
        this.nextStepDistance *= 0.6F;
        return this;
    }

    public int getFXLayer()
    {
        return 0;
    }

    @Override
    public void onUpdate()
    {
        // Previous positions feed the partialTicks interpolation in renderParticle.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The particle is marked dead on the tick age reaches the lifetime but still moves once
        // more that tick.
        if (this.age++ >= this.noClip)
        {
            this.setDead();
        }

        this.motionY -= 0.04D * (double)this.inPortal;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863D;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= 0.9800000190734863D;

        // Ground friction is applied on top of the 0.98 air drag, for 0.98*0.7 horizontally per
        // grounded tick.
        if (this.onGround)
        {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }

    public void renderParticle(VertexBatchBuilder tessellator, float partialTicks, float offsetX, float offsetY, float offsetZ, float sideX, float sideZ)
    {
        // Texture coordinates of the cell in a 16x16 atlas.
        float minU = (float)(this.entityCounter % 16) / 16.0F;
        // The width is just under 1/16, so the UVs stay inside the cell.
        float maxU = minU + 0.0624375F;
        float minV = (float)(this.entityCounter / 16) / 16.0F;
        float maxV = minV + 0.0624375F;
        float size = 0.1F * this.nextStepDistance;
        float x = (float)(this.prevPosX + (this.posX - this.prevPosX) * (double)partialTicks - deltaRotationYaw);
        float y = (float)(this.prevPosY + (this.posY - this.prevPosY) * (double)partialTicks - interpOffsetY);
        float z = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * (double)partialTicks - interpOffsetZ);
        float brightness = this.getBrightness(partialTicks);
        tessellator.setColorFloatAlpha(this.colorRed * brightness, this.hasSplashed * brightness, this.deltaRotationPitch * brightness, 1.0F);
        // The four corners are built from the caller's offset and side vectors scaled by size; the
        // texture V runs from maxV at the lower corners to minV at the upper ones.
        tessellator.addVertexWithUV(x - offsetX * size - sideX * size, y - offsetY * size, z - offsetZ * size - sideZ * size, minU, maxV);
        tessellator.addVertexWithUV(x - offsetX * size + sideX * size, y + offsetY * size, z - offsetZ * size + sideZ * size, minU, minV);
        tessellator.addVertexWithUV(x + offsetX * size + sideX * size, y + offsetY * size, z + offsetZ * size + sideZ * size, maxU, minV);
        tessellator.addVertexWithUV(x + offsetX * size - sideX * size, y - offsetY * size, z + offsetZ * size - sideZ * size, maxU, maxV);
    }

    /**
     * Particles persist no state: both NBT methods are empty.
     */
    @Override
    public final void writeEntityToNBT(CompoundTag list)
    {

    }

    @Override
    public final void readEntityFromNBT(CompoundTag list)
    {

    }
}
