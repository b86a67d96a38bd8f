/*
 * Handles using this item together with the player's fish hook. When the player has no hook out,
 * it plays a sound and, if world.isRemote is false, spawns a new FishHook. When a hook exists, it
 * passes the hook's length() to the stack's onTick instead. Either way the player swings and the
 * same stack comes back. The constructor sets the item's limits, and the sounds array supplies the
 * sound name.
 */
package unnamed;

public final class PlaySoundTask extends DisplayEntry {
    /**
     * Holds the one decoded sound name, set by initSounds on class load; processSubject plays
     * entry 0.
     */
    private static String[] sounds;
    public static boolean assertionsDisabled;
    /**
     * Copied once per processSubject call; 0, or any value outside 1 to 4, lets the spawn go
     * ahead, while 1 to 4 return null or stay in the loops instead.
     */
    public static int tickCounter;

    static {
        initSounds();
    }


    public PlaySoundTask(int task3) {
        // Passes 90 to DisplayEntry's constructor, then sets a maximum damage of 64 and a stack
        // size of 1.
        super(90);
        setMaxDamage(64);
        setMaxStackSize(1);
    }


    private static void initSounds() {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            sounds = new String[]{
                StringDecoder
                    .decode("", 964950534),
            };
            if (!disabled) return;
        }
    }

    @Override
    public final boolean isVisible() {
        // Gives true whichever way assertionsDisabled is set; isHidden below does the same, so
        // both report true together.
        if (!assertionsDisabled)
            return true;
        return true;
    }

    @Override
    public final boolean isHidden() {
        if (!assertionsDisabled)
            return true;
        return true;
    }

    @Override
    public final ItemStack processSubject(ItemStack itemStackState, World2 world, PlayerEntity entity) {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            int tickCounter = PlaySoundTask.tickCounter;
            if (!disabled) {
                // Read once here, but the hook branch reads entity.fishHook again, so that branch
                // relies on the field keeping its value during the call.
                FishHook path = entity.fishHook;
                handled: {
                    try {
                        // throws NullPointerException when the player has no hook out
                        path.equals(null);
                    }
                    catch (NullPointerException e) {
                        if (!disabled) {
                            // Volume 0.5; the pitch is 0.4 / (r × 0.4 + 0.8) with r =
                            // random.nextFloat() in [0, 1), so it lies in (0.333, 0.5]. For
                            // example, r = 0.5 gives 0.4 / 1.0 = 0.4. The sound plays before the
                            // isRemote check, so it plays either way.
                            world.playSound(entity, sounds[0], 0.5f, 0.4f / (random.nextFloat() * 0.4f + 0.8f));
                            if (!disabled) {
                                // When isRemote is true, nothing is spawned and control goes
                                // straight to the swing and return below.
                                if (!world.isRemote) {
                                    if (!disabled) {
                                        dispatch: {
                                            if (tickCounter != 0) {
                                                if (!disabled && !disabled) {
                                                    switch (tickCounter) {
                                                        case 0:
                                                            while (!disabled) {
                                                                int step = 1;
                                                                if (disabled) {
                                                                    return null;
                                                                }
                                                            }
                                                            return null;
                                                        case 1:
                                                            break;
                                                        case 2:
                                                            while (!disabled) {
                                                                int step = 0;
                                                                if (disabled) {
                                                                    return null;
                                                                }
                                                            }
                                                            return null;
                                                        case 3:
                                                            while (!disabled) {
                                                                int step = 0;
                                                                if (disabled) {
                                                                    return null;
                                                                }
                                                            }
                                                            return null;
                                                        case 4:
                                                            if (!disabled) {
                                                                int step = 1;
                                                                if (!disabled) {
                                                                    break;
                                                                }
                                                            }
                                                            return null;
                                                        default:
                                                            break dispatch;
                                                    }
                                                    while (!disabled) {
                                                        int step = 4;
                                                        if (disabled) {
                                                            return null;
                                                        }
                                                    }
                                                }
                                                return null;
                                            }
                                        }
                                        if (!disabled) {
                                            // After spawning, control leaves the handled block and
                                            // reaches the swing below.
                                            world.spawnEntity(new FishHook(world, entity));
                                            if (!disabled) {
                                                break handled;
                                            }
                                            return null;
                                        }
                                    }
                                    return null;
                                }
                                break handled;
                            }
                        }
                        return null;
                    }
                    if (disabled) {
                        return null;
                    }
                    // Reached only when the equals call returned, which needs a non-null fishHook;
                    // its length() result goes to onTick along with the player.
                    int amount = entity.fishHook.length();
                    if (disabled) {
                        return null;
                    }
                    itemStackState.onTick(amount, entity);
                    if (disabled) {
                        return null;
                    }
                }
                if (!disabled) {
                    // Runs on every path that returns a stack: after spawning, on a remote world,
                    // and after onTick.
                    entity.swingItem();
                    if (!disabled) {
                        // Returns the same stack that was passed in, changed only by onTick when a
                        // hook existed.
                        return itemStackState;
                    }
                }
            }
        }
        return null;
    }



}
