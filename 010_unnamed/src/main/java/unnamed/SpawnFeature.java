/*
 * Decorates a biome by running the base decoration and then, one time in five, placing an end
 * stone cluster at a random surface point in the chunk.
 */
package unnamed;

public final class SpawnFeature extends Feature {

  private WorldGenerator2 populator = new ClusterFeature5(Blocks.endStone.blockId);

  public SpawnFeature(Biome settings) {
    super(settings);
  }

  @Override
  protected final void generate() {
    decorateBase();
    if (rand.nextInt(5) == 0) {
      int size = 16;

      // nextInt(16) plus 8 puts the spot 8 to 23 blocks from the chunk base, for example baseX 32
      // gives 40 to 55.
      int x2 = baseX + rand.nextInt(size) + size / 2;
      int y2 = baseZ + rand.nextInt(size) + size / 2;
      int z2 = world.getTopY(x2, y2);

      // The surface height is passed second, so y2 serves as the z coordinate and z2 as the
      // height.
      populator.generate(world, rand, x2, z2, y2);
    }

    // The chunk at the world origin gets a flyer high above it
    if (baseX == 0 && baseZ == 0) {
      SegmentedFlyer flyer = new SegmentedFlyer(world);
      flyer.setPositionAndRotation(0, 128, 0, rand.nextFloat() * 360, 0);
      world.spawnEntity(flyer);
    }
  }
}
