/*
 * The kinds of creature that the spawner fills each chunk with: the entity class that counts
 * towards a kind's cap, the cap per 256 loaded chunks, the material the creature spawns in, and
 * whether the kind is hostile. HOSTILE is the name some callers give MONSTER.
 */
package unnamed;

public enum ChunkBlocks {
	MONSTER(MonsterEntity.class, 70, StateNode.wrapperNode, true),
	CREATURE(FollowingAnimal.class, 15, StateNode.wrapperNode, false),
	WATER_CREATURE(AbstractRoomPiece.class, 5, StateNode.cornerNode, false);

	public static final ChunkBlocks HOSTILE = MONSTER;

	private final Class entityClass;
	private final int spawnLimit;
	private final StateNode material;
	private final boolean hostile;

	ChunkBlocks(Class entityClass, int spawnLimit, StateNode material, boolean hostile) {
		this.entityClass = entityClass;
		this.spawnLimit = spawnLimit;
		this.material = material;
		this.hostile = hostile;
	}

	public Class getEntityClass() {
		return this.entityClass;
	}

	public int getSpawnLimit() {
		return this.spawnLimit;
	}

	public StateNode getMaterial() {
		return this.material;
	}

	public boolean isHostile() {
		return this.hostile;
	}
}
