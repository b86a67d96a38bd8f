/*
 * A plant block with small bounds that may be planted on, and stays on, any block whose id is
 * flagged in Blocks4.closedFlags, as long as the light at its own position is 13 or less.
 */
package unnamed;

public final class CaveGenerator4 extends PlantBlock {

	protected CaveGenerator4(int id, int texture) {
		super(id, texture);
		setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.4F, 0.7F);
	}

	protected final boolean canPlantOn(int id) {
		return Blocks4.closedFlags[id];
	}

	public final boolean canStay(World3 level, int x, int y, int z) {
		if (level.getLightValue(x, y, z) <= 13) {
			int under;
			CaveGenerator4 flower = this;
			if (Blocks4.closedFlags[under = level.getBlockId(x, y - 1, z)]) {
				return true;
			}
		}

		return false;
	}
}
