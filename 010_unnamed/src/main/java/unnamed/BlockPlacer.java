/*
 * Sets up a biome with a single hostile spawn entry and its own decorator, and reports sky colour
 * zero for every temperature.
 */
package unnamed;

public final class BlockPlacer extends Biome {

   public BlockPlacer(int id) {
      super(9);

      // Cleared first so the entry added below is the only spawn of any kind.
      this.monsterSpawns.clear();
      this.creatureSpawns.clear();
      this.ambientSpawnList.clear();
      this.monsterSpawns.add(new TypedPieceEntry(HostileCreature.class, 10, 4, 4));
      // Both surface layers are end stone.
      this.fillerBlockId = (byte)Blocks.endStone.blockId;
      this.topBlockId = (byte)Blocks.endStone.blockId;
      this.decorator = new SpawnFeature(this);
   }

   @Override
   public final int getSkyColorByTemp(float temperature) {

      return 0;
   }
}
