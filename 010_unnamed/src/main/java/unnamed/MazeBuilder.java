/*
 * Lays out a structure from a start piece placed two blocks into the chunk, then expands the
 * pending pieces in random order until none remain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

final class MazeBuilder extends ShapeGroup {
    public static int generatorPhase;

    public MazeBuilder(World2 world, Random rand, int chunkX, int chunkZ) {
        PieceGenerator.initPieceWeights();

        StartPiece start = new StartPiece(rand, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        this.children.add(start);
        start.addChildren(start, this.children, rand);
        ArrayList pending = start.pieces;

        // Taking a random index each time makes the expansion order depend on rand. The loop ends
        // only when the pending list is empty.
        while(!pending.isEmpty()) {
            StructurePiece2 piece = (StructurePiece2)pending.remove(rand.nextInt(pending.size()));
            piece.addChildren(start, this.children, rand);
        }

        // Bounds are computed only after every piece has been added, and before spreadChildren
        // runs.
        this.computeBounds();
        this.spreadChildren(rand, 10);
    }
}
