package unnamed;

public final class RegistryBootstrap extends Biome
{
    public RegistryBootstrap(final int n) {
        super(n);
        // Set as statics of another class; the decorator reads them as no trees, flowers and tall
        // grass, and one patch of mushrooms and one big mushroom (the program's own reading).
        this.decorator.treesPerChunk = -100;
        this.decorator.flowersPerChunk = -100;
        this.decorator.grassPerChunk = -100;
        this.decorator.mushroomsPerChunk = 1;
        this.decorator.bigMushroomsPerChunk = 1;
        this.fillerBlockId = (byte)Blocks.fillerBlock.blockId;
        // All three spawn lists are emptied first, so the one entry added below is the only spawn.
        this.monsterSpawns.clear();
        this.creatureSpawns.clear();
        this.waterCreatureSpawns.clear();
        this.creatureSpawns.add(new TypedPieceEntry(WalkingMob.class, 8, 4, 8));
    }
}
