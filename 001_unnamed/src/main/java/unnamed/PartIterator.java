/*
 * Steps by index through an array of heap nodes and turns the current node into a position centred
 * for an entity.
 */
package unnamed;

public final class PartIterator {
	private final HeapNode[] nodes;
	private int mark;
	private int index;

	public PartIterator(HeapNode[] nodes) {
		this.nodes = nodes;
	}

	public final void advance() {
		index++;
	}

	public final boolean hasNext() {
		// Returns true once every node has been passed.
		if (index >= nodes.length) {
			return true;
		}

		return false;
	}

	public final Vec3 positionOf(Entity8 cell) {
		// For a width of 0.6, (int)(1.6) is 1, so both offsets are 0.5.
		return Vec3.acquire(nodes[index].x + (int) (cell.width + 1.0F) * 0.5,
				nodes[index].y, nodes[index].z
						+ (int) (cell.width + 1.0F) * 0.5);
	}
}
