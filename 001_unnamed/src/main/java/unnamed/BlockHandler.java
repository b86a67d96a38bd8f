package unnamed;

import java.util.Random;

/**
 * The grass block (id 2): grass on top (texture 0), the ground below (2), grass-edged sides (3).
 * On its tick it dies back to the ground block (id 3) when dark under a block that lets little
 * light through, and where it is light it spreads to ground blocks near it.
 */
public class BlockHandler extends Blocks4 {
	protected BlockHandler(int id) {
		super(id, 3, Material2.PLAIN_C);
	}

	@Override
	public int getDamageDropped(int side) {
		return side == 1 ? 0 : (side == 0 ? 2 : 3);
	}

	@Override
	public void updateTick(World3 world, int x, int y, int z, Random random) {
		if (world.isRemote) {
			return;
		}
		if (world.getLightValue(x, y + 1, z) < 4 && Blocks4.lightOpacity[world.getBlockId(x, y + 1, z)] > 2) {
			world.setBlock(x, y, z, Blocks4.noneBlock.blockId);
		} else if (world.getLightValue(x, y + 1, z) >= 9) {
			for (int i = 0; i < 4; i++) {
				int nx = x + random.nextInt(3) - 1;
				int ny = y + random.nextInt(5) - 3;
				int nz = z + random.nextInt(3) - 1;
				int above = world.getBlockId(nx, ny + 1, nz);
				if (world.getBlockId(nx, ny, nz) == Blocks4.noneBlock.blockId && world.getLightValue(nx, ny + 1, nz) >= 4
						&& Blocks4.lightOpacity[above] <= 2) {
					world.setBlock(nx, ny, nz, this.blockId);
				}
			}
		}
	}

	@Override
	public int idDropped(int meta, Random random) {
		return Blocks4.noneBlock.idDropped(0, random);
	}
}
