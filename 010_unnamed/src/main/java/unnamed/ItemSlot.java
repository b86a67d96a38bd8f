/*
 * A slot bound to a player that refuses every insertion and reports what is taken from it.
 * storedAmount collects counts from getChildAt and adjust. onAttach hands that count to the
 * stack's setNode along with the player's world and the player, clears it, and awards a stat for
 * jukebox or note block kinds. update runs onAttach before the parent update. When
 * assertionsDisabled is set, each method returns at once, with null from getChildAt.
 */
package unnamed;

public final class ItemSlot extends SlotCursor
{

    /**
     * Count taken since the last onAttach; it is reset to zero there after being passed to
     * setNode.
     */
    private int storedAmount;
    private PlayerEntity container;
    public static boolean assertionsDisabled;
    public static int mode;

    @Override
    public final ItemStack getChildAt(int i)
    {
        boolean flag = assertionsDisabled;
        if(!flag)
        {
            if(isAttached())
            {
                if(flag)
                {
                    return null;
                }
                // Adds the requested count capped at the attached stack's meta: asking for 64 from
                // a stack with meta 10 adds 10.
                storedAmount += Math.min(i, getChild().meta);
                if(flag)
                {
                    return null;
                }
            }
            if(!flag)
            {
                return super.getChildAt(i);
            }
        }
        return null;
    }

    public ItemSlot(PlayerEntity entity, ChunkStore store, int x, int y, int z)
    {
        super(store, 2, 116, 35);
        container = entity;
    }

    @Override
    protected final void adjust(ItemStack itemstackstate, int i)
    {
        boolean flag = assertionsDisabled;
        if(!flag)
        {
            // The onAttach call right after this consumes the count, so adjust(stack, 3) starting
            // from zero passes 3 to setNode and leaves storedAmount at 0.
            storedAmount += i;
            if(!flag)
            {
                onAttach(itemstackstate);
                if(!flag)
                {
                    return;
                }
            }
        }
    }

    @Override
    public final boolean accepts(ItemStack itemstackstate)
    {
        // Both branches give false, so this slot accepts no stack.
        if(!assertionsDisabled)
        {
            return false;
        }
        return false;
    }

    @Override
    protected final void onAttach(ItemStack itemstackstate)
    {
        boolean flag = assertionsDisabled;
        if(!flag)
        {
            int currentMode = mode;
            if(!flag)
            {
                itemstackstate.setNode(container.world, container, storedAmount);
                if(!flag)
                {
                    // Clearing after setNode means each taken count is reported once.
                    storedAmount = 0;
                    if(!flag)
                    {
                        if(currentMode != 0)
                        {
                            if(flag || flag)
                            {
                                return;
                            }
                            // modes 1 to 3 never get past this point
                            if(currentMode >= 1 && currentMode <= 3)
                            {
                                for(;;)
                                {
                                }
                            }
                        }
                        if(!flag)
                        {
                            if(itemstackstate.kind == DisplayEntry.entryJukebox.id)
                            {
                                if(flag)
                                {
                                    return;
                                }
                                // The stat grows by 1 per call, whatever storedAmount was.
                                container.addStat(NodeGraph.fifthNode, 1);
                                if(flag)
                                {
                                    return;
                                }
                            }
                            if(!flag && itemstackstate.kind == DisplayEntry.entryNoteBlock.id)
                            {
                                if(flag)
                                {
                                    return;
                                }
                                container.addStat(NodeGraph.tenthNode, 1);
                                if(flag)
                                {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void update(ItemStack itemstackstate)
    {
        boolean flag = assertionsDisabled;
        if(!flag)
        {
            // onAttach runs first, so setNode and the stats see the stack before the parent update
            // handles it.
            onAttach(itemstackstate);
            if(!flag)
            {
                super.update(itemstackstate);
                if(!flag)
                {
                    return;
                }
            }
        }
    }

}
