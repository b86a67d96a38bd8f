/*
 * IntervalTreeNode.insert cuts a code range out of a handler range and returns what remains. It
 * links a new node through parent when the cut splits the range, and returns null when nothing is
 * left.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** Cutting a code range out of a chain of exception-handler ranges. */
class IntervalTreeNodeTest {
    private static Label at(int position) {
        Label label = new Label();
        label.position = position;
        return label;
    }

    /**
     * left and right are the range's start and end, middle is the handler label, and key is the
     * exception type.
     */
    private static IntervalTreeNode range(int from, int to, String type) {
        IntervalTreeNode node = new IntervalTreeNode();
        node.left = at(from);
        node.right = at(to);
        node.middle = at(100);
        node.key = type;
        return node;
    }

    @Test
    void aCutInsideSplitsTheRangeOneAtAnEdgeTrimsItAndOneOverItDropsIt() {
        IntervalTreeNode node = range(0, 10, "E");
        // Cutting 3..5 from 0..10 leaves 0..3 in the node and adds 5..10 with the same handler and
        // type.
        IntervalTreeNode cut = IntervalTreeNode.insert(node, at(3), at(5));
        assertSame(node, cut);
        assertEquals(3, cut.right.position);
        assertEquals(5, cut.parent.left.position);
        assertEquals(10, cut.parent.right.position);
        assertSame(node.middle, cut.parent.middle);
        assertEquals("E", cut.parent.key);

        assertEquals(2, IntervalTreeNode.insert(range(0, 10, "E"), at(-1), at(2)).left.position);
        // A null end cuts to the range's end: from 8 it leaves 0..8, and from 0 it leaves nothing;
        // a cut starting at 10 leaves 0..10 whole.
        assertEquals(8, IntervalTreeNode.insert(range(0, 10, "E"), at(8), null).right.position);
        assertNull(IntervalTreeNode.insert(range(0, 10, "E"), at(0), null));
        assertEquals(10, IntervalTreeNode.insert(range(0, 10, "E"), at(10), at(12)).right.position);
    }
}
