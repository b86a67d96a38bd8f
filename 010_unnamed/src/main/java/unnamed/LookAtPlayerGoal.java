/*
 * Moves a pathing entity toward a random nearby spot. On the normal path, isComplete picks a
 * target only for an entity whose age is under 100, and only on a 1-in-120 random roll. It stores
 * the found coordinates in fields, which onStart passes with the stored speed to the entity's
 * navigator. isActive stays true until the navigator reports no path.
 */
package unnamed;

public final class LookAtPlayerGoal extends AbstractTimer
{
    /**
     * While false, the normal path runs. When true, each method skips its guarded steps, and
     * isComplete and isActive both end by returning true.
     */
    public static boolean assertionsOff;
    private PathingTask entity;
    private float speed;
    /**
     * These target coordinates are written by a successful isComplete and read by onStart. They
     * stay 0.0 until the first such call.
     */
    private double targetX;
    private double targetY;
    private double targetZ;
    // Non-zero values select the alternate branches in the methods below.
    public static int flowSelector;
    
    @Override
    public final boolean isComplete() {
        boolean off = LookAtPlayerGoal.assertionsOff;
        if (!off) {
            int selector = LookAtPlayerGoal.flowSelector;
            if (!off) {
                if (this.entity.getAge() >= 100) {
                    if (!off) {
                        return false;
                    }
                } else if (!off) {
                    // nextInt(120) gives 0 to 119, so on average one call in 120 goes on to
                    // search.
                    if (this.entity.getRandom().nextInt(120) != 0) {
                        if (!off) {
                            return false;
                        }
                    } else if (!off) {
                        final Vector3 target = PathSearch.searchAround(this.entity, 10, 7);
                        // A null search result is caught through the NullPointerException that
                        // toString then throws. The method then returns false and leaves the
                        // stored target untouched.
                        try {
                            target.toString();
                        }
                        catch (NullPointerException ex) {
                            if (!off) {
                                return false;
                            }
                            return true;
                        }
                        if (!off) {
                            this.targetX = target.x;
                            if (!off) {
                                this.targetY = target.y;
                                if (!off) {
                                    this.targetZ = target.z;
                                    if (!off) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Reports false once the navigator from getInventory3 has no path, so movement started in
     * onStart counts as active only while a path exists.
     */
    @Override
    public final boolean isActive() {
        boolean off = LookAtPlayerGoal.assertionsOff;
        if (!off) {
            if (this.entity.getInventory3().noPath()) {
                if (!off) {
                    return false;
                }
            } else if (!off) {
                return true;
            }
        }
        return true;
    }
    
    @Override
    public final void onStart() {
        boolean off = LookAtPlayerGoal.assertionsOff;
        if (!off) {
            this.entity.getInventory3().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
            if (!off) {
                return;
            }
        }
    }
    
    public LookAtPlayerGoal(final PathingTask entity, final float speed) {
        this.entity = entity;
        this.speed = speed;
        this.setValue(1);
    }
}
