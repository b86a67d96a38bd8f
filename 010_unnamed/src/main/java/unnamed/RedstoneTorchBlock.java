/*
 * Implements a block mounted on a wall or floor whose metadata packs the side it is attached to in
 * the low three bits and a powered flag in bit 8. Values 1 to 4 mean a neighbour at x-1, x+1, z-1
 * or z+1, and 5 or 6 mean the block below. onBlockPlaced picks that side from the clicked face,
 * while canBlockStay and onNeighborBlockChange drop the block as an item once its support is gone.
 * onBlockActivated and onBlockClicked toggle bit 8, which the powering methods read. When bit 8
 * flips, or a powered block is removed, neighbours of both the block and its support are notified.
 */
package unnamed;

public final class RedstoneTorchBlock extends Blocks
{
	/**
	 * When true, almost every method returns at once with a fixed result, and the static
	 * initializer leaves lookupStrings null; it is false by default, so the table is filled.
	 */
	public static boolean  assertionsDisabled;
	/**
	 * Holds a single entry, which onBlockActivated passes to playSound.
	 */
	private static String[] lookupStrings;
	/**
	 * Any value outside 1 to 13 keeps every spin loop below unentered; the default 0 lets all
	 * methods run to completion.
	 */
	public static int       mode;

	@Override public final BoundingBox getCollisionBoundingBox(World2 var1, int var2, int var3, int var4)
	{
		// Both branches return null, so the block never has a collision box.
		if(!assertionsDisabled && assertionsDisabled)
			return null;
		else
			return null;
	}

	/**
	 * With the default flag these report a non-opaque, non-full block of render type 12 that can
	 * provide power.
	 */
	@Override public final boolean isOpaque()                          { if(!assertionsDisabled) return false; return true; }
	@Override public final int     getRenderType()                     { if(!assertionsDisabled) return 12; return -1989626490; }
	@Override public final boolean isFullCube()                         { if(!assertionsDisabled) return false; return true; }
	@Override public final boolean canProvidePower()                   { if(!assertionsDisabled) return true; return true; }

	protected RedstoneTorchBlock(int var1, int var2)
	{
		// Both arguments are ignored; the superclass always receives the fixed values shown.
		super(69, 96, StateNode.shellNode);
	}

	private static void initLookupStrings()
	{
		// Runs from the static initializer, so the table exists before any instance method needs
		// it.
		if(!assertionsDisabled)
		{
			lookupStrings = new String[]
			{
				StringDecoder.decode("", -907029700)
			};
		}
	}

	@Override
	public final boolean isIndirectlyPoweringTo(World2 var1, int var2, int var3, int var4, int var5)
	{
		if(assertionsDisabled) return false;

		int var6;
		// Bit 8 clear means unpowered, so no side is powered.
		if(((var6 = var1.getBlockMetadata(var2, var3, var4)) & 8) == 0)
			return false;

		// After masking, var6 is the attachment side; only the face matching it is powered, so 6
		// and 5 both power face 1 and 4 powers face 2.
		if((var6 &= 7) == 6 && var5 == 1) return true;
		if(var6 == 5 && var5 == 1) return true;
		if(var6 == 4 && var5 == 2) return true;

		// never returns for these mode values
		if(mode >= 1 && mode <= 13) while(true) {}

		if(var6 == 3 && var5 == 3) return true;
		if(var6 == 2 && var5 == 4) return true;
		if(var6 == 1 && var5 == 5) return true;

		return false;
	}

	@Override
	public final boolean canPlaceBlockOnSide(World2 var1, int var2, int var3, int var4, int var5)
	{
		if(assertionsDisabled) return true;

		// Each clicked face is allowed only if the block on the opposite side, which the block
		// would hang on, is solid.
		if(var5 == 1 && var1.isSolidAt(var2, var3 - 1, var4)) return true;
		if(var5 == 2 && var1.isSolidAt(var2, var3, var4 + 1)) return true;
		if(var5 == 3 && var1.isSolidAt(var2, var3, var4 - 1)) return true;

		if(var5 == 4 && var1.isSolidAt(var2 + 1, var3, var4))
		{
			// never returns for these mode values
			if(mode >= 1 && mode <= 9) while(true) {}
			return true;
		}

		if(var5 == 5 && var1.isSolidAt(var2 - 1, var3, var4)) return true;

		return false;
	}

