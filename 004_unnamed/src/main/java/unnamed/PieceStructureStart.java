package unnamed;

import java.util.Random;

public class PieceStructureStart extends StructureStart {

	public PieceStructureStart(World2 level, Random rand, int chunkX, int chunkZ) {
		// The start piece sits two blocks inside the chunk corner; chunkX 3 gives x 50.
		StartPiece start = new StartPiece(0, rand, (chunkX << 4) + 2, (chunkZ << 4) + 2);
		this.pieces.add(start);

		start.addToStructure(start, this.pieces, rand);

		updateBounds();
		generateLayout(level, rand, 10);
	}
}
