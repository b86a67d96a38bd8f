package unnamed;

import java.util.ArrayList;

/**
 * The fence (id 85): a post drawn with render type 11 whose collision box is one and a half
 * blocks tall, so nothing steps over it. It stands only on a solid block and never on another
 * fence.
 */
public class FencePostBlock extends Blocks4 {
	protected FencePostBlock(int id, int texture) {
		super(id, texture, Material2.FLAGGED);
	}

	@Override
	public void addCollisionBoxesToList(World3 world, int x, int y, int z, BoundingBox mask, ArrayList list) {
		list.add(BoundingBox.fromBounds((double)x, (double)y, (double)z, (double)(x + 1), (double)y + 1.5D, (double)(z + 1)));
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		if (world.getBlockId(x, y - 1, z) == this.blockId) {
			return false;
		}
		return !world.getBiome(x, y - 1, z).isFlagA() ? false : super.canPlaceBlockAt(world, x, y, z);
	}

	@Override
	public int getRenderType() {
		return 11;
	}
}
