package unnamed;

/**
 * A biome whose spawn lists hold only the creatures added below.
 */
public final class EntityTypeRegistry extends Biome
{
    public EntityTypeRegistry(int j)
    {
        super(8);
        // Inherited entries are dropped first, so only the three creatures below can spawn.
        monsterSpawns.clear();
        creatureSpawns.clear();
        ambientSpawnList.clear();
        // Weights 50, 100 and 1 make CaveLayerBlock rare next to the other two.
        monsterSpawns.add(new TypedPieceEntry(HoverAttackerEntity.class, 50, 4, 4));
        monsterSpawns.add(new TypedPieceEntry(FollowerMob.class, 100, 4, 4));
        monsterSpawns.add(new TypedPieceEntry(CaveLayerBlock.class, 1, 4, 4));
    }
}
