/*
 * A block that blows up into a DebrisParticle entity placed at its centre. It fires when a
 * neighbour that provides power leaves it indirectly powered, when it is placed already powered,
 * or when a player uses flint and steel on it; each path calls onBlockDestroyedByPlayer with flag
 * 1 and then clears the cell to block 0. An explosion also spawns the entity, with a shorter,
 * randomised fuse. A break without flag bit 1 drops one tnt item instead.
 */
package unnamed;

import java.util.Random;

public final class OreBlock extends Blocks {
	public static int mode;
	private static String[] textureNames = initTextureNames();

	private static String[] initTextureNames() {
		return new String[] { StringDecoder.decodeString("", 1720517278) };
	}

	@Override
	public final int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public final int getTextureForSide(int side) {
		// Side 0 uses base plus 2 and side 1 uses base plus 1; every other side uses the base
		// index.
		if (side == 0) {
			return blockIndexInTexture + 2;
		} else if (side == 1) {
			return blockIndexInTexture + 1;
		}
		return blockIndexInTexture;
	}

	@Override
	protected final ItemStack createGroup(int metadata) {
		return null;
	}

	@Override
	public final void onBlockDestroyedByPlayer(World2 world, int x, int y, int z, int flags) {
		if (world.isRemote) {
			return;
		}
		// A break where bit 1 of flags is clear drops an item rather than exploding.
		if ((flags & 1) == 0) {
			dropStack(world, x, y, z, new ItemStack(Blocks.tnt.id, 1, 0));
			return;
		}
		DebrisParticle debrisparticle = new DebrisParticle(world, (float) x
				+ 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		world.spawnEntity(debrisparticle);
		// Sound is tied to the new entity, so it starts after the spawn.
		world.playSound(debrisparticle, textureNames[0], 1.0F, 1.0F);
	}

	@Override
	public final void onBlockDestroyedByExplosion(World2 world, int x, int y, int z) {
		if (world.isRemote) {
			return;
		}
		DebrisParticle debrisparticle = new DebrisParticle(world, (float) x
				+ 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		// With a fuse of 80 this gives 10 plus 0 to 19, so 10 to 29.
		debrisparticle.fuse = debrisparticle.fuse / 8
				+ world.random.nextInt(debrisparticle.fuse / 4);
		world.spawnEntity(debrisparticle);
	}

	@Override
	public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
		// Block id 0 has no entry to ask, so the positive check guards the blocksList lookup.
		if (neighborId > 0 && Blocks.blocksList[neighborId].providesPower()) {
			if (world.isBlockIndirectlyPowered(x, y, z)) {
				onBlockDestroyedByPlayer(world, x, y, z, 1);
				world.setBlockWithNotify(x, y, z, 0);
			}
		}
	}

	public OreBlock(int blockId, int textureIndex) {
		super(46, 8, StateNode.frontNode);
	}

	@Override
	public final void onBlockClicked(World2 world, int x, int y, int z,
			PlayerEntity player) {
		super.onBlockClicked(world, x, y, z, player);
	}

	@Override
	public final void onBlockAdded(World2 world, int x, int y, int z) {
		super.onBlockAdded(world, x, y, z);
		if (world.isBlockIndirectlyPowered(x, y, z)) {
			onBlockDestroyedByPlayer(world, x, y, z, 1);
			world.setBlockWithNotify(x, y, z, 0);
		}
	}

	@Override
	public final boolean onBlockActivated(World2 world, int x, int y, int z,
			PlayerEntity player) {
		ItemStack heldStack = player.inventory.getSelectedStack();
		try {
			// throws when nothing is held
			heldStack.equals(null);
		} catch (NullPointerException nullpointerexception) {
			return super.onBlockActivated(world, x, y, z, player);
		}
		// Any held item other than flint and steel falls back to the parent behaviour.
		if (player.inventory.getSelectedStack().kind != DisplayEntry.flintAndSteel.id) {
			return super.onBlockActivated(world, x, y, z, player);
		} else {
			onBlockDestroyedByPlayer(world, x, y, z, 1);
			world.setBlockWithNotify(x, y, z, 0);
			return true;
		}
	}
}
