package unnamed;

import java.util.Comparator;

final class NodeComparator implements Comparator {
	private MethodCode graph;

	NodeComparator(MethodCode nodeGraph) {
		this.graph = nodeGraph;
	}

	private int compareNodes(final BoatPathData pointA, final BoatPathData pointB) {
		return sortKey(pointA) - sortKey(pointB);
	}

	/**
	 * The key is the index of the block's end (middle) minus the index of its start in the method's
	 * instruction list: the length of the protected range.
	 */
	private int sortKey(BoatPathData node) {
		final int
			idFrom = this.graph.entries.indexOf(node.start),
			idTo   = this.graph.entries.indexOf(node.middle);

		return idTo - idFrom;
	}

	/**
	 * Nodes sort in ascending order of that key.
	 */
	public final int compare(Object pointA, Object pointB) {
		BoatPathData
			booth  = (BoatPathData)pointA,
			vertex = (BoatPathData)pointB;

		return sortKey(booth) - sortKey(vertex);
	}
}
