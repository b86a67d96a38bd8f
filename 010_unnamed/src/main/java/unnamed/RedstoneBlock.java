/*
 * A block whose metadata 0, 1 or 2 selects BlockSolid, cobblestone or Primary for its texture and
 * item stack, with getKindIndex mapping a block id back to that value. It drops nothing, and
 * breaking it outside a remote world spawns an AttackingMob.
 */
package unnamed;

import java.util.Random;

public final class RedstoneBlock extends Blocks {

	public RedstoneBlock(int id) {
		super(97, 1, StateNode.stoneLike);
		setHardness(0.0F);
	}

	@Override
	public final void onBlockDestroyedByPlayer(World2 worldObj, int i, int j, int k, int i1) {
		// Outside remote worlds, breaking the block releases a mob at its position
		if (!worldObj.isRemote) {
			AttackingMob entitytntprimed = new AttackingMob(worldObj);
			// Adding 0.5 to x and z centres the mob in the block cell, at the block's bottom
			// height j.
			entitytntprimed.setPositionAndRotation((double) i + 0.5D, (double) j, (double) k + 0.5D, 0.0F, 0.0F);
			worldObj.spawnEntity(entitytntprimed);
			entitytntprimed.spawnBubbles();
		}
		super.onBlockDestroyedByPlayer(worldObj, i, j, k, i1);
	}

	@Override
	public final void harvestBlock(World2 world, PlayerEntity entityliving, int i, int j, int k, int i1) {
		super.harvestBlock(world, entityliving, i, j, k, i1);
	}

	@Override
	public final int quantityDropped(Random random) {
		return 0;
	}

	public static boolean isValidKind(int blockID) {
		if (blockID == Blocks.BlockSolid.blockID || blockID == Blocks.cobblestone.blockID
				|| blockID == Blocks.Primary.blockID) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Any id other than cobblestone or Primary, including ones isValidKind rejects, falls back to
	 * 0.
	 */
	public static int getKindIndex(int blockID) {
		if (blockID == Blocks.cobblestone.blockID) {
			return 1;
		} else if (blockID == Blocks.Primary.blockID) {
			return 2;
		} else {
			return 0;
		}
	}

	@Override
	public final int getTextureForSideAndMeta(int facing, int type) {
		// Other metadata values, such as 3, fall back to the BlockSolid texture, whatever the
		// facing.
		if (type == 1) {
			return Blocks.cobblestone.textureIndex;
		} else if (type == 2) {
			return Blocks.Primary.textureIndex;
		} else {
			return Blocks.BlockSolid.textureIndex;
		}
	}

	@Override
	protected final ItemStack createGroup(int index) {
		Blocks block = Blocks.BlockSolid;
		if (index == 1) {
			block = Blocks.cobblestone;
		}
		if (index == 2) {
			block = Blocks.Primary;
		}
		return new ItemStack(block);
	}

}
