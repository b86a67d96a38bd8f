/*
 * Starts a structure in one chunk by placing a root Room at block (16·xChunk+2, 16·zChunk+2). The
 * room then fills the shared children list, after which bounds are computed and spreadChildren
 * runs with 10.
 */
package unnamed;

import java.util.Random;

public final class WorldGenerator extends ShapeGroup {
    public static int generationState = 0;

    public WorldGenerator(World2 world, Random random, int xChunk, int zChunk) {
        int state = generationState;
            // For xChunk 3 and zChunk -1, the room's origin is x 50, z -14.
            Room room = new Room(0, random, xChunk * 16 + 2, zChunk * 16 + 2);
            children.add(room);
        if (state != 0) switch (state) {
            case 1:
            case 2:
                // these states never finish construction
                while (true);
        }

            room.addChildren(room, children, random);
            computeBounds();
            spreadChildren(random, 10);
    }
}
