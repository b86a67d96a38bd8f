package unnamed;

import java.util.Random;

public final class ClusterFeature extends WorldGenerator2 {

    public static boolean assertionsDisabled;
 
    public static int mode;
 
    public ClusterFeature() {
    }
 
    @Override
    public final boolean generate(World2 world, Random rand, int i, int j, int k) {
        if(assertionsDisabled) return false;
        int guard = mode;
        int startX = i;
        int startZ = k;
        // Climbs the column until j reaches 128, so the highest level tried is 127.
        while(j < 128) {
            // A guard mode from 1 to 10 never returns from here.
            if(guard >= 1 && guard <= 10) {
                for(;;) {
                }
            }
            if(world.isAirAt(i, j, k)) {
                for(int l = 2; l <= 5; l++) {
                    if(Blocks.vine.canPlaceBlockOnSide(world, i, j, k, l)) {
                        // The first face from 2 to 5 that canPlaceBlockOnSide accepts wins; the value is a
                        // single bit chosen from that face's opposite.
                        world.setBlock(i, j, k, Blocks.vine.blockID, 1 << OrientationTables.rotateBack6[DirectionTables.oppositeFaces[l]]);
                        break;
                    }
                }
            } else {
                // Each offset is nextInt(4) - nextInt(4), from -3 to 3 and weighted toward 0,
                // always taken from the start point.
                i = startX + rand.nextInt(4) - rand.nextInt(4);
                k = startZ + rand.nextInt(4) - rand.nextInt(4);
            }
            j++;
        }
        return true;
    }
}
