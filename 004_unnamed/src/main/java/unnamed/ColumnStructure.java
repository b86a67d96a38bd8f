/*
 * Once per chunk, occasionally places a noise-driven column on the surface, and in the origin
 * chunk also spawns one Block entity at height 128 above the origin.
 */
package unnamed;

public class ColumnStructure extends Structure {

    protected Noise noise = new ColumnNoise(Seeds.defaultSeed.value);

    public ColumnStructure(World2 world) {
        super(world);
    }

    @Override
    protected void generate() {

        initState();

        // One chunk in five on average.
        if (rand.nextInt(5) == 0) {

            // nextInt(16) gives 0 to 15, so x falls in chunkX+8 to chunkX+23.
            int x = chunkX + rand.nextInt(16) + 8;
            int z = chunkZ + rand.nextInt(16) + 8;

            int y = world.surfaceHeight(x, z);

            noise.placeColumn(world, rand, x, y, z);
        }

        // Only the origin chunk spawns this entity
        if (chunkX == 0 && chunkZ == 0) {

            Block block = new Block(world);

            block.setPosition(0.0, 128.0, 0.0, rand.nextFloat() * 360.0F, 0.0F);

            world.spawnEntity(block);
        }
    }
}
