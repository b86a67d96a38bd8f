/*
 * Models a block that hangs on the side of a solid neighbouring cube and acts as a short-lived
 * power source. Activation sets bit 8 of its metadata, notifies its own neighbours and the
 * supporting cube, and schedules an update 20 ticks later. That update clears the bit and notifies
 * them again. The low three bits record which horizontal neighbour holds the block; onBlockPlaced
 * sets them, and the bounds, power and removal code read them. Neighbour changes drop the block as
 * an item once its support is gone.
 */
package unnamed;

import java.util.Random;

public final class RedstoneWire2 extends Blocks
{
	@Override
	public final int tickRate()
	{
		// Matches the 20-tick delay scheduled in onBlockActivated, so the press lasts one tick
		// rate.
		return 20;
	}

	@Override
	public final void onNeighborBlockChange(final World2 world1, final int n, final int n2, final int n3, final int n4)
	{
		boolean b = false;
		// With no normal cube on any of the four horizontal sides the block is dropped and
		// cleared, and b skips the side-specific check that follows.
		if (!this.canPlaceBlockAt(world1, n, n2, n3))
		{
			this.dropBlockAsItem(world1, n, n2, n3, world1.getBlockMetadata(n, n2, n3), 0);
			world1.setBlockWithNotify(n, n2, n3, 0);
			b = true;
		}
		if (!b)
		{
			final int n5 = world1.getBlockMetadata(n, n2, n3) & 0x7;
			boolean disconnected = false;
			// Each side value needs the cube it names: 1 at x-1, 2 at x+1, 3 at z-1, 4 at z+1.
			// Metadata 10 gives side 2, so losing the cube at x+1 drops the block even while x-1
			// still holds a cube.
			if (!world1.isBlockNormalCube(n - 1, n2, n3) && n5 == 1)
			{
				disconnected = true;
			}
			if (!world1.isBlockNormalCube(n + 1, n2, n3) && n5 == 2)
			{
				disconnected = true;
			}
			if (!world1.isBlockNormalCube(n, n2, n3 - 1) && n5 == 3)
			{
				disconnected = true;
			}
			if (!world1.isBlockNormalCube(n, n2, n3 + 1) && n5 == 4)
			{
				disconnected = true;
			}
			if (disconnected)
			{
				this.dropBlockAsItem(world1, n, n2, n3, world1.getBlockMetadata(n, n2, n3), 0);
				world1.setBlockWithNotify(n, n2, n3, 0);
			}
		}
	}

	@Override
	public final void onBlockClicked(final World2 world1, final int n, final int n2, final int n3,
			final PlayerEntity movingEntity)
	{
		this.blockActivated(world1, n, n2, n3, movingEntity);
	}

	@Override
	public final boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public final void onBlockPlaced(final World2 world1, final int n, final int n2, final int n3, final int n4)
	{
		// the low three bits hold the attached side, bit 8 the pressed state
		final int meta = world1.getBlockMetadata(n, n2, n3);
		// Keeps only the pressed bit, so the chosen side replaces any low bits already stored.
		final int n5 = meta & 0x8;
		int n6;
		// The clicked face wins when the cube behind it is solid, e.g. face 4 with a cube at x+1
		// gives side 2. Otherwise the first solid neighbour in the order x-1, x+1, z-1, z+1
		// decides, and side 1 is used if none is solid.
		if (n4 == 2 && world1.isBlockNormalCube(n, n2, n3 + 1))
		{
			n6 = 4;
		}
		else if (n4 == 3 && world1.isBlockNormalCube(n, n2, n3 - 1))
		{
			n6 = 3;
		}
		else if (n4 == 4 && world1.isBlockNormalCube(n + 1, n2, n3))
		{
			n6 = 2;
		}
		else if (n4 == 5 && world1.isBlockNormalCube(n - 1, n2, n3))
		{
			n6 = 1;
		}
		else if (world1.isBlockNormalCube(n - 1, n2, n3))
		{
			n6 = 1;
		}
		else if (world1.isBlockNormalCube(n + 1, n2, n3))
		{
			n6 = 2;
		}
		else if (world1.isBlockNormalCube(n, n2, n3 - 1))
		{
			n6 = 3;
		}
		else if (world1.isBlockNormalCube(n, n2, n3 + 1))
		{
			n6 = 4;
		}
		else
		{
			n6 = 1;
		}
		world1.setBlockMetadataWithNotify(n, n2, n3, n6 + n5);
	}

	static
	{
		initSoundNames();
	}

	/**
	 * Index 0 plays on press and index 1 on release.
	 */
	private static String[] soundNames;

	private static void initSoundNames()
	{
		soundNames = new String[] { StringCipher.Decoder.decode("", 1449478030),
				StringCipher.Decoder.decode("", 1474864917) };
	}

	@Override
	public final boolean canPlaceBlockAt(final World2 world1, final int n, final int n2, final int n3)
	{
		// Only the four horizontal neighbours count; the cubes above and below are never checked.
		if (world1.isBlockNormalCube(n - 1, n2, n3))
			return true;
		if (world1.isBlockNormalCube(n + 1, n2, n3))
			return true;
		if (world1.isBlockNormalCube(n, n2, n3 - 1))
			return true;
		return world1.isBlockNormalCube(n, n2, n3 + 1);
	}

