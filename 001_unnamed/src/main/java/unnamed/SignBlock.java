package unnamed;

import java.util.Random;

/**
 * A sign: ids 63 and 68 (the code does not say which of the two stands and which hangs). Its
 * text lives in a block entity of the class it is given (SignEntity). The standing sign needs a
 * solid block below; the wall sign (metadata 2 to 5, the side it hangs on: z + 1, z - 1, x + 1,
 * x - 1) needs that block. It drops the sign item.
 */
public class SignBlock extends AbstractCropBlock {
	private final Class signEntityClass;
	private final boolean standing;

	protected SignBlock(int id, Class signEntityClass, boolean standing) {
		super(id, Material2.FLAGGED);
		this.standing = standing;
		this.damageDropped = 4;
		this.signEntityClass = signEntityClass;
		setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 1.0F, 0.75F);
	}

	@Override
	public void onBlockEvent(World3 world, int x, int y, int z, int neighborId) {
		boolean loose;
		if (this.standing) {
			loose = !world.getBiome(x, y - 1, z).isFlagA();
		} else {
			int meta = world.getBlockMetadata(x, y, z);
			loose = !(meta == 2 && world.getBiome(x, y, z + 1).isFlagA() || meta == 3 && world.getBiome(x, y, z - 1).isFlagA()
					|| meta == 4 && world.getBiome(x + 1, y, z).isFlagA() || meta == 5 && world.getBiome(x - 1, y, z).isFlagA());
		}
		if (loose) {
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.setBlock(x, y, z, 0);
		}
		super.onBlockEvent(world, x, y, z, neighborId);
	}

	@Override
	public int idDropped(int meta, Random random) {
		return Block.block79.blockId;
	}

	@Override
	public BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
		return null;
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
	public int getRenderType() {
		return -1;
	}

	@Override
	protected TileEntity alwaysFalse() {
		try {
			return (TileEntity) this.signEntityClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public BoundingBox getSelectedBoundingBox(World3 world, int x, int y, int z) {
		this.setBlockBoundsBasedOnState((WorldAccess) world, x, y, z);
		return super.getSelectedBoundingBox(world, x, y, z);
	}

	@Override
	public void setBlockBoundsBasedOnState(WorldAccess access, int x, int y, int z) {
		if (this.standing) {
			return;
		}
		int meta = access.getHeightValue(x, y, z);
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		if (meta == 2) {
			setBlockBounds(0.0F, 0.28125F, 0.875F, 1.0F, 0.78125F, 1.0F);
		}
		if (meta == 3) {
			setBlockBounds(0.0F, 0.28125F, 0.0F, 1.0F, 0.78125F, 0.125F);
		}
		if (meta == 4) {
			setBlockBounds(0.875F, 0.28125F, 0.0F, 1.0F, 0.78125F, 1.0F);
		}
		if (meta == 5) {
			setBlockBounds(0.0F, 0.28125F, 0.0F, 0.125F, 0.78125F, 1.0F);
		}
	}
}
