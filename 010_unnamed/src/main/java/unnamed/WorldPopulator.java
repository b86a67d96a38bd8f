/*
 * Places one sign near the player and fills every line of it with one stored string. update waits,
 * by raising the inherited delay, until BlockRegistry.player can be read, then samples random
 * columns around the player and calls tryPlace on each one. tryPlace tries a standing sign first
 * and falls back to a wall sign. The static initializer fills placeholderNames before update reads
 * it.
 */
package unnamed;

import java.util.Random;

public final class WorldPopulator extends Cooldown2 {

    private static String[] placeholderNames;
    public static int stateIndex;
    public static boolean assertionsDisabled;

    static {
            WorldPopulator.initNames();
    }

    /**
     * Returns true only when a sign block was set at (x, y, z), which must be air; the caller then
     * looks up its block entity.
     */
    private static boolean tryPlace(World2 world, Random rng, int x, int y, int z) {
        if (assertionsDisabled) {
            return false;
        }
        int state = stateIndex;
        if (!world.isAirBlock(x, y, z)) {
            return false;
        }
        if (world.getBlockMaterial(x, y - 1, z).isEnabled()) {
            if (state >= 1 && state <= 18) {
                // every state in this range cycles without end
                while (true) {
                }
            }
            // The standing sign gets a random rotation from 0 to 15 as metadata.
            world.setBlockAndMetadata(x, y, z, Blocks.standingSign.id, rng.nextInt(16));
            return true;
        }
        // axis becomes the wall-sign metadata, 2 to 5, where 2 checks z+1, 3 checks z-1, 4 checks
        // x+1 and 5 checks x-1; for example, nextInt(4) returning 1 gives axis 3 and checks (x, y,
        // z-1).
        int axis = 0;
        int lx = 0;
        int ly = 0;
        int lz = 0;
        for (int attempts = 0; attempts < 16; ++attempts) {
            axis = rng.nextInt(4) + 2;
            lx = x;
            ly = y;
            lz = z;
            if (axis == 2) {
                ++lz;
            }
            if (axis == 3) {
                --lz;
            }
            if (axis == 4) {
                ++lx;
            }
            if (axis == 5) {
                --lx;
            }
            if (world.getBlockMaterial(lx, ly, lz).isEnabled()) break;
        }
        // attach to the last side tried, if it is solid
        if (world.getBlockMaterial(lx, ly, lz).isEnabled()) {
            world.setBlockAndMetadata(x, y, z, Blocks.wallSign.id, axis);
            return true;
        }
        return false;
    }

        private static void initNames() {
            if (assertionsDisabled) {
                return;
            }
            WorldPopulator.placeholderNames = new String[]{StringDecoder.decode("", 545830198)};
        }

        private WorldPopulator(int initialDelay) {
            super(initialDelay);
        }

        public WorldPopulator() {
        }

        @Override
        public final void update() {
            if (assertionsDisabled) {
                return;
            }
            try {
                BlockRegistry.player.toString();
            }
            catch (NullPointerException e) {
                // no player yet
                ++this.delay;
                return;
            }
            // A fresh Random replaces the inherited rng on every run that gets past the player
            // check.
            this.rng = new Random();
            World2 world = BlockRegistry.world;
            int tries = 128;
            int x = MathUtil3.floorDoubleToInt(BlockRegistry.player.posX);
            int y = MathUtil3.floorDoubleToInt(BlockRegistry.player.posY);
            int z = MathUtil3.floorDoubleToInt(BlockRegistry.player.posZ);
            while (tries-- > 0) {
                // Each offset is 0 to 31 and may then be negated, so the sampled square reaches 31
                // blocks each way and an offset of 0 is twice as likely as any other value.
                int oX = this.rng.nextInt(32);
                int oZ = this.rng.nextInt(32);
                if (this.rng.nextBoolean()) {
                    oX = -oX;
                }
                if (this.rng.nextBoolean()) {
                    oZ = -oZ;
                }
                int pX = x + oX;
                int pZ = z + oZ;
                // Scans 20 levels, from y-10 to y+9, bottom up; the first level that both places a
                // sign and yields a SignTextLines entity ends the update.
                for (int pY = y - 10; pY < y + 10; ++pY) {
                    BlockEntity e;
                    if (WorldPopulator.tryPlace(world, this.rng, pX, pY, pZ) && (e = world.getBlockEntity(pX, pY, pZ)) instanceof SignTextLines) {
                        SignTextLines signEntity = (SignTextLines)e;
                        for (int i = 0; i < signEntity.lines.length; ++i) {
                            signEntity.lines[i] = placeholderNames[0];
                        }
                        return;
                    }
                }
            }
        }
    }