	@Override
	public final boolean isIndirectlyPoweringTo(final World2 world1, final int n, final int n2, final int n3,
			final int n4)
	{
		final int meta = world1.getBlockMetadata(n, n2, n3);
		if ((meta & 0x8) == 0x0)
			return false;
		// Power passes only toward the face the block sits on: side 1 pairs with face 5, 2 with 4,
		// 3 with 3 and 4 with 2, the same pairing onBlockPlaced uses.
		final int n5 = meta & 0x7;
		if (n5 == 5 && n4 == 1)
		{
			return true;
		}
		if (n5 == 4 && n4 == 2)
		{
			return true;
		}
		if (n5 == 3 && n4 == 3)
		{
			return true;
		}
		if (n5 == 2 && n4 == 4)
		{
			return true;
		}
		return n5 == 1 && n4 == 5;
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(final World2 world1, final int n, final int n2,
			final int n3)
	{
		return null;
	}

	@Override
	public final boolean onBlockActivated(final World2 world1, final int n, final int n2, final int n3,
			final PlayerEntity movingEntity)
	{
		final int n5 = world1.getBlockMetadata(n, n2, n3);
		final int n4 = n5 & 0x7;
		// n6 is 8 when unpressed and 0 when pressed, so activating during a press returns true
		// with no change. From metadata 3 the stored value becomes 11.
		final int n6 = 8 - (n5 & 0x8);
		if (n6 == 0)
			return true;
		world1.setBlockMetadataWithNotify(n, n2, n3, n4 + n6);
		world1.markBlocksDirty(n, n2, n3, n, n2, n3);
		world1.playSoundEffect(n + 0.5, n2 + 0.5, n3 + 0.5, unnamed.RedstoneWire2.soundNames[0], 0.3f, 0.6f);
		// Both the block's own neighbours and those of its supporting cube are told, so blocks
		// powered through that cube see the change. A side value outside 1-4 falls back to the
		// block below.
		world1.notifyBlocksOfNeighborChange(n, n2, n3, this.blockID);
		if (n4 == 1)
		{
			world1.notifyBlocksOfNeighborChange(n - 1, n2, n3, this.blockID);
		}
		else if (n4 == 2)
		{
			world1.notifyBlocksOfNeighborChange(n + 1, n2, n3, this.blockID);
		}
		else if (n4 == 3)
		{
			world1.notifyBlocksOfNeighborChange(n, n2, n3 - 1, this.blockID);
		}
		else if (n4 == 4)
		{
			world1.notifyBlocksOfNeighborChange(n, n2, n3 + 1, this.blockID);
		}
		else
		{
			world1.notifyBlocksOfNeighborChange(n, n2 - 1, n3, this.blockID);
		}
		// The release happens in updateTick once this delay has passed.
		world1.scheduleBlockUpdate(n, n2, n3, this.blockID, 20);
		return true;
	}

	@Override
	public final void updateTick(final World2 world1, final int n, final int n2, final int n3, final Random random)
	{
		if (world1.isRemote)
			return;
		final int meta = world1.getBlockMetadata(n, n2, n3);
		// Random ticks on an unpressed block stop here.
		if ((meta & 0x8) == 0x0)
			return;
		// Bit 8 is cleared before notifying, so the neighbours read the unpowered state.
		world1.setBlockMetadataWithNotify(n, n2, n3, meta & 0x7);
		world1.notifyBlocksOfNeighborChange(n, n2, n3, this.blockID);
		final int n4 = meta & 0x7;
		if (n4 == 1)
		{
			world1.notifyBlocksOfNeighborChange(n - 1, n2, n3, this.blockID);
		}
		else if (n4 == 2)
		{
			world1.notifyBlocksOfNeighborChange(n + 1, n2, n3, this.blockID);
		}
		else if (n4 == 3)
		{
			world1.notifyBlocksOfNeighborChange(n, n2, n3 - 1, this.blockID);
		}
		else if (n4 == 4)
		{
			world1.notifyBlocksOfNeighborChange(n, n2, n3 + 1, this.blockID);
		}
		else
		{
			world1.notifyBlocksOfNeighborChange(n, n2 - 1, n3, this.blockID);
		}
		world1.playSoundEffect(n + 0.5, n2 + 0.5, n3 + 0.5, unnamed.RedstoneWire2.soundNames[1], 0.3f, 0.5f);
		world1.markBlocksDirty(n, n2, n3, n, n2, n3);
	}

	@Override
	public final boolean isPoweringTo(final BlockAccess2 blockAccess2, final int n, final int n2, final int n3,
			final int n4)
	{
		// Any pressed state powers in every direction, whatever n4 is.
		return (blockAccess2.getBlockMetadata(n, n2, n3) & 0x8) > 0;
	}

	/**
	 * Drops and clears the block and returns false when no horizontal cube supports it, otherwise
	 * returns true. This is the same rule as the first step of onNeighborBlockChange.
	 */
	private boolean updateWireNeighbor(final World2 world1, final int n, final int n2, final int n3)
	{
		if (!this.canPlaceBlockAt(world1, n, n2, n3))
		{
			this.dropBlockAsItem(world1, n, n2, n3, world1.getBlockMetadata(n, n2, n3), 0);
			world1.setBlockWithNotify(n, n2, n3, 0);
			return false;
		}
		return true;
	}

	@Override
	public final void setBlockBoundsBasedOnState(final BlockAccess2 blockAccess2, final int n, final int n2,
			final int n3)
	{
		final int meta = blockAccess2.getBlockMetadata(n, n2, n3);
		final int n4 = meta & 0x7;
		final boolean pressed = (meta & 0x8) > 0;
		// Depth out from the wall is 2/16, or 1/16 while pressed. The box is 6/16 wide and 4/16
		// high, centred and flush against the supporting side. A side value outside 1-4 leaves the
		// bounds as they were.
		float f = 0.125f;
		if (pressed)
		{
			f = 0.0625f;
		}
		if (n4 == 1)
		{
			this.setBlockBounds(0.0f, 0.375f, 0.3125f, f, 0.625f, 0.6875f);
			return;
		}
		if (n4 == 2)
		{
			this.setBlockBounds(1.0f - f, 0.375f, 0.3125f, 1.0f, 0.625f, 0.6875f);
			return;
		}
		if (n4 == 3)
		{
			this.setBlockBounds(0.3125f, 0.375f, 0.0f, 0.6875f, 0.625f, f);
			return;
		}
		if (n4 == 4)
		{
			this.setBlockBounds(0.3125f, 0.375f, 1.0f - f, 0.6875f, 0.625f, 1.0f);
		}
	}

	/**
	 * Returns the side value of the first solid cube in the order x-1, x+1, z-1, z+1, or 1 when
	 * none is solid, the same fallback as onBlockPlaced.
	 */
	private static int findPowerSource(final World2 world1, final int n, final int n2, final int n3)
	{
		if (world1.isBlockNormalCube(n - 1, n2, n3))
			return 1;
		if (world1.isBlockNormalCube(n + 1, n2, n3))
			return 2;
		if (world1.isBlockNormalCube(n, n2, n3 - 1))
			return 3;
		if (!world1.isBlockNormalCube(n, n2, n3 + 1))
			return 1;
		return 4;
	}

	@Override
	public final boolean canProvidePower()
	{
		return true;
	}

	@Override
	public final void onBlockRemoved(final World2 world1, final int n, final int n2, final int n3)
	{
		final int meta = world1.getBlockMetadata(n, n2, n3);
		// Only a pressed block emits power, so only then are its own neighbours and its support's
		// neighbours told before super removes it.
		if ((meta & 0x8) > 0)
		{
			world1.notifyBlocksOfNeighborChange(n, n2, n3, this.blockID);
			final int n5 = meta & 0x7;
			if (n5 == 1)
			{
				world1.notifyBlocksOfNeighborChange(n - 1, n2, n3, this.blockID);
			}
			else if (n5 == 2)
			{
				world1.notifyBlocksOfNeighborChange(n + 1, n2, n3, this.blockID);
			}
			else if (n5 == 3)
			{
				world1.notifyBlocksOfNeighborChange(n, n2, n3 - 1, this.blockID);
			}
			else if (n5 == 4)
			{
				world1.notifyBlocksOfNeighborChange(n, n2, n3 + 1, this.blockID);
			}
			else
			{
				world1.notifyBlocksOfNeighborChange(n, n2 - 1, n3, this.blockID);
			}
		}
		super.onBlockRemoved(world1, n, n2, n3);
	}

	@Override
	public final void setBlockBoundsForItemRender()
	{
		// The item form is the unpressed face, 6/16 by 4/16, with a centred depth of 4/16.
		this.setBlockBounds(0.3125f, 0.375f, 0.375f, 0.6875f, 0.625f, 0.625f);
	}

	@Override
	public final boolean renderAsNormalBlock()
	{
		return false;
	}

	protected RedstoneWire2(final int n, final int n2)
	{
		super(77, n2, StateNode.shellNode);
		// Random ticks also reach updateTick, which ignores them unless bit 8 is set.
		this.setTickRandomly(true);
	}

	@Override
	public final boolean canPlaceBlockOnSide(final World2 world1, final int n, final int n2, final int n3,
			final int n4)
	{
		// Faces 2-5 need a solid cube on the side opposite the clicked face; faces 0 and 1 and any
		// other value return false.
		if (n4 == 2 && world1.isBlockNormalCube(n, n2, n3 + 1))
		{
			return true;
		}
		if (n4 == 3 && world1.isBlockNormalCube(n, n2, n3 - 1))
		{
			return true;
		}
		if (n4 == 4 && world1.isBlockNormalCube(n + 1, n2, n3))
		{
			return true;
		}
		return n4 == 5 && world1.isBlockNormalCube(n - 1, n2, n3);
	}

}
