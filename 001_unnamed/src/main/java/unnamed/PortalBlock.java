/*
 * A thin, non-solid, non-dropping block that fills a frame of block49. trySpawnPortal checks a
 * frame four wide and five tall along one horizontal axis and fills its two-by-three interior with
 * block90. onBlockEvent removes a portal block whose column or frame is no longer intact. Entities
 * touching the block are flagged on the server side, and random display ticks add sound and
 * particles.
 */
package unnamed;

import java.util.Random;

public final class PortalBlock extends GuardedFeature
{
	public PortalBlock(int par1, int par3)
	{
		super(90, 14, Material2.SPECIAL_B, false);
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(World3 world, int i, int j, int k)
	{
		return null;
	}

	@Override
	public final void setBlockBoundsBasedOnState(WorldAccess par1IBlockAccess, int par2, int par3, int par4)
	{
		// No same-type neighbour along X means the plane runs along Z, so the box is thin in X
		// (0.375 to 0.625); otherwise it is thin in Z.
		if (par1IBlockAccess.getBlockData(par2 - 1, par3, par4) != blockId && par1IBlockAccess.getBlockData(par2 + 1, par3, par4) != blockId)
		{
			setBlockBounds(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
		}
		else
		{
			setBlockBounds(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
		}
	}

	@Override
	public final boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public final boolean isFullCube()
	{
		return false;
	}

	public static boolean trySpawnPortal(World3 world, int x, int y, int z)
	{
		int byte0 = 0;
		int byte1 = 0;

		if (world.getBlockId(x - 1, y, z) == Blocks4.block49.blockId || world.getBlockId(x + 1, y, z) == Blocks4.block49.blockId)
		{
			byte0 = 1;
		}

		if (world.getBlockId(x, y, z - 1) == Blocks4.block49.blockId || world.getBlockId(x, y, z + 1) == Blocks4.block49.blockId)
		{
			byte1 = 1;
		}

		System.out.println(byte0 + ", " + byte1);
		// Frame on both axes or on neither leaves no single plane to fill.
		if (byte0 == byte1)
		{
			return false;
		}

		// With frame at x+1 and air at x-1, the origin shifts to x-1, so the interior spans x-1..x
		// and the side frames sit at x-2 and x+1.
		if (world.getBlockId(x - byte0, y, z - byte1) == 0)
		{
			x -= byte0;
			z -= byte1;
		}

		// k1 runs along the axis from -1 to 2 and l1 runs vertically from -1 to 3, so k1 of 0..1
		// and l1 of 0..2 form the interior, which must be air or block51.
		for (int k1 = -1; k1 <= 2; k1++)
		{
			for (int l1 = -1; l1 <= 3; l1++)
			{
				boolean flag = (k1 == -1 || k1 == 2 || l1 == -1 || l1 == 3);

				// corners of the frame are not checked
				if (k1 != -1 && k1 != 2 || l1 != -1 && l1 != 3)
				{
					int i2 = world.getBlockId(x + byte0 * k1, y + l1, z + byte1 * k1);

					if (flag)
					{
						if (i2 != Blocks4.block49.blockId)
						{
							return false;
						}

						continue;
					}

					if (i2 != 0 && i2 != Blocks4.block51.blockId)
					{
						return false;
					}
				}
			}
		}

		// The flag is true only while the six interior blocks are being placed.
		world.portalSpawning = true;

		for (int l1 = 0; l1 < 2; l1++)
		{
			for (int i2 = 0; i2 < 3; i2++)
			{
				world.setBlock(x + byte0 * l1, y + i2, z + byte1 * l1, Blocks4.block90.blockId);
			}
		}

		world.portalSpawning = false;
		return true;
	}

	@Override
	public final void onBlockEvent(World3 world, int par2, int par3, int par4, int par5)
	{
		int replaceFlag = 0;
		int replaceZ = 1;

		// Same-type neighbours along X select X as the axis for the side check below; otherwise Z
		// is used.
		if (world.getBlockId(par2 - 1, par3, par4) == blockId || world.getBlockId(par2 + 1, par3, par4) == blockId)
		{
			replaceFlag = 1;
			replaceZ = 0;
		}

		int k;

		// Walks down to the lowest portal block in this column.
		for (k = par3; world.getBlockId(par2, k - 1, par4) == blockId; k--) ;

		if (world.getBlockId(par2, k - 1, par4) != Blocks4.block49.blockId)
		{
			world.setBlock(par2, par3, par4, 0);
			return;
		}

		int i1;

		// Counts portal blocks upward, stopping at the first other block or at four.
		for (i1 = 1; i1 < 4 && world.getBlockId(par2, k + i1, par4) == blockId; i1++)
			;

		// The column must be exactly three tall and capped by frame: for a bottom at 64 it fills
		// 64..66 and 67 is block49.
		if (i1 == 3 && world.getBlockId(par2, k + i1, par4) == Blocks4.block49.blockId)
		{
			boolean flag = world.getBlockId(par2 - 1, par3, par4) == blockId || world.getBlockId(par2 + 1, par3, par4) == blockId;
			boolean flag1 = world.getBlockId(par2, par3, par4 - 1) == blockId || world.getBlockId(par2, par3, par4 + 1) == blockId;

			// Portal neighbours on both axes cannot belong to one plane, so the block is removed.
			if ((flag) && (flag1))
			{
				world.setBlock(par2, par3, par4, 0);
				return;
			}
			else
			{
				// Kept only if frame lies on one side along the axis and portal on the other.
				if ((world.getBlockId(par2 + replaceFlag, par3, par4 + replaceZ) == Blocks4.block49.blockId) && (world.getBlockId(par2 - replaceFlag, par3, par4 - replaceZ) == blockId) || (world.getBlockId(par2 - replaceFlag, par3, par4 - replaceZ) == Blocks4.block49.blockId) && (world.getBlockId(par2 + replaceFlag, par3, par4 + replaceZ) == blockId))
				{
					return;
				}
				else
				{
					world.setBlock(par2, par3, par4, 0);
					return;
				}
			}
		}
		else
		{
			world.setBlock(par2, par3, par4, 0);
			return;
		}
	}

	@Override
	public final boolean shouldSideBeRendered(WorldAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
	{
		return true;
	}

	@Override
	public final int quantityDropped(Random par1Random)
	{
		return 0;
	}

	@Override
	public final int getTickRate()
	{
		return 1;
	}

	@Override
	public final void onEntityCollidedWithBlock(World3 par1World, int par2, int par3, int par4, Entity8 par5Entity)
	{
		// Entity flagging happens only on the non-remote side.
		if (par1World.isRemote)
		{
			return;
		}

		par5Entity.setInPortal();
	}

	@Override
	public final void randomDisplayTick(World3 par1World, int par2, int par3, int par4, Random par5Random)
	{
		// A one-in-100 chance per call, with pitch between 0.8 and 1.2.
		if (par5Random.nextInt(100) == 0)
		{
			par1World.playSoundEffect((double)par2 + 0.5D, (double)par3 + 0.5D, (double)par4 + 0.5D, "portal.portal", 1.0F, par5Random.nextFloat() * 0.4F + 0.8F);
		}

		for (int i = 0; i < 4; i++)
		{
			double d = par2 + par5Random.nextFloat();
			double d1 = par3 + par5Random.nextFloat();
			double d2 = par4 + par5Random.nextFloat();
			double d3;
			double d4;
			double d5;
			// j is -1 or +1 and picks the face the particle starts from.
			int j = par5Random.nextInt(2) * 2 - 1;
			d3 = (par5Random.nextFloat() - 0.5D) * 0.5D;
			d4 = (par5Random.nextFloat() - 0.5D) * 0.5D;
			d5 = (par5Random.nextFloat() - 0.5D) * 0.5D;

			// On the thin axis, particles start 0.25 from the centre and move outward at a speed
			// of up to 2.
			if (par1World.getBlockId(par2 - 1, par3, par4) != blockId && par1World.getBlockId(par2 + 1, par3, par4) != blockId)
			{
				d = par2 + 0.5D + 0.25D * (double)j;
				d3 = par5Random.nextFloat() * 2.0F * (double)j;
			}
			else
			{
				d2 = par4 + 0.5D + 0.25D * (double)j;
				d5 = par5Random.nextFloat() * 2.0F * (double)j;
			}

			par1World.spawnParticle("portal", d, d1, d2, d3, d4, d5);
		}
	}
}
