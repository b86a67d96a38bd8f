package unnamed;

final class IntervalTreeNode {
	Label left;
	Label right;
	Label middle;
	String key;
	int height;
	IntervalTreeNode parent;

	// Cuts the range [start, end) out of every node in the chain; a null end reaches to the end.
	static IntervalTreeNode insert(IntervalTreeNode n, Label start, Label end) {
		if (n == null)
			return null;
		else {
			// The parent chain is cut first, so n.parent already excludes the range.
			n.parent = insert(n.parent, start, end);
			int a = n.left.position;
			int b = n.right.position;
			int c = start.position;
			int d = end == null ? Integer.MAX_VALUE : end.position;
			if (c < b && d > a) {
				if (c <= a) {
					// A fully covered node drops out by returning its parent.
					if (d >= b)
						return n.parent;
					n.left = end;
				} else if (d >= b)
					n.right = start;
				else {
					// A cut inside splits the node. [0,10) cut by [3,5) keeps [0,3) here and puts
					// [5,10) in the new parent.
					IntervalTreeNode middleNew = new IntervalTreeNode();
					middleNew.left = end;
					middleNew.right = n.right;
					middleNew.middle = n.middle;
					middleNew.key = n.key;
					middleNew.height = n.height;
					middleNew.parent = n.parent;
					n.right = start;
					n.parent = middleNew;
                }
            }
			return n;
		}
	}
}
