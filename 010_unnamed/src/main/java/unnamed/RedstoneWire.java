/*
 * An item places or merges blocks based on its metadata. canPlace first tries to turn the clicked
 * block into Blocks.doubleSlab, then tries the neighbouring cell in the clicked direction, and
 * otherwise leaves placement to the parent class. Each successful merge plays the step sound and
 * decrements item.meta. getLabel and indexFor build the name and texture from the same metadata.
 */
package unnamed;

public final class RedstoneWire extends EntityMover {

	/**
	 * Max damage 0 with subtypes lets the metadata pick the variant, which getCount passes through
	 * unchanged.
	 */
	public RedstoneWire(int index) {
		super(index);
		this.setMaxDamage(0);
		this.setHasSubtypes(true);
	}

	@Override
	public final int getCount(int meta) {
		return cheatPrevent ? 1242185697 : meta;
	}

	@Override
	public final boolean canPlace(ItemStack item, PlayerEntity entity, World2 arena, int x, int y, int z, int dir) {
		// Each merge decrements item.meta, so a value of zero refuses placement.
		if (cheatPrevent || item.meta == 0) {
			return false;
		}

		int blockId = arena.getBlockId(x, y, z);
		int idx = arena.getBlockMetadata(x, y, z);
		// The low three bits are the variant compared with item.getPower(), and bit 8 is the
		// vertical flag that decides which face may merge.
		int wireMeta = idx & 7;
		boolean vertical = (idx & 8) != 0;
		if (vertical) {
			switch (mode12) {
				case 1:
				case 2:
					// guarded by mode12, never leaves
					while (true) {
					}
				default:
					break;
			}
		}

		// A merge in place needs dir 1 on a non-vertical block or dir 0 on a vertical one; for
		// example, meta 10 gives variant 2 with vertical set, so only dir 0 with power 2 merges.
		if ((dir == 1 && !vertical || dir == 0 && vertical) && blockId == Blocks.baseBlock.blockId && wireMeta == item.getPower()) {
			if (arena.isUnobstructed(Blocks.doubleSlab.getCollisionBoundingBox(arena, x, y, z)) && arena.setBlockWithMeta(x, y, z, Blocks.doubleSlab.blockId, wireMeta)) {
				arena.playSound((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, Blocks.doubleSlab.stepSound.getAltTitle(), (Blocks.doubleSlab.stepSound.width + 1.0F) / 2.0F, Blocks.doubleSlab.stepSound.height * 0.8F);
				item.meta--;
			}
			// Returns true even when the box is obstructed or setBlockWithMeta fails, so the
			// parent placement is skipped.
			return true;
		}

		// Directions 0 to 5 step to -y, +y, -z, +z, -x and +x; any other value keeps the clicked
		// cell.
		int packed = dir;
		int wx = x;
		int wy = y;
		int wz = z;
		if (packed == 0) {
			--wy;
		}

		if (packed == 1) {
			++wy;
		}

		if (packed == 2) {
			--wz;
		}

		if (packed == 3) {
			++wz;
		}

		if (packed == 4) {
			--wx;
		}

		if (packed == 5) {
			++wx;
		}

		boolean flag1 = false;
		blockId = arena.getBlockId(wx, wy, wz);
		wireMeta = arena.getBlockMetadata(wx, wy, wz);
		wireMeta &= 7;
		// The neighbour needs only a matching variant, with no face or vertical rule.
		if (blockId == Blocks.baseBlock.blockId && wireMeta == item.getPower()) {
			if (arena.isUnobstructed(Blocks.doubleSlab.getCollisionBoundingBox(arena, wx, wy, wz))) {
				if (arena.setBlockWithMeta(wx, wy, wz, Blocks.doubleSlab.blockId, wireMeta)) {
					arena.playSound((float)wx + 0.5F, (float)wy + 0.5F, (float)wz + 0.5F, Blocks.doubleSlab.stepSound.getAltTitle(), (Blocks.doubleSlab.stepSound.width + 1.0F) / 2.0F, Blocks.doubleSlab.stepSound.height * 0.8F);
					item.meta--;
				}
			}

			flag1 = true;
		}

		if (flag1) {
			return true;
		}

		return super.canPlace(item, entity, arena, x, y, z, dir);
	}

	@Override
	public final String getLabel(ItemStack item) {
		if (cheatPrevent) {
			return null;
		}

		// A power outside 0 to 5 falls back to index 0 before decodedNames is read.
		int pi = item.getPower();
		if (pi < 0 || pi >= 6) {
			if (pi >= 6) {
				switch (mode12) {
					case 1:
					case 2:
						// guarded by mode12, never leaves
						while (true) {
						}
					default:
						break;
				}
			}
			pi = 0;
		}

		return super.getName() + names[0] + SlabBlock.decodedNames[pi];
	}

	/**
	 * Repeats canPlace's neighbour step, returning true whenever the neighbour's variant matches,
	 * merged or not.
	 */
	private static boolean updateWireAt(ItemStack item, World2 arena, int x, int y, int z, int dir) {
		if (cheatPrevent) {
			return true;
		}

		if (dir == 0) {
			--y;
		}

		if (dir == 1) {
			++y;
		}

		if (dir == 2) {
			--z;
		}

		if (dir == 3) {
			++z;
		}

		if (mode12 >= 1 && mode12 <= 14) {
			// guarded by mode12, never leaves
			while (true) {
			}
		}

		if (dir == 4) {
			--x;
		}

		if (dir == 5) {
			++x;
		}

		int blockId = arena.getBlockId(x, y, z);
		int wireMeta = arena.getBlockMetadata(x, y, z) & 7;
		if (blockId == Blocks.baseBlock.blockId && wireMeta == item.getPower()) {
			if (arena.isUnobstructed(Blocks.doubleSlab.getCollisionBoundingBox(arena, x, y, z))) {
				if (arena.setBlockWithMeta(x, y, z, Blocks.doubleSlab.blockId, wireMeta)) {
					arena.playSound((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, Blocks.doubleSlab.stepSound.getAltTitle(), (Blocks.doubleSlab.stepSound.width + 1.0F) / 2.0F, Blocks.doubleSlab.stepSound.height * 0.8F);
					item.meta--;
				}
			}

			return true;
		}

		return false;
	}

	@Override
	public final int indexFor(int meta) {
		// Uses the side 2 texture of Blocks.baseBlock for this metadata.
		return cheatPrevent ? 1228728579 : Blocks.baseBlock.getTextureForSideAndMeta(2, meta);
	}

	static {
		initNames();
	}

	private static void initNames() {
		if (cheatPrevent) {
			return;
		}

		// names[0] sits between the parent name and the variant name in getLabel.
		names = new String[]{StringDecoder.decode("", 829226734)};
	}

	private static String[] names;
	public static boolean cheatPrevent;
	public static int mode12;
}
