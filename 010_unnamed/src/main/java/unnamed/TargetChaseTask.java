/*
 * Picks a target entity near its owner on a small random chance, then on each onTick passes the
 * target's eye position to setTargetPosition on the owner's getMovement(). This continues until a
 * countdown ends, the target dies, or the target leaves range. isComplete rolls against chance and
 * searches for either the closest player or the nearest entity of targetClass, stores the result
 * in path, and returns true only when something was found. onStart sets the countdown and onTick
 * aims and decrements it. isActive keeps the task going while the target is alive, within
 * maxDistance and the countdown is positive, and onStop clears path. Both constructors store the
 * settings and call setValue(2); the three-argument one fixes chance at 0.02.
 */
package unnamed;

public class TargetChaseTask extends AbstractTimer
{
    /**
     * isComplete, isActive, onStart, onStop and onTick do their work only while this is false, its
     * default. The constructors do not check it.
     */
    public static boolean assertionsDisabled;

    /**
     * The owner. It supplies the random source, the world to search, the bounding box for the
     * search and the movement that onTick drives.
     */
    private LivingEntity3 entity;
    /**
     * Exactly PlayerEntity.class selects the closest-player search; any other class is passed to
     * findNearestEntity.
     */
    private Class targetClass;
    /**
     * The search radius, also used as the range limit in isActive, where it is compared as a
     * square.
     */
    private float maxDistance;
    /**
     * Probability per isComplete call that a search is attempted.
     */
    private float chance;
    /** The entity looked at. */
    protected Entity4 path;
    /**
     * Ticks left. onStart sets it to 40 to 79 and onTick decrements it.
     */
    private int cooldown;
    /**
     * Read once at the start of each constructor and of isComplete. Zero, its initial value, takes
     * the ordinary path.
     */
    public static int controlFlag = 0;

    /**
     * Three-argument form. chance is fixed at 0.02, so a search happens on about one isComplete
     * call in fifty.
     */
    public TargetChaseTask(LivingEntity3 entity1, Class class1, float f)
    {
        int flag = controlFlag;
        entity = entity1;
        targetClass = class1;
        maxDistance = f;
        // Control flags 1 and 2 never leave the loops below
        if(flag != 0)
        {
            int state;
            switch(flag)
            {

                case 0:
                    state = 0;
                    break;
                case 1:
                    while(true)
                    {
                        int step = 1;
                    }
                case 2:
                    state = 1;
                    break;
                // Any flag outside 0 to 2 lands here and finishes setup in the same way as the
                // flag-zero path below.
                default:
                    chance = 0.02F;
                    setValue(2);
                    return;
            }
            while(true)
            {
                if(state != 0)
                {
                    int step = 1;
                    state = 0;
                    continue;
                }
                int step = 2;
                state = 1;
            }
        }
        chance = 0.02F;
        setValue(2);
    }

    /**
     * Four-argument form, where the caller picks chance; for example, 0.05 gives a search on about
     * one call in twenty. Only entity is assigned before the flag check, and the other settings
     * are assigned after it.
     */
    public TargetChaseTask(LivingEntity3 entity1, Class class1, float f, float f1)
    {
        int flag = controlFlag;
        entity = entity1;
        // Control flags 1 and 2 never leave the loop below
label0:
        {
            if(flag != 0)
            {
                int state;
                switch(flag)
                {

                    case 0:
                        state = 0;
                        break;
                    case 1:
                    {
                        int step = 0;
                        state = 1;
                        break;
                    }
                    case 2:
                        state = 1;
                        break;
                    // A flag outside 0 to 2 leaves label0 and continues with the same assignments
                    // as flag zero.
                    default:
                        break label0;
                }
                while(true)
                {
                    if(state != 0)
                    {
                        int step = 2;
                        state = 0;
                        continue;
                    }
                    int step = 2;
                    state = 1;
                }
            }
        }
        targetClass = class1;
        maxDistance = f;
        chance = f1;
        setValue(2);
    }

