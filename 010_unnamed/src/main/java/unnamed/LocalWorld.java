package unnamed;

import java.util.Random;

/**
 * A world that this machine runs itself (a single-player game): its chunks come from its save
 * folder or, where none is saved, from the surface dimension's chunk generator, and they are
 * kept in a ring of 32 by 32 chunks that follows the first player. A new world finds its spawn
 * point when it is made.
 */
public final class LocalWorld extends World2 {

    /** Opens the world saved through the handler given, or makes a new one from the settings (null: load it). */
    public LocalWorld(FileStorage saveHandler, String name, SnapshotData settings) {
        super(saveHandler, name, DimensionProvider.createProvider(0), settings);
        if (this.isNewWorld) {
            this.addBorder();
        }
    }

    /**
     * The world of another dimension kept in the same save as the world given (portal travel):
     * the saved information, or the world's own settings while nothing is saved yet.
     */
    public LocalWorld(World2 from, DimensionProvider provider) {
        super(from.getSaveHandler(), from.getWorldInfo().getLabel(), provider, settingsOf(from.getWorldInfo()));
    }

    /** The settings a world was made with, as its saved information keeps them. */
    private static SnapshotData settingsOf(GameSnapshot info) {
        return new SnapshotData(info.getSeed(), info.getVersion(), info.isEnabled(), info.isLocked(), info.getKind());
    }

    /**
     * Finds the spawn point of a new world: a column of one of the biomes that its biome source
     * names for it (getPalette) near the origin, then, from there, random steps until the
     * dimension takes the column (canSleepAt: grass on top); the player stands on its ground.
     * How far the biome is looked for (112 blocks, as SpawnLayout looks for its biomes), the step
     * (up to 63 blocks each way) and the 1000 steps at most are the program's own.
     */
    @Override
    public void addBorder() {
        this.active = true;
        WorldLayerGenerator biomes = this.provider.lightProvider;
        Random random = new Random(this.getSeed());
        GridCoordinate2 found = biomes.placeRandomFeature(0, 0, 112, biomes.getPalette(), random);
        int x = found == null ? 0 : found.row;
        int z = found == null ? 0 : found.level;
        for (int step = 0; step < 1000 && !this.provider.canSleepAt(x, z); ++step) {
            x += random.nextInt(64) - random.nextInt(64);
            z += random.nextInt(64) - random.nextInt(64);
        }
        this.setSpawnPoint(new BlockPos(x, this.getTopBlockY(x, z), z));
        this.active = false;
    }

    /** The chunk source: the save's chunk store in front of the dimension's generator. */
    @Override
    protected WorldView createGrid() {
        return new ChunkMap(this, this.saveHandler.openSession(this.provider), this.provider.createChunkGenerator());
    }

    /** Keeps the chunk ring centred on the first player, then ticks as any world. */
    @Override
    public void tick() {
        if (!this.players.isEmpty()) {
            Entity4 player = (Entity4) this.players.get(0);
            ((ChunkMap) this.chunkProvider).setCenter(MathUtil3.floorDoubleToInt(player.posX) >> 4,
                    MathUtil3.floorDoubleToInt(player.posZ) >> 4);
        }
        super.tick();
    }

    @Override
    protected void onEntityAdded(Entity4 entity) {
    }

    @Override
    protected void onEntityRemoved(Entity4 entity) {
    }
}
