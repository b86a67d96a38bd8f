package unnamed;

public final class RegistryBootstrap extends Biome
{
    public RegistryBootstrap(final int n) {
        super(n);
        TypeTag.offsetX = -100;
        TypeTag.offsetY = -100;
        TypeTag.offsetZ = -100;
        TypeTag.scaleX = 1;
        TypeTag.scaleZ = 1;
        this.fillerBlockId = (byte)Blocks.fillerBlock.blockId;
        // All three spawn lists are emptied first, so the one entry added below is the only spawn.
        this.monsterSpawns.clear();
        this.creatureSpawns.clear();
        this.waterCreatureSpawns.clear();
        this.creatureSpawns.add(new TypedPieceEntry(WalkingMob.class, 8, 4, 8));
    }
}
