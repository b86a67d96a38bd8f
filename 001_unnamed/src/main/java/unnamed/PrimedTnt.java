/*
 * A primed explosive entity. The public constructor places it, gives it a 0.02 horizontal push in
 * a random direction and a 0.2 upward speed, and sets an 80-tick fuse. Each onUpdate applies
 * gravity, drag and a ground bounce, then emits smoke. When the fuse runs out, it marks itself
 * dead and creates a strength-4 explosion at its position.
 */
package unnamed;

public class PrimedTnt extends Entity8
{
    private PrimedTnt(World3 world)
    {
        super(world);
        fuse = 0;
        noClip = true;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
    }

	public PrimedTnt(World3 world, double d, double d1, double d2)
    {
        this(world);
        setPosition(d, d1, d2);
        float f = (float)(Math.random() * 3.1415927410125732D * 2D);
        motionX = -MathUtil4.sin(f * 3.141593F / 180F) * 0.02F;
        motionY = 0.20000000298023224D;
        motionZ = -MathUtil4.cos(f * 3.141593F / 180F) * 0.02F;
        canTriggerWalking = false;
        fuse = 80;
        // Previous positions are set to the start point, so previous and current positions agree
        // before the first update.
        prevPosX = d;
        prevPosY = d1;
        prevPosZ = d2;
    }

    @Override
	public final boolean canBePushed()
    {
        if(isDead)
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
	public final void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY -= 0.03999999910593033D;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.9800000190734863D;
        motionY *= 0.9800000190734863D;
        motionZ *= 0.9800000190734863D;
        if(onGround)
        {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
            // On the ground, vertical motion is halved and reversed; for example, -0.2 becomes
            // 0.1.
            motionY *= -0.5D;
        }

        // Post-decrement checks the values 80 down to 0, so a fuse of 80 explodes on the 81st
        // update.
        if(fuse-- <= 0)
        {
            setDead();
            explode();
        } else
        {
            worldObj.spawnParticle("smoke", posX, posY + 0.5D, posZ, 0.0D, 0.0D, 0.0D);
        }
    }

    private void explode()
    {
        float f = 4F;
        worldObj.createExplosion(null, posX, posY, posZ, f);
    }

    @Override
	protected final void writeEntityToNBT(CompoundTag nbt)
    {
        // The fuse is stored as a byte, which holds the starting value of 80.
        nbt.setByte("Fuse", (byte)fuse);
    }

    @Override
	protected final void readEntityFromNBT(CompoundTag nbt)
    {
        fuse = nbt.getByte("Fuse");
    }

    @Override
	public final float getEyeHeightHalf()
    {
        return 0.0F;
    }

    public int fuse;
}
