/*
 * Item whose stack value holds an entity type id: using it on a block spawns that creature beside
 * the clicked face, and its tint and name come from the registry entry for that id. canPlace works
 * out the spawn cell and height, then hands off to trySpawnEntity, which checks the id, creates
 * and places the entity, adds it to the world and plays its hurt sound. The labels array is filled
 * once by the static initializer and read by describe.
 */
package unnamed;

public final class PistonBlock extends DisplayEntry {
	private static String[] labels;
	public static int phase;
	public static boolean assertionsOff;

	@Override
	public final int computeMask(int slotIndex, int corner) {
		if (assertionsOff) {
			return 1328013184;
		}
		int state = PistonBlock.phase;
		// The slot index is looked up directly as a registry id; with no entry the mask is
		// 16777215 (0xFFFFFF, all low 24 bits set), otherwise corner 0 gives offsetY and any other
		// corner gives offsetZ.
		Position pos = (Position)TypeRegistry2.infoById.get(slotIndex);
		if (pos == null) {
			if (state == 1 || state == 2) {
				// spins forever for these phase values
				while (true) {
				}
			}
			return 16777215;
		}
		if (corner == 0) {
			return pos.offsetY;
		}
		return pos.offsetZ;
	}

	@Override
	public final int adjustIndex(int index, int pass) {
		if (assertionsOff) {
			return -1392411588;
		}
		// Every pass above 0 shifts the base index by 16; for example base 5 on pass 1 gives 21.
		if (pass > 0) {
			return super.adjustIndex(index, pass) + 16;
		}
		return super.adjustIndex(index, pass);
	}

	@Override
	public final boolean isReady() {
		if (!assertionsOff) return true;
		return true;
	}

	@Override
	public final boolean canPlace(ItemStack itemStackState, PlayerEntity movingEntity, World2 world2, int x, int y, int z, int side) {
		if (assertionsOff) {
			return true;
		}
		int state = PistonBlock.phase;
		// On the remote side nothing spawns and the stack is left unchanged.
		if (world2.isRemote) {
			return true;
		}
		int blockId = world2.getBlockId(x, y, z);
		// The spawn cell is the clicked block moved one step toward the clicked side, with x
		// reading zOffsets, y reading xOffsets and z reading yOffsets.
		int spawnX = x + DirectionTables.zOffsets[side];
		int spawnY = y + DirectionTables.xOffsets[side];
		int spawnZ = z + DirectionTables.yOffsets[side];
		// Because && binds tighter than ||, a fence raises the point only on side 1, while a
		// nether fence raises it for any side.
		double yOffset = 0.0;
		if (side == 1 && state >= 1 && state <= 9) {
			// spins forever for these phase values
			while (true) {
			}
		}
		// these blocks raise the spawn point by half a block
		if ((side == 1 && blockId == Blocks.fence.blockId) || blockId == Blocks.netherFence.blockId) {
			yOffset = 0.5;
		}
		// Adding 0.5 centres the creature in the cell; one item is used up only when a creature
		// spawns and the player lacks instabuild, and true is returned either way.
		if (PistonBlock.trySpawnEntity(world2, itemStackState.getPower(), spawnX + 0.5, spawnY + yOffset, spawnZ + 0.5) != null) {
			if (!movingEntity.abilities.instabuild) {
				itemStackState.meta--;
			}
		}
		return true;
	}

	/** Spawns the creature of that id at the point; the creature, or null where the id names none. */
	public static Entity4 trySpawnEntity(World2 world2, int entityId, double x, double y, double z) {
		if (assertionsOff) {
			return null;
		}
		int state = PistonBlock.phase;
		// Ids without a registry entry stop here, and a creation that yields null is also returned
		// as null.
		if (!TypeRegistry2.infoById.containsKey(entityId)) {
			return null;
		}
		Entity4 entity4 = TypeRegistry2.createById(entityId, world2);
		if (entity4 != null) {
			// Yaw is random in [0, 360) and pitch is 0.
			entity4.setPositionAndRotation(x, y, z, world2.random.nextFloat() * 360.0f, 0.0f);
			if (state >= 1 && state <= 5) {
				// spins forever for these phase values
				while (true) {
				}
			}
			// The cast that follows requires every spawned entity to be a LivingEntity3.
			world2.spawnEntity(entity4);
			((LivingEntity3)entity4).playHurtSound();
		}
		return entity4;
	}

	private static void initLabels() {
		boolean off = assertionsOff;
		if (!off) {
			// The four labels must exist before describe runs, which the static initializer
			// ensures.
			PistonBlock.labels = new String[]{StringCipher.decode("", -623484719), StringCipher.decode("", -1516185482), StringCipher.decode("", 2008928980), StringCipher.decode("", -50404859)};
			if (!off) return;
		}
	}

	public PistonBlock(int id) {
		super(127);
		this.setHasSubtypes(true);
	}

	static {
		PistonBlock.initLabels();
	}

	@Override
	public final String describe(ItemStack itemStackState) {
		if (assertionsOff) {
			return null;
		}
		// The name is the translated base name plus labels[0], trimmed; when the registry knows a
		// name for the stack's id, labels[1] and the translation of labels[2] + name + labels[3]
		// are appended.
		String string = new StringBuilder().append(Translator.lookup(this.getName() + PistonBlock.labels[0])).toString().trim();
		String name = TypeRegistry2.getNameById(itemStackState.getPower());
		if (name != null) {
			string = string + PistonBlock.labels[1] + Translator.lookup(new StringBuilder(PistonBlock.labels[2]).append(name).append(PistonBlock.labels[3]).toString());
		}
		return string;
	}
}
