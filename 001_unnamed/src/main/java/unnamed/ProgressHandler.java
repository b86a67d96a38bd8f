package unnamed;

/**
 * Tracks the progress of breaking the block the player is currently hitting.
 */
public final class ProgressHandler extends Spreader {
    
    /**
     * Keeps track of the x position of the last block hit by the player.
     */
    private int lastX = -1;

    /**
     * Keeps track of the y position of the last block hit by the player.
     */
    private int lastY = -1;
    
    /**
     * Keeps track of the z position of the last block hit by the player.
     */
    private int lastZ = -1;
    
    /**
     * Progress of breaking the current block.
     */
    private float progress = 0.0F;

    /**
     * Previous progress.
     */
    private float prevProgress = 0.0F;
    
    /**
     * Counter for hits on the current block.
     */
    private float hitCount = 0.0F;
    
    /**
     * Number of calls to skip after a block was broken.
     */
    private int cooldown = 0;
    
    /**
     * Constructs a new progress handler tied to the specified
     * spread container.
     *
     * @param owner the tied spread container
     */
    public ProgressHandler(SpreadOwner owner) {
        super(owner);
    }
    
    /**
     * Sets the player's rotation yaw to -180 degrees.
     *
     * @param player {@inheritDoc}
     */
    @Override
    public final void resetAngle(MoveTableBuilder player) {
        player.rotationYaw = -180.0F;
    }
    
    /**
     * Removes the block at the given position and lets the held item
     * and the block react to it.
     *
     * @param x {@inheritDoc}
     * @param y {@inheritDoc}
     * @param z {@inheritDoc}
     * @param side {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean trySpread(int x, int y, int z, int side) {
        // Id and metadata are read before the removal below, which changes what this position
        // returns; the neighbor call at the end relies on these old values.
        int blockId = world.blockAccess.getBlockId(x, y, z);
        int metadata = world.blockAccess.getBlockMetadata(x, y, z);
        boolean removed = super.trySpread(x, y, z, side);
        Tile heldItem = world.bobber.owner.getHeldItem();
        // Checked before the held item reacts, since that reaction may use the item up.
        boolean canHarvest = world.bobber.canHarvestBlock(Block.blocksList[blockId]);
        if (heldItem != null) {
            heldItem.onStoppedUsing(blockId, x, y, z);
            // A stack left with a count of zero is dropped rather than kept in hand.
            if (heldItem.count == 0) {
                world.bobber.dropHeldItem();
            }
        }
        if (removed && canHarvest) {
            Block.blocksList[blockId].neighborChanged(world.blockAccess, x, y, z, metadata);
        }
        return removed;
    }
    
    /**
     * Called when the player starts hitting a block; removes it at once
     * if it breaks in a single hit.
     *
     * @param x {@inheritDoc}
     * @param y {@inheritDoc}
     * @param z {@inheritDoc}
     * @param side {@inheritDoc}
     */
    @Override
    public final void spread(int x, int y, int z, int side) {
        int blockId;
        // Only the first hit on a fresh block, with no progress yet, raises the block event.
        if ((blockId = world.blockAccess.getBlockId(x, y, z)) > 0 && progress == 0.0F) {
            Block.blocksList[blockId].onBlockEvent(world.blockAccess, x, y, z, world.bobber);
        }
        // A relative hardness of 1.0 or more reaches the break threshold in one step, so the block
        // is removed at once.
        if (blockId > 0 && Block.blocksList[blockId].getPlayerRelativeBlockHardness(world.bobber) >= 1.0F) {
            trySpread(x, y, z, side);
        }
    }

    /**
     * Resets this handler.
     */
    @Override
    public final void reset() {
        progress = 0.0F;
        cooldown = 0;
    }
    
    /**
     * Called repeatedly while the player keeps hitting a block.
     *
     * @param x {@inheritDoc}
     * @param y {@inheritDoc}
     * @param z {@inheritDoc}
     * @param side {@inheritDoc}
     */
    @Override
    public final void onSpreadAt(int x, int y, int z, int side) {
        // After a break, the next five calls are ignored before any new block can gain progress.
        if (cooldown > 0) {
            --cooldown;
            return;
        }
        if (x == lastX && y == lastY && z == lastZ) {
            int blockId;
            if ((blockId = world.blockAccess.getBlockId(x, y, z)) == 0) {
                return;
            }
            Block block = Block.blocksList[blockId];
            progress += block.getPlayerRelativeBlockHardness(world.bobber);
            // Sound plays on hits 0, 4, 8 and so on, so once every four calls.
            if (hitCount % 4.0F == 0.0F && block != null) {
                world.sndMgr.playSound(block.blockSound.getStepSound(), (float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, (block.blockSound.getVolume() + 1.0F) / 8F, block.blockSound.getPitch() * 0.5F);
            }
            hitCount++;
            // Each call adds the relative hardness; at 0.25 per call the fourth call reaches 1.0
            // and breaks the block.
            if (progress >= 1.0F) {
                trySpread(x, y, z, side);
                progress = 0.0F;
                prevProgress = 0.0F;
                hitCount = 0.0F;
                cooldown = 5;
            }
        } else {
            // Moving to another position restarts progress; this call only records the position
            // and adds no progress.
            progress = 0.0F;
            prevProgress = 0.0F;
            hitCount = 0.0F;
            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }
    
    /**
     * Interpolates the progress by the given partial tick and
     * hands it to the owner.
     *
     * @param partialTicks {@inheritDoc}
     */
    @Override
    public final void setSpreadRate(float partialTicks) {
        if (progress <= 0.0F) {
            world.walkDistance.value = 0.0F;
            world.velocity.x = 0.0F;
            return;
        }
        // With prevProgress 0.2, progress 0.4 and partialTicks 0.5, this gives 0.3.
        float interpolated = prevProgress + (progress - prevProgress) * partialTicks;
        world.walkDistance.value = interpolated;
        world.velocity.x = interpolated;
    }
    
    /**
     * @return always {@code 4.0F}
     **/
    @Override
    public final float getSpreadRate() {
        return 4F;
    }
    
    /**
     * Does nothing for this handler.
     *
     * @param level {@inheritDoc}
     **/
    @Override
    public final void updatePos(World level) {
        
    }
    
    /**
     * Remembers the current progress for interpolation and notifies
     * the sound manager.
     **/
    @Override
    public final void onRemoved() {
        // The next interpolation starts from the progress reached now.
        prevProgress = progress;
        world.sndMgr.reset();
    }
}
