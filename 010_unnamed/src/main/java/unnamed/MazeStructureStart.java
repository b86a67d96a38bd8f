/*
 * Builds a structure start for one chunk from a first ItemPool piece. Pending entries are picked
 * at random and each adds its children, until none remain. Bounds are then computed and the pieces
 * are shifted by jitterChildren.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

final class MazeStructureStart extends ShapeGroup
{
	public MazeStructureStart(World2 world, Random rng, int mcChunkX, int mcChunkZ)
	{
		super();
		// Offset 2 blocks into the chunk: chunk (3, -1) gives origin (50, -14).
		ItemPool firstEntry = new ItemPool(rng, (mcChunkX << 4) + 2, (mcChunkZ << 4) + 2);
		if (phase15 >= 1 && phase15 <= 6)
		{
			// these phases never return
			while (true)
			{
			}
		}
		children.add(firstEntry);
		firstEntry.addChildren(firstEntry, children, rng);
		ArrayList pending = firstEntry.poolEntries;
		while (!pending.isEmpty())
		{
			// One entry is removed per pass at a random index, so the loop ends only once the
			// pending list is empty.
			PieceCollection entry = (PieceCollection) pending.remove(rng.nextInt(pending.size()));
			entry.addChildren(firstEntry, children, rng);
		}
		computeBounds();
		jitterChildren(rng, 48, 70);
	}
	
	public static int phase15 = 0;
}
