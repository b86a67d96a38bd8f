/*
 * Moves an entity toward positions and rotations handed to it, spreading each update over three
 * steps, and derives walking animation from its motion. setPositionAndRotation stores the target
 * and resets the step count, interpolatePosition uses one step per call, and onUpdate turns
 * horizontal displacement into stride values.
 */
package unnamed;

public final class InterpolatedEntity extends MoveTableBuilder
{
    private int posRotationIncrements;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double targetYaw;
    private double targetPitch;
    private float unusedFloat;

    public InterpolatedEntity(World3 world, String username)
    {
        super(world);
        this.username = username;
        this.yOffset = 0.0F;
        this.maxStepHeight = 0.0F;
        this.noClip = true;
        this.renderDistanceWeight = 10.0D;
    }

    /**
     * Ignores the source and amount and reports the hit as taken without changing health.
     */
    @Override
    public final boolean attackEntityFrom(Entity8 entity, int i)
    {
        return true;
    }

    @Override
    public final void setPositionAndRotation(double x, double y, double z, float rotationYaw, float rotationPitch, int i)
    {
        this.yOffset = 0.0F;
        targetX = x;
        targetY = y;
        targetZ = z;
        targetYaw = rotationYaw;
        targetPitch = rotationPitch;
        // Steps cover 1/3, then 1/2 of the rest, then all of it, e.g. x from 0 toward 9 goes 3, 6,
        // 9.
        posRotationIncrements = 3;
    }

    @Override
    public final void onUpdate()
    {
        super.onUpdate();
        this.prevStrideAmount = this.strideAmount;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        // Capped at 1, so a horizontal move of 0.25 or more gives full stride.
        float f = MathUtil4.sqrt(dx * dx + dz * dz) * 4.0F;

        if(f > 1.0F)
        {
            f = 1.0F;
        }

        // Eases 40% toward f, e.g. 0 then 0.4, 0.64 at f = 1.
        this.strideAmount += (f - this.strideAmount) * 0.4F;
        this.walkedDistance += this.strideAmount;
    }

    @Override
    public final float getEyeHeightHalf()
    {
        return 0.0F;
    }

    @Override
    public final void interpolatePosition()
    {
        super.updateAnimation();

        if(posRotationIncrements > 0)
        {
            double d = this.posX + (targetX - this.posX) / posRotationIncrements;
            double d1 = this.posY + (targetY - this.posY) / posRotationIncrements;
            double d2 = this.posZ + (targetZ - this.posZ) / posRotationIncrements;
            // Turning from 350 to 10 gives -340, which the loops bring to 20, the short way round.
            double d3 = targetYaw - this.rotationYaw;

            // Wrap the yaw difference into [-180, 180)
            for(; d3 < -180D; d3 += 360D) { }

            for(; d3 >= 180D; d3 -= 360D) { }

            this.rotationYaw = (float)((double)this.rotationYaw + d3 / (double)posRotationIncrements);
            this.rotationPitch = (float)((double)this.rotationPitch + (targetPitch - (double)this.rotationPitch) / (double)posRotationIncrements);
            // Decremented after the divisions, so the last step divides by 1 and lands on the
            // target.
            posRotationIncrements--;
            this.setPosition(d, d1, d2);
            this.setRotation(this.rotationYaw, this.rotationPitch);
        }

        this.prevLimbYaw = this.limbYaw;
        float f = MathUtil4.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        float f1 = (float)Math.atan(-this.motionY * 0.20000000298023224D) * 15F;

        if(f > 0.1F)
        {
            f = 0.1F;
        }

        // On the ground only limbYaw eases toward speed, in the air only swingAmount moves, and
        // with health at or below zero both targets are zero.
        if(!this.onGround || this.health <= 0)
        {
            f = 0.0F;
        }

        if(this.onGround || this.health <= 0)
        {
            f1 = 0.0F;
        }

        this.limbYaw += (f - this.limbYaw) * 0.4F;
        this.swingAmount += (f1 - this.swingAmount) * 0.8F;
    }
}
