/*
 * Moves a PathingTask toward a position taken from a nearby SpawnCluster. isComplete decides
 * whether to pick a target. It needs night or rain, a provider without a ceiling, a 1-in-50 random
 * roll, and enough distance from the last finished target. It then stores findBestAgent's result
 * in targetPos and returns true. onStart issues the move, through a PathSearch waypoint when the
 * target is more than 16 units away. isActive stays true while getInventory3 has a path. onStop
 * records the target's end coordinates and clears targetPos, so onStart and onStop must each
 * follow an isComplete call that returned true.
 */
package unnamed;

public final class MoveToTargetTask extends AbstractTimer
{
    /**
     * Static guard. At its default of false each method follows its normal path; many branches
     * return fixed results only when it is true.
     */
    public static boolean $assertionsDisabled$;

    /**
     * Control-flow state; zero in normal operation.
     */
    public static int flowState;

    /**
     * Keeps the task running while getInventory3 reports a path. Once noPath is true, the result
     * is false.
     */
    @Override
    public boolean isActive()
    {
        if (!$assertionsDisabled$)
        {
            if (this.world.getInventory3().noPath() && !$assertionsDisabled$)
            {
                return false;
            }

            if (!$assertionsDisabled$)
            {
                return true;
            }
        }

        // Reached only when the flag is true, so the default setting never uses this return.
        return true;
    }

