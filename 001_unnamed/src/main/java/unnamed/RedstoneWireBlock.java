/*
 * Simulates a flat, non-colliding wire block that carries a power level from 0 to 15 in the value
 * read through getHeightValue and written through setBlockMetadata. Placement, removal and
 * neighbour events all run calculateCurrentChanges, which recomputes this wire's level and
 * recurses into adjacent wires whose level no longer fits. The canProvidePower field is shared
 * state: it is cleared while that method asks the world whether the position is powered, which
 * turns off isPoweringTo and isIndirectlyPoweringTo on this instance. isPoweringTo then decides
 * which sides the wire feeds, based on which neighbours are power sources.
 */
package unnamed;

import java.util.Random;

public final class RedstoneWireBlock extends Blocks4 {
	
	/**
	 * While false, both powering queries on this instance return false and canProvidePower()
	 * reports false to isPowerSource lookups.
	 */
	private boolean canProvidePower = true;
	
	public RedstoneWireBlock(int id, int pixel) {
		super(55, 84, Material2.SPECIAL_C);
		
		setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.0625f, 1.0f);
	}

	
	@Override
	public final int getDropMeta(int id, int meta) {
		// Any nonzero meta adds 16, so meta 5 drops damageDropped + 16 and meta 0 drops
		// damageDropped unchanged.
		return damageDropped + (meta > 0 ? 16 : 0);
	}
	
	
	/**
     * The wire has no collision box.
     */
	@Override
    public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
        return null;
    }
	
	@Override
	public final boolean isOpaqueCube() {
        return false;
    }
	
	@Override
    public final boolean isFullCube() {
        return false;
    }
	
	@Override
    public final int getRenderType() {
        return 5;
    }
	
	@Override
    public final boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		// Placement depends only on the position directly below, not on the wire's own cell.
		return world.isReplaceable(x, y - 1, z);
    }
	
	private void calculateCurrentChanges(World3 world, int x, int y, int z)
	{
		int oldPower = world.getHeightValue(x, y, z);
		int newPower = 0;
		// Turned off only for the isBlockPowered query and restored right after, so that query
		// does not count power from this instance's own isPoweringTo or isIndirectlyPoweringTo.
		canProvidePower = false;
		boolean blockPowered = world.isBlockPowered(x, y, z);
		canProvidePower = true;
		
		if (!blockPowered)
		{
			// Sides 0 to 3 step to x-1, x+1, z-1 and z+1; each step keeps the highest wire level
			// found at the same height and at one diagonal height.
			for (int side = 0; side < 4; side++)
	        {
	            int nx = x;
	            int nz = z;
	            
	            if (side == 0) { nx -= 1; }
	            if (side == 1) { nx += 1; }
	            if (side == 2) { nz -= 1; }
	            if (side == 3) { nz += 1; }

	            newPower = getMaxPower(world, nx, y, nz, newPower);

	            // The level one block up is read only when the neighbour cell is replaceable and
	            // the cell above this wire is not; otherwise a non-replaceable neighbour sends the
	            // check one block down.
	            if (world.isReplaceable(nx, y, nz) && !world.isReplaceable(x, y + 1, z))
	            {
	                newPower = getMaxPower(world, nx, y + 1, nz, newPower);
	            }
	            else if (!world.isReplaceable(nx, y, nz))
	            {
	                newPower = getMaxPower(world, nx, y - 1, nz, newPower);
	            }
	        }

	        // A wire carries one less than its strongest neighbouring wire, clamped at 0:
	        // neighbours at 7 and 4 give 6, and no wire neighbours give 0.
	        if (newPower > 0)
	        {
	            newPower--;
	        }
	        else
	        {
	            newPower = 0;
	        }
		}
		else
		{
			// A directly powered position always holds the full level of 15.
			newPower = 15;
		}
		
		if (oldPower != newPower)
		{
			world.setBlockMetadata(x, y, z, newPower);
			world.markBlocksDirty(x, y, z, x, y, z);
			// The new level is kept for the on/off test below, because newPower is then lowered to
			// the level each neighbour is expected to hold.
			int storedPower = newPower;
			
			if (newPower > 0)
			{
				newPower--;
			}
			
			for (int side = 0; side < 4; side++)
			{
				int nx = x;
				int nz = z;
				int ny = y - 1;
				
				if (side == 0) { nx -= 1; }
	            if (side == 1) { nx += 1; }
	            if (side == 2) { nz -= 1; }
	            if (side == 3) { nz += 1; }
	            
	            // Only one diagonal per side is checked, one block up if the side cell is
	            // replaceable and one block down otherwise.
	            if (world.isReplaceable(nx, y, nz))
	            {
	                ny += 2;
	            }
	            
	            int powerA;
	            int powerB;
	            // A seed of -1 makes getMaxPower return -1 when no wire is present, so any result
	            // of 0 or more means a wire exists there and its level can be compared with the
	            // expected one.
	            if ((powerA = getMaxPower(world, nx, y, nz, -1)) >= 0) {
	            	if (powerA != newPower)
	            	{
	            		calculateCurrentChanges(world, nx, y, nz);
	            	}
	            }
	            if ((powerB = getMaxPower(world, nx, ny, nz, -1)) >= 0) {
	            	if (powerB != newPower)
	            	{
	            		calculateCurrentChanges(world, nx, ny, nz);
	            	}
	            }
			}
			
			// The full seven-position notification runs only when the wire turns on from 0 or off
			// to 0; changes such as 9 to 8 skip it.
			if (oldPower == 0 || storedPower == 0) {
				world.notifyNeighbors(x, y, z, blockId);
				world.notifyNeighbors(x - 1, y, z, blockId);
				world.notifyNeighbors(x + 1, y, z, blockId);
				world.notifyNeighbors(x, y, z - 1, blockId);
				world.notifyNeighbors(x, y, z + 1, blockId);
				world.notifyNeighbors(x, y - 1, z, blockId);
				world.notifyNeighbors(x, y + 1, z, blockId);
			}
		}
	}
	
	
	private void notifyNeighbors(World3 world, int x, int y, int z)
    {
        // Positions that do not hold this wire's id are skipped, so calls aimed at the four
        // diagonal cells do nothing where no wire exists.
        if (world.getBlockData(x, y, z) != blockId)
        {
            return;
        }

        world.notifyNeighbors(x, y, z, blockId);
        world.notifyNeighbors(x - 1, y, z, blockId);
        world.notifyNeighbors(x + 1, y, z, blockId);
        world.notifyNeighbors(x, y, z - 1, blockId);
        world.notifyNeighbors(x, y, z + 1, blockId);
        world.notifyNeighbors(x, y - 1, z, blockId);
        world.notifyNeighbors(x, y + 1, z, blockId);
    }
	
	
	/**
     * Recalculates the power and updates the surrounding wires.
     */
	@Override
	public final void onBlockPlaced(World3 world, int x, int y, int z) {
		super.onBlockPlaced(world, x, y, z);
		
		if (world.isRemote) { return; }
		
		// The level is computed before any notification, so the blocks notified above and below
		// already see the new level.
		calculateCurrentChanges(world, x, y, z);
		
		world.notifyNeighbors(x, y + 1, z, blockId);
		world.notifyNeighbors(x, y - 1, z, blockId);
		
		// Notify neighbouring wires of the change
		notifyNeighbors(world, x - 1, y, z);
		notifyNeighbors(world, x + 1, y, z);
		notifyNeighbors(world, x, y, z - 1);
		notifyNeighbors(world, x, y, z + 1);
		
		// For each side, the diagonal wire one block up is notified if the side cell is
		// replaceable, otherwise the one block down, matching the diagonal choice in
		// calculateCurrentChanges.
		if (world.isReplaceable(x - 1, y, z)) {
			notifyNeighbors(world, x - 1, y + 1, z);
		} else {
			notifyNeighbors(world, x - 1, y - 1, z);
		}
		
		if (world.isReplaceable(x + 1, y, z)) {
			notifyNeighbors(world, x + 1, y + 1, z);
		} else {
			notifyNeighbors(world, x + 1, y - 1, z);
		}
		
		if (world.isReplaceable(x, y, z - 1)) {
			notifyNeighbors(world, x, y + 1, z - 1);
		} else {
			notifyNeighbors(world, x, y - 1, z - 1);
		}
		
		if (world.isReplaceable(x, y, z + 1)) {
			notifyNeighbors(world, x, y + 1, z + 1);
		} else {
			notifyNeighbors(world, x, y - 1, z + 1);
		}
	}
	
	/**
     * Recalculates the power and updates the surrounding wires.
     */
	@Override
	public final void onBlockDestroyed(World3 world, int x, int y, int z) {
		super.onBlockDestroyed(world, x, y, z);
		
		if (world.isRemote) { return; }
		
		// Unlike placement, the cells above and below are notified before the level is recomputed.
		world.notifyNeighbors(x, y + 1, z, blockId);
		world.notifyNeighbors(x, y - 1, z, blockId);
		
		calculateCurrentChanges(world, x, y, z);
		
		// Notify neighbouring wires of the change
		notifyNeighbors(world, x - 1, y, z);
		notifyNeighbors(world, x + 1, y, z);
		notifyNeighbors(world, x, y, z - 1);
		notifyNeighbors(world, x, y, z + 1);
		
		if (world.isReplaceable(x - 1, y, z)) {
			notifyNeighbors(world, x - 1, y + 1, z);
		} else {
			notifyNeighbors(world, x - 1, y - 1, z);
		}
		
		if (world.isReplaceable(x + 1, y, z)) {
			notifyNeighbors(world, x + 1, y + 1, z);
		} else {
			notifyNeighbors(world, x + 1, y - 1, z);
		}
		
		if (world.isReplaceable(x, y, z - 1)) {
			notifyNeighbors(world, x, y + 1, z - 1);
		} else {
			notifyNeighbors(world, x, y - 1, z - 1);
		}
		
		if (world.isReplaceable(x, y, z + 1)) {
			notifyNeighbors(world, x, y + 1, z + 1);
		} else {
			notifyNeighbors(world, x, y - 1, z + 1);
		}
	}
	
	
	private int getMaxPower(World3 world, int x, int y, int z, int maxPower)
    {
        // Returns the larger of the running maximum and this position's level, but only when it
        // holds this wire: a wire at level 3 with maxPower 5 yields 5, and with maxPower -1 yields
        // 3.
        if (world.getBlockData(x, y, z) != blockId) {
        	return maxPower;
        }

        int power = world.getHeightValue(x, y, z);

        if (power > maxPower) {
        	return power;
        }

        return maxPower;
    }
	
	
	@Override
    public final void onBlockEvent(World3 world, int x, int y, int z, int event)
    {
        if (world.isRemote) { return; }
        
        int power = world.getHeightValue(x, y, z);
        boolean poweredBelow;
        // When the position below no longer allows placement, the wire drops itself using its
        // current level as the meta and is replaced by id 0; otherwise its level is recomputed.
        if (!(poweredBelow = canPlaceBlockAt(world, x, y, z))) {
        	dropBlockAsItem(world, x, y, z, power);
            world.setBlock(x, y, z, 0);
        } else {
        	calculateCurrentChanges(world, x, y, z);
        }
        super.onBlockEvent(world, x, y, z, event);
    }
	
	
	@Override
	public final int idDropped(int meta, Random random) {
		// The drop id is fixed and does not depend on meta or the random source.
		return Block.block83.blockId;
	}
	
	
	@Override
    public final boolean isIndirectlyPoweringTo(World3 world, int x, int y, int z, int side) {
		if (!canProvidePower) { return false; }
        return isPoweringTo(world, x, y, z, side);
    }

    @Override
    public final boolean isPoweringTo(WorldAccess worldAccess, int x, int y, int z, int side) {
    	if (!canProvidePower) { return false; }
    	if (worldAccess.getHeightValue(x, y, z) == 0) { return false; }
    	
    	
    	// With a nonzero level, side 1 is always powered whatever the horizontal connections are.
    	if (side == 1) { return true; }

        // A direction counts as connected if a source is beside the wire at the same height, or
        // one block below when the side cell is not replaceable.
        boolean west = isPowerSource(worldAccess, x - 1, y, z) || !worldAccess.isReplaceable(x - 1, y, z) && isPowerSource(worldAccess, x - 1, y - 1, z);
        boolean east = isPowerSource(worldAccess, x + 1, y, z) || !worldAccess.isReplaceable(x + 1, y, z) && isPowerSource(worldAccess, x + 1, y - 1, z);
        boolean north = isPowerSource(worldAccess, x, y, z - 1) || !worldAccess.isReplaceable(x, y, z - 1) && isPowerSource(worldAccess, x, y - 1, z - 1);
        boolean south = isPowerSource(worldAccess, x, y, z + 1) || !worldAccess.isReplaceable(x, y, z + 1) && isPowerSource(worldAccess, x, y - 1, z + 1);

        // Connections one block up are added only when the cell above the wire is not replaceable
        // and the side cell is.
        if (!worldAccess.isReplaceable(x, y + 1, z))
        {
            if (worldAccess.isReplaceable(x - 1, y, z) && isPowerSource(worldAccess, x - 1, y + 1, z)) {
                west = true;
            }

            if (worldAccess.isReplaceable(x + 1, y, z) && isPowerSource(worldAccess, x + 1, y + 1, z)) {
                east = true;
            }

            if (worldAccess.isReplaceable(x, y, z - 1) && isPowerSource(worldAccess, x, y + 1, z - 1)) {
                north = true;
            }

            if (worldAccess.isReplaceable(x, y, z + 1) && isPowerSource(worldAccess, x, y + 1, z + 1)) {
                south = true;
            }
        }

        // A wire with no connections powers all of sides 2 to 5; otherwise a side is powered only
        // along a straight run, for example north alone gives side 2 but north plus west gives
        // none.
        if (!north && !east && !west && !south && side >= 2 && side <= 5) {
        	return true;
        }
        else if (side == 2 && north && !west && !east) {
        	return true;
        }
        else if (side == 3 && south && !west && !east) {
        	return true;
        }
        else if (side == 4 && west && !north && !south) {
        	return true;
        }
        else if (side == 5 && east && !north && !south) {
        	return true;
        }
        else {
        	return false;
        }
    }

    @Override
    public final boolean canProvidePower() {
    	return canProvidePower;
    }

    @Override
    public final void randomDisplayTick(World3 world, int x, int y, int z, Random random)
    {
        if (world.getHeightValue(x, y, z) > 0)
        {
            // The particle is placed within 0.1 of the block centre on x and z, at the wire's top
            // height of 0.0625.
            world.spawnParticle("reddust", (double)x + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.2D, y + 0.0625F, (double)z + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.2D, 0.0D, 0.0D, 0.0D);
        }
    }

    public static boolean isPowerSource(WorldAccess worldAccess, int x, int y, int z)
    {
        int blockData;
        // Wires of block55's id count as sources directly, without reading any canProvidePower
        // value.
        if ((blockData = worldAccess.getBlockData(x, y, z)) == Blocks4.block55.blockId) {
        	return true;
        }
        
        if (blockData == 0) { return false; }
        
        // Any other nonzero id defers to that block's canProvidePower(), which for this class
        // returns the field and is false during the isBlockPowered check.
        return Blocks4.blocksById[blockData].canProvidePower();
    }
}
