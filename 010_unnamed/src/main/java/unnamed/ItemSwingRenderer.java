/*
 * Breaks and uses blocks for the client player by accumulating per-block break progress. Each
 * drawScreen call on the same coordinates adds the block's strength to swingProgress; at 1.0 it
 * calls checkTarget, resets progress and starts a 5-call cooldown, while changing target resets
 * progress. onTick handles the first click and breaks blocks at once if one step is enough, and
 * onScale publishes interpolated progress to two renderers. The static assertionsDisabled flag
 * makes nearly every method skip its work, and static mode picks the branches taken.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class ItemSwingRenderer extends InteractionHandler {

    /**
     * Number of drawScreen calls still to skip; set to 5 after a break and cleared by onStart.
     */
    private int cooldownTicks;
    private int lastBlockX;
    private int lastBlockY;
    private int lastBlockZ;
    /**
     * Break progress on the current target; the block breaks once this reaches 1.0.
     */
    private float swingProgress;
    /**
     * Progress saved by onClose; onScale interpolates from it toward swingProgress.
     */
    private float prevSwingProgress;
    /**
     * Counts progress steps on the current target; the stepSound branch runs when it is a multiple
     * of 4.
     */
    private float swingTicks;
	/**
	 * When true, the overrides do no work: createPlayer returns null, checkTarget returns false,
	 * tryPlaceAt returns true and getProgress returns 0.
	 */
	public static boolean assertionsDisabled;
	public static int mode;
	
	public ItemSwingRenderer(Minecraft minecraft) {
        super(minecraft);
        // -1 means no block has been targeted yet. The first drawScreen call therefore resets
        // progress unless it aims at (-1, -1, -1).
        lastBlockX = -1;
        lastBlockY = -1;
        lastBlockZ = -1;
        swingProgress = 0.0F;
        prevSwingProgress = 0.0F;
        swingTicks = 0.0F;
        // For any mode other than 1, 2 or 3, cooldownTicks is cleared and the constructor returns;
        // for those three values the loop repeats without end.
        do
        {
            switch(mode)
            {
            default:
                cooldownTicks = 0;
                return;

            case 1:
            case 2:
            case 3:
                break;
            }
        } while(true);
    }
    
    @Override
	public final PlayerEntity createPlayer(World2 world)
    {
        if(!assertionsDisabled)
        {
            PlayerEntity entityplayer = super.createPlayer(world);
            return entityplayer;
        }
        return null;
    }

    @Override
    public final void initPlayer(PlayerEntity entityplayer)
    {
        if(!assertionsDisabled)
        {
            entityplayer.rotationYaw = -180F;
            return;
        }
    }
    
    @Override
    public final void onScale(float f)
    {
        if(!assertionsDisabled && !assertionsDisabled)
        {
            // With no progress, both renderers get 0 so no break overlay remains.
            if(swingProgress <= 0.0F)
            {
                if(!assertionsDisabled && !assertionsDisabled)
                {
                    minecraft.ilili1ll11l1iIl.breakProgress = 0.0F;
                    minecraft.renderGlobal.breakProgress = 0.0F;
                    return;
                }
                return;
            }
            // Linear interpolation by the partial value f: prev 0.2, current 0.6, f 0.5 gives 0.4.
            float f1 = prevSwingProgress + (swingProgress - prevSwingProgress) * f;
            if(!assertionsDisabled && !assertionsDisabled)
            {
                minecraft.ilili1ll11l1iIl.breakProgress = f1;
                minecraft.renderGlobal.breakProgress = f1;
                switch(mode)
                {
                case 1:
                case 2:
                case 3:
                    // spins forever in these modes
                    while(true)
                    {
                    }
                }
                return;
            }
            return;
        }
    }
    
    @Override
    public final boolean shouldDrawOutline()
    {
        if(!assertionsDisabled)
        {
            return true;
        }
        return true;
    }
    
    @Override
    public final boolean isHandling()
    {
        if(!assertionsDisabled)
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void onClose()
    {
        if(!assertionsDisabled && !assertionsDisabled)
        {
            // Saving the current value here makes the next onScale interpolate from this point.
            prevSwingProgress = swingProgress;
            SaveManager savemanager = minecraft.soundManager;
            return;
        }
        return;
    }
    
    @Override
    public final void onStart()
    {
        if(!assertionsDisabled && !assertionsDisabled)
        {
            swingProgress = 0.0F;
            cooldownTicks = 0;
            return;
        }
        return;
    }
    
    @Override
    public final void onSelect(World2 world)
    {
        if(!assertionsDisabled)
        {
            return;
        }
    }

    @Override
    public final void onTick(int i, int j, int k, int l)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int currentMode = mode;
        // extinguishFire runs with the face before the block id is read, so i1 reflects any change
        // it made.
        minecraft.world.extinguishFire(minecraft.player, i, j, k, l);
        int i1 = minecraft.world.getBlockId(i, j, k);
        // onBlockClicked runs only on the first touch, while no progress has built up.
        if(i1 > 0 && swingProgress == 0.0F)
        {
            Blocks.blocksList[i1].onBlockClicked(minecraft.world, i, j, k, minecraft.player);
            switch(currentMode)
            {
            case 1:
            case 2:
            case 3:
            case 4:
                // spins forever in these modes
                while(true)
                {
                }
            }
        }
        // A block whose strength is at least 1 breaks at once here instead of waiting for
        // drawScreen to accumulate.
        if(i1 > 0 && Blocks.blocksList[i1].getStrength(minecraft.player) >= 1.0F)
        {
            checkTarget(i, j, k, l);
        }
    }

    @Override
    public final boolean checkTarget(int i, int j, int k, int l)
    {
        if(assertionsDisabled)
        {
            return false;
        }
        int currentMode = mode;
        // Id and metadata are read before super.checkTarget, so the harvest below uses the block
        // as it was.
        int i1 = minecraft.world.getBlockId(i, j, k);
        int j1 = minecraft.world.getBlockMetadata(i, j, k);
        // The result of super decides both the harvest below and the return value.
        boolean flag = super.checkTarget(i, j, k, l);
        ItemStack itemstack = minecraft.player.inventory.getSelectedStack();
        boolean flag1 = minecraft.player.canHarvestBlock(Blocks.blocksList[i1]);
        heldItem:
        {
            // skip when no item is held
            try
            {
                // getClass throws on a null stack, which leaves the labelled block, so item
                // effects run only when a stack is selected.
                itemstack.getClass();
            }
            catch(NullPointerException nullpointerexception)
            {
                break heldItem;
            }
            switch(currentMode)
            {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // spins forever in these modes
                while(true)
                {
                }
            }
            itemstack.onBlockBroken(i1, i, j, k, minecraft.player);
            // If the stack's meta is 0 after onBlockBroken, the held item is removed.
            if(itemstack.meta == 0)
            {
                minecraft.player.destroyCurrentItem();
            }
        }
        // Drops require both a successful super call and the player's ability to harvest the old
        // block, using the metadata read before super.
        if(flag && flag1)
        {
            Blocks.blocksList[i1].harvestBlock(minecraft.world, minecraft.player, i, j, k, j1);
        }
        return flag;
    }
    
    @Override
    public final float getProgress()
    {
        if(!assertionsDisabled)
        {
            return 4F;
        } else
        {
            return 0.0F;
        }
    }
    
    @Override
    public final void drawScreen(int i, int j, int k, int l)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int currentMode = mode;
        // After a break, the next 5 calls only count down, so holding on does not start a new
        // block at once.
        if(cooldownTicks > 0)
        {
            cooldownTicks--;
            return;
        }
        // Progress continues only when all three coordinates match the last call; any other target
        // falls through to the reset below and becomes the new target.
        if(i == lastBlockX && j == lastBlockY)
        {
            if(currentMode >= 1 && currentMode <= 18)
            {
                // spins forever in these modes
                while(true)
                {
                }
            }
            if(k == lastBlockZ)
            {
                int i1 = minecraft.world.getBlockId(i, j, k);
                ClientPlayer entityplayersp = minecraft.player;
                // Air adds no progress and leaves the stored target unchanged.
                if(i1 == 0)
                {
                    return;
                }
                Blocks block = Blocks.blocksList[i1];
                // With strength 0.25, progress goes 0.25, 0.5, 0.75, 1.0, so the block breaks on
                // the fourth call.
                swingProgress += block.getStrength(minecraft.player);
                sound:
                if(swingTicks % 4F == 0.0F)
                {
                    try
                    {
                        // equals(null) throws only if block is null, which skips the step sound
                        // branch.
                        block.equals(null);
                    }
                    catch(NullPointerException nullpointerexception)
                    {
                        break sound;
                    }
                    SaveManager savemanager = minecraft.soundManager;
                    block.stepSound.getTitle();
                    Caption stepsound = block.stepSound;
                    Caption stepsound1 = block.stepSound;
                }
                swingTicks++;
                // Reaching 1.0 breaks the block, clears all progress and starts the cooldown.
                if(swingProgress >= 1.0F)
                {
                    checkTarget(i, j, k, l);
                    swingProgress = 0.0F;
                    prevSwingProgress = 0.0F;
                    swingTicks = 0.0F;
                    cooldownTicks = 5;
                    return;
                }
                return;
            }
        }
        swingProgress = 0.0F;
        prevSwingProgress = 0.0F;
        swingTicks = 0.0F;
        lastBlockX = i;
        lastBlockY = j;
        lastBlockZ = k;
    }
	
	@Override
	public final boolean tryPlaceAt(PlayerEntity entityplayer, World2 world,
			ItemStack itemstack, int i, int j, int k, int l) {
		if (assertionsDisabled) {
			return true;
		}
		int currentMode = mode;
		int blockId = world.getBlockId(i, j, k);
		// If the block handles activation, the held item is not used.
		if (blockId > 0
				&& Blocks.blocksList[blockId].blockActivated(world,
						i, j, k, entityplayer)) {
			return true;
		}

		switch (currentMode) {
		case 1:
		case 2:
		case 3:
			// spins forever in these modes
			while (true) {
			}
		default:
			// no item held
			try {
				// A null stack throws here and the method returns false; otherwise the result of
				// tryUse is returned.
				itemstack.hashCode();
			} catch (NullPointerException nullpointerexception) {
				return false;
			}
			return itemstack.tryUse(entityplayer, world, i, j, k, l);
		}
	}
}
