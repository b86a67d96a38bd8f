package unnamed;

/**
 * The base of the liquid blocks (water ids 8/9, lava ids 10/11; ThinBlock flows, StillLiquidBlock
 * stands still). Metadata is the liquid's level: 0 a source, 1 to 7 ever thinner flow, 8 and up
 * flow falling from above. Water shows texture 205, lava 237 (the sides the next index).
 */
public abstract class LiquidBase extends Blocks4 {
	protected LiquidBase(int id, Material2 material) {
		super(id, material != Material2.PLACEHOLDER_B ? 205 : 237, material);
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	/** The share of the cell above the liquid's surface for the given level metadata. */
	public static float getLiquidHeightPercent(int meta) {
		if (meta >= 8) {
			meta = 0;
		}
		return (float)(meta + 1) / 9.0F;
	}

	@Override
	public int getDamageDropped(int side) {
		return side != 0 && side != 1 ? this.damageDropped + 1 : this.damageDropped;
	}

	/** The level of this liquid at x, y, z, or -1 where another material stands. */
	protected final int getFlowDecay(World3 world, int x, int y, int z) {
		return world.getBiome(x, y, z) != this.material ? -1 : world.getBlockMetadata(x, y, z);
	}

	/** As getFlowDecay, with falling flow counted as a full level. */
	protected final int getEffectiveFlowDecay(WorldAccess access, int x, int y, int z) {
		if (access.getBiome(x, y, z) != this.material) {
			return -1;
		}
		int meta = access.getHeightValue(x, y, z);
		if (meta >= 8) {
			meta = 0;
		}
		return meta;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	/** A ray hits a liquid only when it asks for liquids, and then only a source. */
	@Override
	public boolean canConnectRedstone(int meta, boolean hitLiquids) {
		return hitLiquids && meta == 0;
	}

	@Override
	public boolean shouldSideBeRendered(WorldAccess level, int x, int y, int z, int side) {
		Material2 neighbor = level.getBiome(x, y, z);
		if (neighbor == this.material) {
			return false;
		}
		if (side == 1) {
			return true;
		}
		// No face is drawn against ice.
		return neighbor == Material2.PLAIN_J ? false : super.shouldSideBeRendered(level, x, y, z, side);
	}

	@Override
	public BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
		return null;
	}

	@Override
	public int getRenderType() {
		return 4;
	}

	@Override
	public int idDropped(int meta, java.util.Random random) {
		return 0;
	}

	@Override
	public int quantityDropped(java.util.Random random) {
		return 0;
	}

	/** The direction the liquid flows in at x, y, z, from the levels around it (a unit vector). */
	private Vec3 getFlowVector(WorldAccess access, int x, int y, int z) {
		Vec3 flow = Vec3.create(0.0D, 0.0D, 0.0D);
		int level = this.getEffectiveFlowDecay(access, x, y, z);
		for (int side = 0; side < 4; ++side) {
			int nx = x;
			int nz = z;
			if (side == 0) {
				--nx;
			}
			if (side == 1) {
				--nz;
			}
			if (side == 2) {
				++nx;
			}
			if (side == 3) {
				++nz;
			}
			int neighborLevel = this.getEffectiveFlowDecay(access, nx, y, nz);
			if (neighborLevel < 0) {
				if (!access.getBiome(nx, y, nz).isFlagA()) {
					neighborLevel = this.getEffectiveFlowDecay(access, nx, y - 1, nz);
					if (neighborLevel >= 0) {
						int diff = neighborLevel - (level - 8);
						flow = flow.add((double)((nx - x) * diff), 0.0D, (double)((nz - z) * diff));
					}
				}
			} else {
				int diff = neighborLevel - level;
				flow = flow.add((double)((nx - x) * diff), 0.0D, (double)((nz - z) * diff));
			}
		}
		if (access.getHeightValue(x, y, z) >= 8) {
			// Falling flow against a wall is pulled down.
			boolean blocked = access.getBiome(x, y, z - 1).isFlagA() || access.getBiome(x, y, z + 1).isFlagA()
					|| access.getBiome(x - 1, y, z).isFlagA() || access.getBiome(x + 1, y, z).isFlagA()
					|| access.getBiome(x, y + 1, z - 1).isFlagA() || access.getBiome(x, y + 1, z + 1).isFlagA()
					|| access.getBiome(x - 1, y + 1, z).isFlagA() || access.getBiome(x + 1, y + 1, z).isFlagA();
			if (blocked) {
				flow = flow.normalize().add(0.0D, -6.0D, 0.0D);
			}
		}
		return flow.normalize();
	}

	/** The liquid pushes an entity in it along its flow. */
	@Override
	public void velocityToAddToEntity(World3 world, int x, int y, int z, Entity8 entity, Vec3 velocity) {
		Vec3 flow = this.getFlowVector((WorldAccess) world, x, y, z);
		velocity.x += flow.x;
		velocity.y += flow.y;
		velocity.z += flow.z;
	}

	@Override
	public int getTickRate() {
		return this.material == Material2.PLACEHOLDER_A ? 5 : (this.material == Material2.PLACEHOLDER_B ? 30 : 0);
	}

	@Override
	public float getBlockBrightness(WorldAccess level, int x, int y, int z) {
		float here = level.getHumidity(x, y, z);
		float above = level.getHumidity(x, y + 1, z);
		return here > above ? here : above;
	}

	/** Water is drawn in the second (see-through) pass. */
	@Override
	public int getRenderBlockPass() {
		return this.material == Material2.PLACEHOLDER_A ? 1 : 0;
	}
}