	@Override
	public final void setBlockBoundsBasedOnState(BlockAccess2 var1, int var2, int var3, int var4)
	{
		if(assertionsDisabled) return;

		int var5;
		// Side 1 hangs on x-1, so its box hugs the x=0 face; sides 5, 6, 0 and 7 all fall to the
		// upright floor box.
		if((var5 = var1.getBlockMetadata(var2, var3, var4) & 7) == 1)
		{
			this.setBlockBounds(0.0F, 0.2F, 0.3125F, 0.375F, 0.8F, 0.6875F);
		}
		else if(var5 == 2)
		{
			this.setBlockBounds(0.625F, 0.2F, 0.3125F, 1.0F, 0.8F, 0.6875F);
			// never returns for these mode values
			if(mode >= 1 && mode <= 8) while(true) {}
		}
		else if(var5 == 3)
		{
			this.setBlockBounds(0.3125F, 0.2F, 0.0F, 0.6875F, 0.8F, 0.375F);
		}
		else if(var5 == 4)
		{
			this.setBlockBounds(0.3125F, 0.2F, 0.625F, 0.6875F, 0.8F, 1.0F);
		}
		else
		{
			this.setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 0.6F, 0.75F);
		}
	}

	@Override
	public final void onBlockRemoved(World2 var1, int var2, int var3, int var4)
	{
		if(assertionsDisabled) return;

		int var5;
		// Only a powered block notifies on removal, first at its own position and then at the
		// block it hangs on.
		if(((var5 = var1.getBlockMetadata(var2, var3, var4)) & 8) > 0)
		{
			var1.notifyNeighbors(var2, var3, var4, this.block);
			if((var5 &= 7) == 1)
			{
				var1.notifyNeighbors(var2 - 1, var3, var4, this.block);
			}
			else if(var5 == 2)
			{
				var1.notifyNeighbors(var2 + 1, var3, var4, this.block);
			}
			else if(var5 == 3)
			{
				var1.notifyNeighbors(var2, var3, var4 - 1, this.block);
			}
			else if(var5 == 4)
			{
				var1.notifyNeighbors(var2, var3, var4 + 1, this.block);
			}
			else
			{
				// Sides 5 and 6, and any other value, are treated as resting on the block below.
				var1.notifyNeighbors(var2, var3 - 1, var4, this.block);
			}
		}

		super.onBlockRemoved(var1, var2, var3, var4);
	}

	@Override
	public final boolean canBlockStay(World2 var1, int var2, int var3, int var4)
	{
		// Passes if any of the five possible supports is solid, without checking which side the
		// metadata names.
		if(assertionsDisabled) return true;

		if(var1.isSolidAt(var2 - 1, var3, var4)) return true;
		if(var1.isSolidAt(var2 + 1, var3, var4)) return true;
		if(var1.isSolidAt(var2, var3, var4 - 1)) return true;
		if(var1.isSolidAt(var2, var3, var4 + 1)) return true;
		return var1.isSolidAt(var2, var3 - 1, var4);
	}

	@Override
	public final boolean onBlockActivated(World2 var1, int var2, int var3, int var4, PlayerEntity var5)
	{
		if(assertionsDisabled)
			return true;

		if(var1.isRemote)
			return true;

		// never returns for these mode values
		if(mode >= 1 && mode <= 3) while(true) {}

		int var6;
		var6 = var1.getBlockMetadata(var2, var3, var4);
		int var7;
		var7 = var6 & 7;
		// Toggles bit 8: meta 11 (8+3) gives var7 3 and var6 0, so the new meta is 3; meta 3 gives
		// var6 8 and new meta 11.
		var6 = 8 - (var6 & 8);
		var1.setBlockMetadata(var2, var3, var4, var7 + var6);
		var1.markBlocksDirty(var2, var3, var4, var2, var3, var4);
		// The pitch is 0.6 when switching on and 0.5 when switching off.
		var1.playSound((double)var2 + 0.5D, (double)var3 + 0.5D, (double)var4 + 0.5D, lookupStrings[0], 0.3F, var6 > 0 ? 0.6F : 0.5F);
		var1.notifyNeighbors(var2, var3, var4, this.block);
		// Notifying the support block as well lets its own neighbours see the power change.
		if(var7 == 1)
		{
			var1.notifyNeighbors(var2 - 1, var3, var4, this.block);
		}
		else if(var7 == 2)
		{
			var1.notifyNeighbors(var2 + 1, var3, var4, this.block);
		}
		else if(var7 == 3)
		{
			var1.notifyNeighbors(var2, var3, var4 - 1, this.block);
		}
		else if(var7 == 4)
		{
			var1.notifyNeighbors(var2, var3, var4 + 1, this.block);
		}
		else
		{
			var1.notifyNeighbors(var2, var3 - 1, var4, this.block);
		}

		return true;
	}

	@Override
	public final void onBlockPlaced(World2 var1, int var2, int var3, int var4, int var5)
	{
		if(assertionsDisabled) return;
		int var6;
		// Only the powered bit of the current metadata is kept, so var9 is 0 or 8 and is added to
		// the chosen side at the end.
		int var9 = var6 = 8 & var1.getBlockMetadata(var2, var3, var4);
		if(assertionsDisabled) return;
		int var7 = -1;
		if(assertionsDisabled) return;
		if(var5 == 1)
		{
			if(assertionsDisabled) return;
			if(var1.isSolidAt(var2, var3 - 1, var4))
			{
				if(assertionsDisabled) return;
				// A floor placement picks 5 or 6 at random; both behave the same in every method
				// here.
				var7 = 5 + var1.random.nextInt(2);
				if(assertionsDisabled) return;
			}
		}

		if(assertionsDisabled) return;
		if(var5 == 2)
		{
			if(assertionsDisabled) return;
			if(var1.isSolidAt(var2, var3, var4 + 1))
			{
				if(assertionsDisabled) return;
				var7 = 4;
				if(assertionsDisabled) return;
			}
		}

		if(assertionsDisabled) return;
		if(var5 == 3)
		{
			if(assertionsDisabled) return;
			if(var1.isSolidAt(var2, var3, var4 - 1))
			{
				if(assertionsDisabled) return;
				var7 = 3;
				if(assertionsDisabled) return;
			}
		}

		if(assertionsDisabled) return;
		if(var5 == 4)
		{
			if(assertionsDisabled) return;
			if(var1.isSolidAt(var2 + 1, var3, var4))
			{
				if(assertionsDisabled) return;
				var7 = 2;
				if(assertionsDisabled) return;
				// never returns for these mode values
				if(mode >= 1 && mode <= 13) while(true) {}
			}
		}

		if(assertionsDisabled) return;
		if(var5 == 5)
		{
			if(assertionsDisabled) return;
			if(var1.isSolidAt(var2 - 1, var3, var4))
			{
				if(assertionsDisabled) return;
				var7 = 1;
				if(assertionsDisabled) return;
			}
		}

		if(assertionsDisabled) return;
		// var7 stays -1 when the clicked face has no solid support, so the block is dropped and
		// cleared instead of given metadata.
		if(var7 == -1)
		{
			if(assertionsDisabled) return;
			this.dropBlockAsItem(var1, var2, var3, var4, var1.getBlockMetadata(var2, var3, var4), 0);
			if(assertionsDisabled) return;
			var1.setBlockId(var2, var3, var4, 0);
			if(assertionsDisabled) return;
		}
		else
		{
			if(assertionsDisabled) return;
			var1.setBlockMetadata(var2, var3, var4, var7 + var9);
			if(assertionsDisabled) return;
		}
	}

	private boolean dropIfUnsupported(World2 var1, int var2, int var3, int var4)
	{
		if(assertionsDisabled)
			return true;

		// Same drop-and-clear step that onNeighborBlockChange performs; returns whether the block
		// survived.
		if(!this.canBlockStay(var1, var2, var3, var4))
		{
			this.dropBlockAsItem(var1, var2, var3, var4, var1.getBlockMetadata(var2, var3, var4), 0);
			var1.setBlockId(var2, var3, var4, 0);
			return false;
		}
		else
		{
			// never returns for these mode values
			if(mode == 1 || mode == 2) while(true) {}
			return true;
		}
	}

	@Override
	public final void onNeighborBlockChange(World2 var1, int var2, int var3, int var4, int var5)
	{
		if(assertionsDisabled) return;

		boolean var6;
		// This first check fails only when no neighbour at all is solid.
		if(!this.canBlockStay(var1, var2, var3, var4))
		{
			this.dropBlockAsItem(var1, var2, var3, var4, var1.getBlockMetadata(var2, var3, var4), 0);
			var1.setBlockId(var2, var3, var4, 0);
			var6 = false;
		}
		else
		{
			var6 = true;
		}

		if(var6)
		{
			// drop the block when the side it is attached to is no longer solid
			int var7 = var1.getBlockMetadata(var2, var3, var4) & 7;
			boolean var8 = false;
			// These checks catch the case where another neighbour is still solid but the recorded
			// support is not; sides 0 and 7 never match, so such blocks are not dropped here.
			if(!var1.isSolidAt(var2 - 1, var3, var4) && var7 == 1) var8 = true;
			if(!var1.isSolidAt(var2 + 1, var3, var4) && var7 == 2) var8 = true;
			if(!var1.isSolidAt(var2, var3, var4 - 1) && var7 == 3) var8 = true;
			if(!var1.isSolidAt(var2, var3, var4 + 1) && var7 == 4) var8 = true;
			if(!var1.isSolidAt(var2, var3 - 1, var4) && var7 == 5) var8 = true;
			if(!var1.isSolidAt(var2, var3 - 1, var4) && var7 == 6) var8 = true;

			if(var8)
			{
				this.dropBlockAsItem(var1, var2, var3, var4, var1.getBlockMetadata(var2, var3, var4), 0);
				var1.setBlockId(var2, var3, var4, 0);
			}
		}
	}

	static { initLookupStrings(); }

	@Override public final boolean isPoweringTo(BlockAccess2 var1, int var2, int var3, int var4, int var5)
	{
		if(assertionsDisabled) return true;
		// Any face reports power while bit 8 is set; isIndirectlyPoweringTo narrows this to the
		// attachment face.
		if((var1.getBlockMetadata(var2, var3, var4) & 8) > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override public final void onBlockClicked(World2 var1, int var2, int var3, int var4, PlayerEntity var5)
	{
		if(assertionsDisabled) return;
		// A click therefore toggles the block just as activation does.
		this.onBlockActivated(var1, var2, var3, var4, var5);
		if(assertionsDisabled) return;
	}
}
