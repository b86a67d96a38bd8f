/*
 * Keeps a lamp block in its lit or unlit variant according to the redstone signal next to it,
 * acting only on the server side. Each variant is its own block instance, fixed at construction. A
 * power change seen by neighborChanged or tick lights an unlit lamp at once, or schedules a 4-tick
 * update for an unpowered lit one, while randomTick swaps in the unlit variant.
 */
package unnamed;

import java.util.Random;

public class RedstoneLamp extends Blocks {

	/**
	 * Fixed per instance, so switching state means replacing the block, never changing this field.
	 */
	private final boolean lit;

	public RedstoneLamp(int id, boolean lit) {
		super(id, Material.LIT_MATERIAL);
		this.lit = lit;

		if (lit) {
			// Only the lit variant emits light; the unlit one keeps the default level.
			this.setLightLevel(1.0F);
		}
	}

	@Override
	public void registerIcons(Registry textureRegister) {
		if (this.lit) {
			this.icon = textureRegister.getIcon("redstoneLight_lit");
		} else {
			this.icon = textureRegister.getIcon("redstoneLight");
		}
	}

	@Override
	public void tick(World2 level, int x, int y, int z) {
		if (!level.isClientSide) {
			// A lit lamp without power goes out after a short delay; an unlit one with power lights up at once.
			if (this.lit && !level.hasNeighborSignal(x, y, z)) {
				level.scheduleBlockUpdate(x, y, z, litBlock, 4);
			} else if (!this.lit && level.hasNeighborSignal(x, y, z)) {
				level.setBlock(x, y, z, Blocks.LIT_BLOCK.litBlock, 0, 2);
			}
		}

	}

	@Override
	public void neighborChanged(World2 level, int x, int y, int z, int s) {
		if (!level.isClientSide) {
			// Uses the same checks as tick, so a neighbor change and a scheduled update react
			// identically.
			if (this.lit && !level.hasNeighborSignal(x, y, z)) {
				level.scheduleBlockUpdate(x, y, z, litBlock, 4);
			} else if (!this.lit && level.hasNeighborSignal(x, y, z)) {
				level.setBlock(x, y, z, Blocks.LIT_BLOCK.litBlock, 0, 2);
			}
		}

	}

	@Override
	public void randomTick(World2 level, int x, int y, int z, java.util.Random random) {
		// Power is checked again here because it may have come back since the delayed update was
		// scheduled.
		if (!level.isClientSide && this.lit && !level.hasNeighborSignal(x, y, z)) {
			level.setBlock(x, y, z, Blocks.UNLIT_BLOCK.litBlock, 0, 2);
		}

	}

	@Override
	public int getResource(int s, Random random, int i) {
		return Blocks.UNLIT_BLOCK.litBlock;
	}

	@Override
	public int getSignal(World2 level, int x, int y, int z) {
		return Blocks.UNLIT_BLOCK.litBlock;
	}
}
