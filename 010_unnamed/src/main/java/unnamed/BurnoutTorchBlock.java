/*
 * Runs a redstone torch that inverts power. Metadata 1 to 5 names the block it hangs on, and when
 * that block is powered a lit instance swaps itself for the unlit torch. An unlit instance swaps
 * back once the power is gone. A static list, shared by every instance, records each turn-off.
 * Eight records at one spot play a sound with particles and keep the unlit torch from relighting
 * until records older than 60 ticks are pruned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class BurnoutTorchBlock extends BaseBlock
{

	/** Recent activation records; entries older than 60 ticks are pruned in updateTick. */
	private static List fireSpots;
	/**
	 * True in the lit instance. It decides whether the block gives power, notifies neighbours and
	 * shows particles.
	 */
	private boolean active;
	private static String particleNames[];

	static 
	{
		initParticleNames();
		fireSpots = new ArrayList();
	}

	@Override
	public final void onBlockRemoved(World2 world, int x, int y, int z)
	{
		// A lit torch tells all six neighbours when it goes, so anything it was powering
		// recomputes.
		if (active)
		{
			world.notifyNeighbors(x, y - 1, z, blockId);
			world.notifyNeighbors(x, y + 1, z, blockId);
			world.notifyNeighbors(x - 1, y, z, blockId);
			world.notifyNeighbors(x + 1, y, z, blockId);
			world.notifyNeighbors(x, y, z - 1, blockId);
			world.notifyNeighbors(x, y, z + 1, blockId);
		}
	}

	@Override
	public final boolean isIndirectlyPoweringTo(World2 world, int x, int y, int z, int side)
	{
		// Only downward power (side 0) passes through, so the block below is powered strongly and
		// the other sides are not.
		if (side == 0)
			return isPoweringTo((BlockAccess2)world, x, y, z, side);
		else
			return false;
	}

	private static void initParticleNames()
	{
		// Index 0 is the burnout sound and 1 the burnout particle. Indices 2 to 6 are the flame
		// particles, picked by metadata in randomDisplayTick.
		particleNames = (new String[] { 
				StringDecoder.decode("", -1257166809), StringDecoder.decode("", 1953817317), StringDecoder.decode("", -1456915710), StringDecoder.decode("", 2016624511), StringDecoder.decode("", 1474355570), StringDecoder.decode("", -990019370), StringDecoder.decode("", 904046692)
				});
	}

	/**
	 * Optionally records an activation at the given position, then reports whether
	 * that position has been recorded eight or more times.
	 */
	private static boolean checkSpot(World2 world, int x, int y, int z, boolean burn)
	{
		// Only a real turn-off adds a record; the relight check calls with burn false just to
		// count.
		if (burn)
			fireSpots.add(new Segment(x, y, z,
					world.getWorldTime()));
		int free = 0;
		for (int i = 0; i < fireSpots.size(); i++)
		{
			Segment spot = (Segment)fireSpots.get(i);
			// A record matches when its index, startX and length fields equal x, y and z.
			if (spot.index == x && spot.startX == y && spot.length == z)
			{
				free++;
				// Stops at the eighth match, so the answer is the same however many more records
				// the spot has.
				if (free >= 8)
					return true;
			}
		}

		return false;
	}

	protected BurnoutTorchBlock(int id, int texture, boolean burning)
	{
		super(id, texture);
		active = false;
		// The plain false set above is always overwritten by the burning flag.
		active = burning;
		setTickRandomly(true);
	}

	@Override
	public final int getTickRate()
	{
		return 2;
	}

	private static boolean hasSupport(World2 world, int x, int y, int z)
	{
		// Each metadata value checks the supporting block on the matching side. For example, 5
		// stands on the block below and asks whether that block is powered on side 0.
		int i = world.getBlockMetadata(x, y, z);
		if (i == 5 && world.isSidePowered(x, y - 1, z, 0))
			return true;
		if (i == 3 && world.isSidePowered(x, y, z - 1, 2))
			return true;
		if (i == 4 && world.isSidePowered(x, y, z + 1, 3))
			return true;
		if (i == 1 && world.isSidePowered(x - 1, y, z, 4))
			return true;
		return i == 2 && world.isSidePowered(x + 1, y, z, 5) ? true
				: false;
	}

	@Override
	public final int idDropped(int meta, Random random, int fortune)
	{
		return Blocks.redstoneTorch.blockId;
	}

	@Override
	public final void onBlockAdded(World2 world, int x, int y, int z)
	{
		// Only metadata 0 runs the base class step. A swap between lit and unlit keeps its
		// metadata and skips it.
		if (world.getBlockMetadata(x, y, z) == 0)
			super.onBlockAdded(world, x, y, z);
		if (active)
		{
			world.notifyNeighbors(x, y - 1, z, blockId);
			world.notifyNeighbors(x, y + 1, z, blockId);
			world.notifyNeighbors(x - 1, y, z, blockId);
			world.notifyNeighbors(x + 1, y, z, blockId);
			world.notifyNeighbors(x, y, z - 1, blockId);
			world.notifyNeighbors(x, y, z + 1, blockId);
		}
	}

	@Override
	public final boolean canProvidePower()
	{
		return true;
	}

	@Override
	public final boolean isPoweringTo(BlockAccess2 world, int x, int y, int z, int side)
	{
		if (!active)
			return false;
		int i = world.getBlockMetadata(x, y, z);
		// Refuses the side that faces the supporting block. For example, metadata 5 gives no power
		// to side 1, so the torch cannot power its own support.
		if (i == 5 && side == 1)
			return false;
		if (i == 3 && side == 3)
			return false;
		if (i == 4 && side == 2)
			return false;
		if (i == 1 && side == 5)
			return false;
		return i != 2 || side != 4;
	}

	@Override
	public final int getTextureForSideAndMeta(int side, int meta)
	{
		if (side == 1)
			return Blocks.redstoneWire.getTextureForSideAndMeta(side, meta);
		else
			return super.getTextureForSideAndMeta(side, meta);
	}

	@Override
	public final void updateTick(World2 world, int x, int y, int z, Random random)
	{
		boolean flammable = false;
		int i = world.getBlockMetadata(x, y, z);
		if (i == 5 && world.isSidePowered(x, y - 1, z, 0))
			flammable = true;
		if (i == 3 && world.isSidePowered(x, y, z - 1, 2))
			flammable = true;
		if (i == 4 && world.isSidePowered(x, y, z + 1, 3))
			flammable = true;
		if (i == 1 && world.isSidePowered(x - 1, y, z, 4))
			flammable = true;
		if (i == 2 && world.isSidePowered(x + 1, y, z, 5))
			flammable = true;
		// Records are appended in time order, so pruning from the front stops at the first one 60
		// ticks old or younger.
		while (fireSpots.size() > 0 && world.getWorldTime() - ((Segment)fireSpots.get(0)).duration > 60L) 
		{
			fireSpots.remove(0);
		}
		if (active)
		{
			if (flammable)
			{
				// Keeps the metadata, so the unlit torch still faces the same way.
				world.setBlockAndMetadataWithNotify(x, y, z, Blocks.unlitRedstoneTorch.blockId, world.getBlockMetadata(x, y, z));
				if (checkSpot(world, x, y, z, true))
				{
					world.playSound((float)x + 0.5F, (float)y + 0.5F,
							(float)z + 0.5F, particleNames[0], 0.5F,
							2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);
					for (int j1 = 0; j1 < 5; j1++)
					{
						double d = (double)x + random.nextDouble() * 0.59999999999999998D + 0.20000000000000001D;
						double d1 = (double)y + random.nextDouble() * 0.59999999999999998D + 0.20000000000000001D;
						double d2 = (double)z + random.nextDouble() * 0.59999999999999998D + 0.20000000000000001D;
						world.spawnParticle(particleNames[1], d, d1, d2, 0.0D, 0.0D, 0.0D);
					}
				}
			}
		} else
		if (!flammable && !checkSpot(world, x, y, z, false))
			world.setBlockAndMetadataWithNotify(x, y, z, Blocks.redstoneTorch.blockId, world.getBlockMetadata(x, y, z));
	}

	@Override
	public final void randomDisplayTick(World2 world, int x, int y, int z, Random random)
	{
		if (!active)
			return;
		int i = world.getBlockMetadata(x, y, z);
		// Jitters each axis by up to 0.1 either side of the block centre.
		double d = (float)x + 0.5F + (random.nextFloat() - 0.5F) * 0.2D;
		double d1 = (float)y + 0.7F + (random.nextFloat() - 0.5F) * 0.2D;
		double d2 = (float)z + 0.5F + (random.nextFloat() - 0.5F) * 0.2D;
		if (i == 1)
		{
			// Shifts the flame 0.27 towards the wall side and 0.22 up to sit at a wall-mounted
			// torch's head.
			world.spawnParticle(particleNames[2], d - 0.27000001072883606D, d1 + 0.2199999988079071D, d2, 0.0D, 0.0D, 0.0D);
			return;
		}
		if (i == 2)
		{
			world.spawnParticle(particleNames[3], d + 0.27000001072883606D, d1 + 0.2199999988079071D, d2, 0.0D, 0.0D, 0.0D);
			return;
		}
		if (i == 3)
		{
			world.spawnParticle(particleNames[4], d, d1 + 0.2199999988079071D, d2 - 0.27000001072883606D, 0.0D, 0.0D, 0.0D);
			return;
		}
		if (i == 4)
		{
			world.spawnParticle(particleNames[5], d, d1 + 0.2199999988079071D, d2 + 0.27000001072883606D, 0.0D, 0.0D, 0.0D);
			return;
		} else
		{
			world.spawnParticle(particleNames[6], d, d1, d2, 0.0D, 0.0D, 0.0D);
			return;
		}
	}

	@Override
	public final void onNeighborBlockChange(World2 world, int x, int y, int z, int id)
	{
		super.onNeighborBlockChange(world, x, y, z, id);
		// Reacts two ticks later, matching getTickRate, rather than flipping at once.
		world.scheduleBlockUpdate(x, y, z, blockId, 2);
	}


}