    /**
     * Remembers where the finished target was, so isComplete can refuse a new target while the
     * entity is still within squared distance 4 of it. targetPos must be non-null here.
     */
    @Override
    public void onStop()
    {
        if (!$assertionsDisabled$)
        {
            // getEndX goes into targetY and getEndZ into targetX. isComplete passes them to
            // getDistanceSq in the same positions onStart uses for getEndX and getEndZ, so this
            // crossed pairing must stay consistent on both sides.
            this.targetY = this.targetPos.getEndX();

            if (!$assertionsDisabled$)
            {
                this.targetX = this.targetPos.getEndZ();

                if (!$assertionsDisabled$)
                {
                    // Clearing targetPos ends this target. The next onStart depends on isComplete
                    // setting it again.
                    this.targetPos = null;

                    if ($assertionsDisabled$)
                    {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Sends the entity toward targetPos: directly when it is within 16 units, otherwise to an
     * intermediate waypoint found by PathSearch. targetPos must have been set by a preceding
     * isComplete that returned true.
     */
    @Override
    public void onStart()
    {
        if (!$assertionsDisabled$)
        {
            // Snapshot of flowState taken before any work. It is checked only after the direct
            // move has been issued.
            int state = MoveToTargetTask.flowState;

            if (!$assertionsDisabled$)
            {
                // Forgets the remembered spot, which turns off isComplete's nearby check until the
                // next onStop records a new one.
                this.targetY = -1;

                if (!$assertionsDisabled$)
                {
                    // The squared distance is compared with 256, which is 16 units. A target 20
                    // units away along one axis gives 400 and takes the waypoint branch; one 10
                    // units away gives 100 and gets a direct move.
                    if (this.world.getDistanceSq(this.targetPos.getEndX(), this.targetPos.y, this.targetPos.getEndZ()) > 256.0)
                    {
                        if (!$assertionsDisabled$)
                        {
                            // The search is aimed at getEndX + 0.5, the target's y and getEndZ +
                            // 0.5, with the arguments 14 and 3 passed as given.
                            Vector3 waypoint = PathSearch.searchRelativeTo(this.world, 14, 3, Vector3.obtain(this.targetPos.getEndX() + 0.5, this.targetPos.y, this.targetPos.getEndZ() + 0.5));

                            try
                            {
                                // Calling equals on a null waypoint throws NullPointerException.
                                // The catch turns a failed search into a return that issues no
                                // move.
                                waypoint.equals(null);
                            }
                            catch (NullPointerException e)
                            {
                                return;
                            }

                            if (!$assertionsDisabled$)
                            {
                                // Moves toward the waypoint only, not the final target, with the
                                // same 0.3F last argument as the direct move.
                                this.world.getInventory3().moveTo(waypoint.x, waypoint.y, waypoint.z, 0.3F);

                                if ($assertionsDisabled$)
                                {
                                    return;
                                }
                            }
                        }

                        // The far branch always ends here, so the flowState check below applies
                        // only to direct moves.
                        return;
                    }

                    if ($assertionsDisabled$)
                    {
                        return;
                    }

                    // Direct move to the target's end coordinates plus 0.5 on getEndX and getEndZ.
                    // For example, 10, 64, -3 becomes 10.5, 64, -2.5.
                    this.world.getInventory3().moveTo(this.targetPos.getEndX() + 0.5, this.targetPos.y, this.targetPos.getEndZ() + 0.5, 0.3F);

                    if ($assertionsDisabled$)
                    {
                        return;
                    }

                    flowCheck:
                    {
                        // Once the move is issued, a flowState from 1 to 3 enters the loop below
                        // and the method does not return normally. Zero skips this block, and any
                        // other value leaves it through the default case.
                        if (state != 0)
                        {
                            if (!$assertionsDisabled$ && !$assertionsDisabled$)
                            {
                                stateSwitch:
                                {
                                    switch (state)
                                    {
                                        case 0:
                                            break stateSwitch;

                                        case 1:
                                            break;

                                        case 2:
                                            if (!$assertionsDisabled$)
                                            {
                                                int marker = 3;

                                                if (!$assertionsDisabled$)
                                                {
                                                    break stateSwitch;
                                                }
                                            }

                                            return;

                                        case 3:
                                            if (!$assertionsDisabled$)
                                            {
                                                int marker = 1;

                                                if (!$assertionsDisabled$)
                                                {
                                                    break;
                                                }
                                            }

                                            return;

                                        default:
                                            break flowCheck;
                                    }

                                    if ($assertionsDisabled$)
                                    {
                                        return;
                                    }

                                    int marker = 0;

                                    if ($assertionsDisabled$)
                                    {
                                        return;
                                    }
                                }

                                while (!$assertionsDisabled$)
                                {
                                    int marker = 1;

                                    if ($assertionsDisabled$)
                                    {
                                        return;
                                    }
                                }
                            }

                            return;
                        }
                    }

                    if ($assertionsDisabled$)
                    {
                        return;
                    }
                }

                if ($assertionsDisabled$)
                {
                    return;
                }
            }

            if ($assertionsDisabled$)
            {
                return;
            }
        }
    }

    /**
     * Stores the PathingTask, marks targetX unset with -1, and passes 1 to setValue as given.
     */
    public MoveToTargetTask(PathingTask world)
    {
        // A flowState of 1 or 2 stays in the phase loop and never reaches the field setup. Any
        // other nonzero value takes the default case, which runs the same three steps as the
        // normal path.
        int state = MoveToTargetTask.flowState;

        if (state != 0)
        {
            int phase;

            switch (state)
            {
                case 0:
                    phase = 0;
                    break;

                case 1:
                    phase = 1;
                    break;

                case 2:
                {
                    int marker = 1;
                    phase = 0;
                    break;
                }

                default:
                    this.targetX = -1;
                    this.world = world;
                    this.setValue(1);
                    return;
            }

            while (true)
            {
                if (phase != 0)
                {
                    int marker = 2;
                    phase = 0;
                    continue;
                }

                int marker = 0;
                phase = 1;
            }
        }

        // isComplete tests targetY's field initializer of -1 for "no remembered spot"; targetX
        // gets the same -1 marker here.
        this.targetX = -1;
        this.world = world;
        this.setValue(1);
    }

    /**
     * Decides whether to take a new target. On the normal path it returns true only after storing
     * a non-null findBestAgent result in targetPos, and false in every other outcome below.
     */
    @Override
    public boolean isComplete()
    {
        if (!$assertionsDisabled$)
        {
            // Read here, but consulted only inside the branch for an entity near the remembered
            // spot.
            int state = MoveToTargetTask.flowState;

            if (!$assertionsDisabled$)
            {
                levelCheck:
                {
                    // Daytime without rain leaves levelCheck and reaches the false return at the
                    // end. Night, or daytime with rain, goes on to the ceiling test.
                    if (this.world.world.isDaytime())
                    {
                        if ($assertionsDisabled$)
                        {
                            return true;
                        }

                        // Rain is checked only in daytime, so at night it does not change the
                        // outcome.
                        if (!this.world.world.isRaining())
                        {
                            break levelCheck;
                        }

                        if ($assertionsDisabled$)
                        {
                            return true;
                        }
                    }

                    if ($assertionsDisabled$)
                    {
                        return true;
                    }

                    // A provider with hasCeiling skips this block and also ends in the false
                    // return at the end of the method.
                    if (!this.world.world.provider.hasCeiling)
                    {
                        if (!$assertionsDisabled$)
                        {
                            // nextInt(50) yields 0 to 49, so on average only 1 call in 50 goes on
                            // to the search; the other 49 return false.
                            if (this.world.getRandom().nextInt(50) != 0)
                            {
                                if (!$assertionsDisabled$)
                                {
                                    return false;
                                }

                                return true;
                            }

                            if (!$assertionsDisabled$)
                            {
                                // targetY is -1 before the first onStop and after each onStart,
                                // and either case skips the nearby check. A remembered getEndX
                                // that is itself -1 is treated the same way.
                                if (this.targetY != -1)
                                {
                                    if ($assertionsDisabled$)
                                    {
                                        return true;
                                    }

                                    // Refuses a new target while the entity is close to the last
                                    // one. The y term is always zero, because the entity's own
                                    // posY is passed. With remembered values 100 and 200 and the
                                    // entity at 101.5 and 200, the squared distance is 2.25, under
                                    // 4, so the result is false. At 102 it is exactly 4, and the
                                    // search proceeds.
                                    if (this.world.getDistanceSq(this.targetY, this.world.posY, this.targetX) < 4.0)
                                    {
                                        if (!$assertionsDisabled$)
                                        {
                                            flowCheck:
                                            {
                                                // Only zero or a flowState outside 1 to 10 reaches
                                                // the false return below; values 1 to 10 stay in the
                                                // loops that follow.
                                                if (state != 0)
                                                {
                                                    if (!$assertionsDisabled$ && !$assertionsDisabled$)
                                                    {
                                                        int phase;

                                                        phaseSelect:
                                                        {
                                                            branchSelect:
                                                            {
                                                                int branch;

                                                                switch (state)
                                                                {
                                                                    case 0:
                                                                        phase = 0;
                                                                        break phaseSelect;

                                                                    case 1:
                                                                        break branchSelect;

                                                                    case 2:
                                                                        if (!$assertionsDisabled$)
                                                                        {
                                                                            int marker = 7;

                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                branch = 2;
                                                                                break;
                                                                            }
                                                                        }

                                                                        return true;

                                                                    case 3:
                                                                        branch = 0;
                                                                        break;

                                                                    case 4:
                                                                        branch = 1;
                                                                        break;

                                                                    case 5:
                                                                        if (!$assertionsDisabled$)
                                                                        {
                                                                            int marker = 6;

                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                phase = 1;
                                                                                break phaseSelect;
                                                                            }
                                                                        }

                                                                        return true;

                                                                    case 6:
                                                                        phase = 1;
                                                                        break phaseSelect;

                                                                    case 7:
                                                                        if (!$assertionsDisabled$)
                                                                        {
                                                                            int marker = 10;

                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                branch = 0;
                                                                                break;
                                                                            }
                                                                        }

                                                                        return true;

                                                                    case 8:
                                                                        if (!$assertionsDisabled$)
                                                                        {
                                                                            int marker = 8;

                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                branch = 1;
                                                                                break;
                                                                            }
                                                                        }

                                                                        return true;

                                                                    case 9:
                                                                        branch = 2;
                                                                        break;

                                                                    case 10:
                                                                        if (!$assertionsDisabled$)
                                                                        {
                                                                            int marker = 4;

                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                break branchSelect;
                                                                            }
                                                                        }

                                                                        return true;

                                                                    default:
                                                                        break flowCheck;
                                                                }

                                                                while (true)
                                                                {
                                                                    switch (branch)
                                                                    {
                                                                        case 0:
                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                int marker = 9;

                                                                                if (!$assertionsDisabled$)
                                                                                {
                                                                                    branch = 1;
                                                                                    continue;
                                                                                }
                                                                            }

                                                                            return true;

                                                                        case 1:
                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                int marker = 7;

                                                                                if (!$assertionsDisabled$)
                                                                                {
                                                                                    branch = 2;
                                                                                    continue;
                                                                                }
                                                                            }

                                                                            return true;

                                                                        default:
                                                                            if (!$assertionsDisabled$)
                                                                            {
                                                                                int marker = 5;

                                                                                if (!$assertionsDisabled$)
                                                                                {
                                                                                    branch = 0;
                                                                                    continue;
                                                                                }
                                                                            }

                                                                            return true;
                                                                    }
                                                                }
                                                            }

                                                            while (!$assertionsDisabled$)
                                                            {
                                                                int marker = 8;

                                                                if ($assertionsDisabled$)
                                                                {
                                                                    return true;
                                                                }
                                                            }

                                                            return true;
                                                        }

                                                        while (true)
                                                        {
                                                            if (phase != 0)
                                                            {
                                                                if (!$assertionsDisabled$)
                                                                {
                                                                    int marker = 10;

                                                                    if (!$assertionsDisabled$)
                                                                    {
                                                                        phase = 0;
                                                                        continue;
                                                                    }
                                                                }

                                                                return true;
                                                            }

                                                            if ($assertionsDisabled$)
                                                            {
                                                                return true;
                                                            }

                                                            int marker = 9;

                                                            if ($assertionsDisabled$)
                                                            {
                                                                break;
                                                            }

                                                            phase = 1;
                                                        }

                                                        return true;
                                                    }

                                                    return true;
                                                }
                                            }

                                            // Result for an entity still within squared distance 4
                                            // of the remembered spot.
                                            if (!$assertionsDisabled$)
                                            {
                                                return false;
                                            }
                                        }

                                        return true;
                                    }
                                }

                                if (!$assertionsDisabled$)
                                {
                                    // Looks for the SpawnCluster nearest the entity, passing its
                                    // position through MathUtil3.floorDoubleToInt together with
                                    // the value 14.
                                    SpawnCluster cluster = this.world.world.clusterManager.findNearestCluster(MathUtil3.floorDoubleToInt(this.world.posX), MathUtil3.floorDoubleToInt(this.world.posY), MathUtil3.floorDoubleToInt(this.world.posZ), 14);

                                    try
                                    {
                                        // getClass on a null cluster throws NullPointerException,
                                        // and the catch maps that to false, so no nearby cluster
                                        // means no target.
                                        cluster.getClass();
                                    }
                                    catch (NullPointerException e)
                                    {
                                        if (!$assertionsDisabled$)
                                        {
                                            return false;
                                        }

                                        return true;
                                    }

                                    if (!$assertionsDisabled$)
                                    {
                                        // targetPos is overwritten even when the result is null. A
                                        // null result then returns false and stays stored until a
                                        // later call replaces it.
                                        this.targetPos = cluster.findBestAgent(MathUtil3.floorDoubleToInt(this.world.posX), MathUtil3.floorDoubleToInt(this.world.posY), MathUtil3.floorDoubleToInt(this.world.posZ));

                                        if (!$assertionsDisabled$)
                                        {
                                            Particle4 position = this.targetPos;

                                            try
                                            {
                                                // toString on a null position throws
                                                // NullPointerException, which the catch turns into
                                                // false.
                                                position.toString();
                                            }
                                            catch (NullPointerException e)
                                            {
                                                if (!$assertionsDisabled$)
                                                {
                                                    return false;
                                                }

                                                return true;
                                            }

                                            if (!$assertionsDisabled$)
                                            {
                                                // The only true result on the normal path. targetPos
                                                // now holds the chosen position for onStart.
                                                return true;
                                            }
                                        }

                                        return true;
                                    }
                                }

                                return true;
                            }
                        }

                        return true;
                    }

                    if ($assertionsDisabled$)
                    {
                        return true;
                    }
                }

                // Shared false result for daytime without rain and for providers with a ceiling.
                if (!$assertionsDisabled$)
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Holds getEndZ of the last finished target, or -1 from the constructor. It is read only as
     * the third getDistanceSq argument in isComplete.
     */
    private int targetX;

    /**
     * Supplies the position, random source, getInventory3 and world.world that every method reads.
     */
    private PathingTask world;

    /**
     * Current target: set by isComplete, read by onStart and onStop, and cleared by onStop.
     */
    private Particle4 targetPos;

    /**
     * Holds getEndX of the last finished target. -1 means none, which turns off the nearby check
     * in isComplete.
     */
    private int targetY = -1;
}
