/*
 * Implements an attached block in two variants, chosen by the constructor flag, whose metadata 1
 * to 5 picks the neighbour it checks (1 at x-1, 2 at x+1, 3 at z-1, 4 at z+1, 5 below). On each
 * tick it asks world.leavesBlock whether that neighbour is powered. The emitting variant then
 * replaces itself with Blocks4.block75, and the other variant, when unpowered, with
 * Blocks4.block76; both keep the metadata. Each switch of the emitting variant is logged in a
 * static list shared by every instance, and eight logged switches at one spot within about 100
 * ticks add a fizz and hold off the switch back. Only the emitting variant notifies neighbours on
 * placement and removal and reports power.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RedstoneWire4 extends TorchBlock
{

	@Override
	public final int getDropMeta(int side, int metadata)
	{
		// Side 1 takes its drop metadata from Blocks4.block55; every other side uses the inherited
		// rule.
		return (side == 1) ? Blocks4.block55.getDropMeta(side, metadata) : super.getDropMeta(side, metadata);
	}

	/**
	 * Set once by the constructor; selects the emitting behaviour in placement, removal, power,
	 * tick and display code.
	 */
	private boolean notifyNeighbors = false;
	/**
	 * Static, so events from every instance and world are counted together; the pruning in
	 * updateTick stops at the first entry that is not too old.
	 */
	private static List recentEvents = new ArrayList();

	// Optionally records an event at the position; true once eight or more recorded events share it.
	private static boolean isOverloaded(World3 world, int x, int y, int z, boolean addEvent)
	{
		if (addEvent)
		{
			// Events are stamped with world.worldTime, the same value the age check in
			// updateTick subtracts from.
			recentEvents.add(new WireEvent(x, y, z, world.worldTime));
		}

		int count = 0;

		for (int i = 0; i < recentEvents.size(); ++i)
		{
			WireEvent event = (WireEvent)recentEvents.get(i);

			// Only matching positions increment count. For example, seven earlier events here plus
			// the one just added reach eight and return true.
			if (event.x == x && event.y == y && event.z == z && ++count >= 8)
			{
				return true;
			}
		}

		return false;
	}

	protected RedstoneWire4(int id, int texture, boolean notifyNeighbors)
	{
		super(id, texture);
		this.notifyNeighbors = notifyNeighbors;
		this.setTranslucent(true);
	}

	@Override
	public final int getTickRate()
	{
		return 2;
	}

	@Override
	public final void onBlockPlaced(World3 world, int x, int y, int z)
	{
		// Inherited placement logic runs only while metadata is still 0, so a block placed with a
		// direction already set keeps it.
		if (world.getBlockMetadata(x, y, z) == 0)
		{
			super.onBlockPlaced(world, x, y, z);
		}

		if (this.notifyNeighbors)
		{
			// notifyNeighbors is called on each of the six adjacent positions.
			world.notifyNeighbors(x, y - 1, z, blockId);
			world.notifyNeighbors(x, y + 1, z, blockId);
			world.notifyNeighbors(x - 1, y, z, blockId);
			world.notifyNeighbors(x + 1, y, z, blockId);
			world.notifyNeighbors(x, y, z - 1, blockId);
			world.notifyNeighbors(x, y, z + 1, blockId);
		}
	}

	@Override
	public final void onBlockDestroyed(World3 world, int x, int y, int z)
	{
		if (this.notifyNeighbors)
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
	public final boolean isPoweringTo(WorldAccess access, int x, int y, int z, int side)
	{
		if (!this.notifyNeighbors)
		{
			return false;
		}
		else
		{
			int metadata = access.getHeightValue(x, y, z);
			// Power goes out on every side except one tied to the metadata; for example, metadata
			// 5, which checks below, gives false for side 1. Here the metadata is read through
			// getHeightValue.
			return metadata == 5 && side == 1 ? false : (metadata == 3 && side == 3 ? false : (metadata == 4 && side == 2 ? false : (metadata == 1 && side == 5 ? false : (metadata == 2 && side == 4 ? false : true))));
		}
	}

	private static boolean canSupplyPower(World3 world, int x, int y, int z)
	{
		int metadata = world.getBlockMetadata(x, y, z);
		return metadata == 5 && world.leavesBlock(x, y - 1, z, 0) ? true : (metadata == 3 && world.leavesBlock(x, y, z - 1, 2) ? true : (metadata == 4 && world.leavesBlock(x, y, z + 1, 3) ? true : (metadata == 1 && world.leavesBlock(x - 1, y, z, 4) ? true : metadata == 2 && world.leavesBlock(x + 1, y, z, 5))));
	}

	@Override
	public final void updateTick(World3 world, int x, int y, int z, Random random)
	{
		int metadata = world.getBlockMetadata(x, y, z);
		// True when the neighbour picked by metadata is reported by leavesBlock on the matching
		// side; metadata 0 or above 5 gives false.
		boolean powered = metadata == 5 && world.leavesBlock(x, y - 1, z, 0) || metadata == 3 && world.leavesBlock(x, y, z - 1, 2) || metadata == 4 && world.leavesBlock(x, y, z + 1, 3) || metadata == 1 && world.leavesBlock(x - 1, y, z, 4) || metadata == 2 && world.leavesBlock(x + 1, y, z, 5);

		// Drop events recorded more than 100 ticks ago.
		while (recentEvents.size() > 0 && world.worldTime - ((WireEvent)recentEvents.get(0)).time > 100L)
		{
			// Only the head is examined. An event at time 500 stays through tick 600 and is
			// removed on a tick at 601 or later.
			recentEvents.remove(0);
		}

		if (this.notifyNeighbors)
		{
			if (powered)
			{
				// The switch happens whether or not the spot is overloaded; overload only adds the
				// fizz and smoke below.
				world.setBlock(x, y, z, Blocks4.block75.blockId, world.getBlockMetadata(x, y, z));

				// Records this switch before counting, so it counts toward the eight.
				if (isOverloaded(world, x, y, z, true))
				{
					world.playSoundEffect((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, "random.fizz", 0.5F, 2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);

					for (int i = 0; i < 5; ++i)
					{
						// Smoke spawns within the inner 0.2 to 0.8 of each axis of the block.
						world.spawnParticle("smoke", (double)x + random.nextDouble() * 0.6D + 0.2D, (double)y + random.nextDouble() * 0.6D + 0.2D, (double)z + random.nextDouble() * 0.6D + 0.2D, 0.0D, 0.0D, 0.0D);
					}
				}
			}
		}
		else if (!powered && !isOverloaded(world, x, y, z, false))
		{
			// An inactive copy switches back to Blocks4.block76 only when unpowered and fewer than
			// eight events are recorded here, so an overloaded spot stays inactive until its
			// events are over 100 ticks old.
			world.setBlock(x, y, z, Blocks4.block76.blockId, world.getBlockMetadata(x, y, z));
		}
	}

	@Override
	public final void onBlockEvent(World3 world, int x, int y, int z, int neighborId)
	{
		super.onBlockEvent(world, x, y, z, neighborId);
		world.onLightUpdate(x, y, z, blockId);
	}

	@Override
	public final boolean isIndirectlyPoweringTo(World3 world, int x, int y, int z, int side)
	{
		// None of isPoweringTo's exceptions use side 0, so this is true exactly when
		// notifyNeighbors is set.
		return side == 0 ? this.isPoweringTo((WorldAccess)world, x, y, z, side) : false;
	}

	@Override
	public final int idDropped(int metadata, Random random)
	{
		// Both variants drop Blocks4.block76, whatever the metadata.
		return Blocks4.block76.blockId;
	}

	@Override
	public final boolean canProvidePower()
	{
		return true;
	}

	@Override
	public final void randomDisplayTick(World3 world, int x, int y, int z, Random random)
	{
		if (this.notifyNeighbors)
		{
			int metadata = world.getBlockMetadata(x, y, z);
			// Jitter of up to 0.1 each way around the block centre, raised to 0.7 in y.
			double px = (double)((float)x + 0.5F) + ((double)random.nextFloat() - 0.5D) * 0.2D;
			double py = (double)((float)y + 0.7F) + ((double)random.nextFloat() - 0.5D) * 0.2D;
			double pz = (double)((float)z + 0.5F) + ((double)random.nextFloat() - 0.5D) * 0.2D;

			if (metadata == 1)
			{
				// Metadata 1 to 4 shift the particle 0.27 toward the checked neighbour and 0.22
				// up; metadata 5 or any other value leaves it at the jittered point.
				world.spawnParticle("reddust", px - 0.27000001072883606D, py + 0.2199999988079071D, pz, 0.0D, 0.0D, 0.0D);
			}
			else if (metadata == 2)
			{
				world.spawnParticle("reddust", px + 0.27000001072883606D, py + 0.2199999988079071D, pz, 0.0D, 0.0D, 0.0D);
			}
			else if (metadata == 3)
			{
				world.spawnParticle("reddust", px, py + 0.2199999988079071D, pz - 0.27000001072883606D, 0.0D, 0.0D, 0.0D);
			}
			else if (metadata == 4)
			{
				world.spawnParticle("reddust", px, py + 0.2199999988079071D, pz + 0.27000001072883606D, 0.0D, 0.0D, 0.0D);
			}
			else
			{
				world.spawnParticle("reddust", px, py, pz, 0.0D, 0.0D, 0.0D);
			}
		}
	}
}
