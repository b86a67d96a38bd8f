/*
 * The kinds of creature that the spawner fills each chunk with: the entity class that counts
 * towards a kind's cap, the cap per 256 loaded chunks, the material the creature spawns in, and
 * whether the kind is a peaceful one. HOSTILE is the name some callers give MONSTER.
 */
package unnamed;

public enum ChunkBlocks {
	MONSTER(Marker2.class, 70, StateNode.wrapperNode, false),
	CREATURE(AbstractCombatMob.class, 15, StateNode.wrapperNode, true),
	WATER_CREATURE(AbstractRoomPiece.class, 5, StateNode.cornerNode, true);

	public static final ChunkBlocks HOSTILE = MONSTER;

	private final Class entityClass;
	private final int spawnLimit;
	private final StateNode material;
	private final boolean peaceful;

	ChunkBlocks(Class entityClass, int spawnLimit, StateNode material, boolean peaceful) {
		this.entityClass = entityClass;
		this.spawnLimit = spawnLimit;
		this.material = material;
		this.peaceful = peaceful;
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

	/**
	 * Whether the kind is a peaceful one (MobSpawner's name for it): MobSpawner.spawnAllMobs
	 * spawns these kinds when its isPeacefull flag is set and the others when isHostile is set.
	 */
	public boolean isHostile() {
		return this.peaceful;
	}
}
