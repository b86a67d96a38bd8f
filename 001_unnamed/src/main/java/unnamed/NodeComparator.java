package unnamed;

import java.util.Comparator;

final class NodeComparator implements Comparator {
	private NodeGraph graph;

	NodeComparator(NodeGraph nodeGraph) {
		this.graph = nodeGraph;
	}

	private int compareNodes(final BoatPathData pointA, final BoatPathData pointB) {
		return sortKey(pointA) - sortKey(pointB);
	}

	/**
	 * The key is the index of toId minus the index of fromId in the graph's node index.
	 */
	private int sortKey(BoatPathData node) {
		final int
			idFrom = this.graph.nodeIndex.indexOf(node.fromId),
			idTo   = this.graph.nodeIndex.indexOf(node.toId);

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
