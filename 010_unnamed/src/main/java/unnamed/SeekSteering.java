/*
 * Steers an owner toward the entity its getVehicle returns and sets its vertical motion.
 * isComplete assigns the target and onStart reads it, so isComplete must run first. isComplete
 * reports true only when the target is within range. isActive then keeps running while the owner
 * is airborne.
 */
package unnamed;

/**
 * Pushes the owner toward its target and sets its vertical motion.
 */
public final class SeekSteering extends AbstractTimer
{
    public static boolean assertionsDisabled;
    public static int stage;
    private LivingEntity3 owner;
    private LivingEntity3 target;
    /**
     * onStart writes this straight into motionY, replacing the vertical motion rather than adding
     * to it.
     */
    private float strength;

    @Override
    public final boolean isActive()
    {
        if (!assertionsDisabled)
        {
            if (this.owner.onGround)
            {
                return false;
            }

            return true;
        }
        else
        {
            return true;
        }
    }

    @Override
    public final void onStart()
    {
        if (assertionsDisabled)
        {
            return;
        }

        int currentStage = stage;
        double dx = this.target.posX - this.owner.posX;
        double dz = this.target.posZ - this.owner.posZ;
        float dist = MathUtil3.sqrt(dx * dx + dz * dz);

        // stages 1 and 2 never get past this point
        if (currentStage == 1 || currentStage == 2)
        {
            while (true)
            {
            }
        }

        // Adds 0.4 along the unit direction plus a fifth of the current motion. With dx 3, dz 4,
        // dist 5 and motionX 0, motionX gains 0.24.
        this.owner.motionX += dx / dist * 0.5D * 0.800000011920929D + this.owner.motionX * 0.20000000298023224D;
        this.owner.motionZ += dz / dist * 0.5D * 0.800000011920929D + this.owner.motionZ * 0.20000000298023224D;
        this.owner.motionY = this.strength;
    }

    public SeekSteering(LivingEntity3 owner, float strength)
    {
        this.owner = owner;
        this.strength = strength;
        this.setValue(5);
    }

    @Override
    public final boolean isComplete()
    {
        if (assertionsDisabled)
        {
            return true;
        }

        int currentStage = stage;
        this.target = this.owner.getVehicle();

        if (this.target == null)
        {
            return false;
        }

        // This is a squared distance, so the 4 and 16 bounds mean the entities are 2 to 4 units
        // apart, with both ends inclusive.
        double distance = this.owner.getDistanceSqToEntity((Entity4) this.target);

        if (!(distance < 4.0D))
        {
            // stages 1 to 7 never get past this point
            if (currentStage >= 1 && currentStage <= 7)
            {
                while (true)
                {
                }
            }

            if (!(distance > 16.0D))
            {
                if (!this.owner.onGround)
                {
                    return false;
                }

                // Only a grounded owner within that range gets a one-in-five chance per call.
                return this.owner.getRandom().nextInt(5) == 0;
            }
        }

        return false;
    }
}
