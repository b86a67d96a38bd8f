/*
 * Sets an entity's target to the entity returned by its getVehicle2. When enabled, it passes that
 * same target to nearby entities of the same class whose getVehicle returns null. The constructor
 * stores the call-for-help choice and configures the base action with 16.0f and false. onStart
 * does the targeting before delegating to the base onStart, and isComplete reports isValidTarget
 * on the same getVehicle2 entity. Every method except the constructor checks the static
 * assertionsDisabled flag first, and onStart also reads the static mode value.
 */
package unnamed;

import java.util.Iterator;

public final class NearbyTargetTracker extends ActionBase
{
    /**
     * When true, onStart also hands the target to same-class entities near the target.
     */
    private boolean callForHelp;
    public static boolean assertionsDisabled;
    /**
     * Read once at the start of onStart; zero or any value outside the switch cases lets the scan
     * continue.
     */
    public static int mode;

    /**
     * Returns isValidTarget for the current getVehicle2 entity with true as the second argument;
     * when assertionsDisabled is set, it reports true without checking.
     */
    @Override
    public final boolean isComplete()
    {
        if (!NearbyTargetTracker.assertionsDisabled)
        {
            return this.isValidTarget(this.target.getVehicle2(), true);
        }
        return true;
    }

    @Override
    public final void onStart()
    {
        final boolean assertionsDisabled = NearbyTargetTracker.assertionsDisabled;
        if (!assertionsDisabled)
        {
            final int mode = NearbyTargetTracker.mode;
            if (!assertionsDisabled)
            {
                // The target's own target is set first, so it is in place even when callForHelp is
                // false or the scan finds nothing.
                this.target.setTarget(this.target.getVehicle2());
                if (!assertionsDisabled)
                {
                    if (this.callForHelp)
                    {
                        // The query uses the target's runtime class and a one-unit box at the
                        // target's position, widened by speed on x and z and by 4.0 on y.
                        final Iterator iterator = this.target.world.getEntities(this.target.getClass(), BoundingBox.create(this.target.posX, this.target.posY, this.target.posZ, this.target.posX + 1.0, this.target.posY + 1.0, this.target.posZ + 1.0).expand(this.speed, 4.0, this.speed)).iterator();
                        while (!assertionsDisabled)
                        {
                            guard:
                            {
                                // Any listed non-zero mode spins here and never finishes
                                if (mode != 0)
                                {
                                    int n;
                                    int n2;
                                    switch (mode)
                                    {
                                        case 0:
                                            n = 0;
                                            break;
                                        case 1:
                                            n2 = 1;
                                            n = 0;
                                            break;
                                        case 5:
                                            n2 = 5;
                                        case 2:
                                            n2 = 0;
                                            n = 2;
                                            break;
                                        case 3:
                                            n = 1;
                                            break;
                                        case 4:
                                            n = 2;
                                            break;
                                        default:
                                            break guard;
                                    }
                                    while (!assertionsDisabled)
                                    {
                                        switch (n)
                                        {
                                            case 0:
                                                n2 = 1;
                                                n = 1;
                                                continue;
                                            case 1:
                                                n2 = 0;
                                                n = 2;
                                                continue;
                                            default:
                                                n2 = 4;
                                                n = 0;
                                                continue;
                                        }
                                    }
                                    return;
                                }
                            }
                            if (!iterator.hasNext()) {
                                break;
                            }
                            final Entity4 entity4 = (Entity4)iterator.next();
                            // The cast relies on the query returning only LivingEntity3 instances;
                            // any other type throws ClassCastException.
                            final LivingEntity3 livingEntity = (LivingEntity3)entity4;
                            // Skips the target itself, whose own position lies inside the searched
                            // box.
                            if (this.target != livingEntity) {
                                final LivingEntity3 vehicle = livingEntity.getVehicle();
                                try {
                                    // A null vehicle makes this call throw NullPointerException,
                                    // and only the catch assigns the new target. Entities that
                                    // already have a vehicle are therefore left unchanged.
                                    vehicle.hashCode();
                                }
                                catch (NullPointerException ex) {
                                    livingEntity.setTarget(this.target.getVehicle2());
                                }
                            }
                        }
                    }
                    if (!assertionsDisabled)
                    {
                        // The base start runs only after the targeting, and only when
                        // assertionsDisabled was false on entry.
                        super.onStart();
                    }
                }
            }
        }
    }

    public NearbyTargetTracker(final LivingEntity3 livingEntity, final boolean callForHelp)
    {
        super(livingEntity, 16.0f, false);
        // Stored here and read only by onStart.
        this.callForHelp = callForHelp;
        this.setValue(1);
    }
}