    /**
     * Returns true exactly when a search is made and finds something. A search that finds nothing
     * overwrites path with null, while a failed roll leaves path as it was.
     */
    @Override
    public boolean isComplete()
    {
        boolean disabled = assertionsDisabled;
        if(!disabled)
        {
            int flag = controlFlag;
            if(!disabled)
            {
                // With chance 0.02, a roll of 0.015 goes on to search, while a roll of 0.5 returns
                // false here without touching path.
                if(entity.getRandom().nextFloat() >= chance)
                {
                    if(!disabled)
                    {
                        return false;
                    }
                } else
                if(!disabled)
                {
                    // Comparing Class objects with == selects the player search only for
                    // PlayerEntity.class itself, not for its subclasses.
                    if(targetClass == PlayerEntity.class)
                    {
                        if(disabled)
                        {
                            return true;
                        }
                        // Control flags 1 to 5 never leave the loop below
label0:
                        {
                            if(flag != 0)
                            {
                                if(!disabled && !disabled)
                                {
                                    int state;
label1:
                                    {
label2:
                                        {
                                            switch(flag)
                                            {

                                            case 0:
                                                break;
                                            case 1:
                                                break label2;
                                            case 2:
                                                state = 0;
                                                break label1;
                                            case 3:
                                                if(!disabled)
                                                {
                                                    int step = 2;
                                                    if(!disabled)
                                                    {
                                                        break;
                                                    }
                                                }
                                                return true;
                                            case 4:
                                                state = 1;
                                                break label1;
                                            case 5:
                                                if(!disabled)
                                                {
                                                    int step = 5;
                                                    if(!disabled)
                                                    {
                                                        state = 0;
                                                        break label1;
                                                    }
                                                }
                                                return true;
                                            // Flags outside 1 to 5 leave label0 and go on to the
                                            // player search.
                                            default:
                                                break label0;
                                            }
                                            if(disabled)
                                            {
                                                return true;
                                            }
                                            int step = 5;
                                            if(disabled)
                                            {
                                                return true;
                                            }
                                        }
                                        if(disabled)
                                        {
                                            return true;
                                        }
                                        int step = 1;
                                        if(disabled)
                                        {
                                            return true;
                                        }
                                        state = 1;
                                    }
                                    while(true)
                                    {
                                        if(state != 0)
                                        {
                                            if(!disabled)
                                            {
                                                int step = 4;
                                                if(!disabled)
                                                {
                                                    state = 0;
                                                    continue;
                                                }
                                            }
                                            return true;
                                        }
                                        if(disabled)
                                        {
                                            return true;
                                        }
                                        int step = 3;
                                        if(disabled)
                                        {
                                            break;
                                        }
                                        state = 1;
                                    }
                                    return true;
                                }
                                return true;
                            }
                        }
                        if(disabled)
                        {
                            return true;
                        }
                        path = entity.world.getClosestPlayer(entity, maxDistance);
                        if(disabled)
                        {
                            return true;
                        }
                    } else
                    {
                        if(disabled)
                        {
                            return true;
                        }
                        // The search box is widened by maxDistance on x and z but by only 3
                        // vertically, whereas the player search uses maxDistance alone.
                        path = entity.world.findNearestEntity(targetClass, entity.boundingBox.expand(maxDistance, 3D, maxDistance), entity);
                        if(disabled)
                        {
                            return true;
                        }
                    }
                    if(!disabled)
                    {
                        Entity4 target = path;
                        // hashCode is the null test. A null target throws and the catch returns
                        // false; otherwise the call returns true.
                        try
                        {
                            target.hashCode();
                        }
                        catch(NullPointerException nullpointerexception)
                        {
                            if(!disabled)
                            {
                                return false;
                            }
                            return true;
                        }
                        if(!disabled)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Precondition: path must be non-null, because it is dereferenced at once, so a successful
     * isComplete must come first. The task ends when the target is dead, when it is farther than
     * maxDistance, or when the countdown has reached zero.
     */
    @Override
    public final boolean isActive()
    {
        boolean disabled = assertionsDisabled;
        if(!disabled)
        {
            int flag = controlFlag;
            if(!disabled)
            {
                if(!path.isEntityAlive())
                {
                    if(!disabled)
                    {
                        return false;
                    }
                } else
                if(!disabled)
                {
                    // Comparing squared distances avoids a square root. With maxDistance 8 the
                    // limit is 64, so a squared distance of 70 ends the task but one of exactly 64
                    // does not.
                    if(entity.distanceSqTo(path) > maxDistance * maxDistance)
                    {
                        if(!disabled)
                        {
                            return false;
                        }
                    } else
                    if(!disabled)
                    {
                        // Once onTick has run as many times as the countdown onStart chose,
                        // cooldown is 0 and this returns false.
                        if(cooldown > 0)
                        {
                            if(!disabled)
                            {
                                return true;
                            }
                        } else
                        if(!disabled)
                        {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final void onStart()
    {
        if(!assertionsDisabled)
        {
            // nextInt(40) gives 0 to 39, so cooldown starts between 40 and 79.
            cooldown = 40 + entity.getRandom().nextInt(40);
            if(!assertionsDisabled);
        }
    }

    @Override
    public final void onStop()
    {
        if(!assertionsDisabled)
        {
            // After this, isActive and onTick need a new successful isComplete before they can run
            // again, since both dereference path.
            path = null;
            if(!assertionsDisabled);
        }
    }

    @Override
    public final void onTick()
    {
        if(!assertionsDisabled)
        {
            // Aims at the target's eye level by adding getEyeHeight() to posY. path is
            // dereferenced here, so it must already be set.
            entity.getMovement().setTargetPosition(path.posX, path.posY + path.getEyeHeight(), path.posZ, 10F, entity.getExperienceReward());
            if(!assertionsDisabled)
            {
                // Decremented after aiming, so with a starting cooldown of 40 the owner aims 40
                // times before isActive sees zero.
                cooldown--;
                if(!assertionsDisabled);
            }
        }
    }

}
