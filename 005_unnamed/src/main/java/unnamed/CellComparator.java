package unnamed;

import java.util.Comparator;

/**
 * Compares map nodes.
 */
public class CellComparator implements Comparator {

    private Grid grid;
    
    public CellComparator(Grid grid) {
        this.grid = grid;
    }
    
    public int compareCells(Node n1, Node n2) {
        // Blocked nodes sort after unblocked ones; then nearer nodes sort after farther ones, then by rank
        boolean n1Blocked = n1.blocked;
        boolean n2Blocked = n2.blocked;
 
        if (n1Blocked && !n2Blocked) {
            return 1;
        }
        else if (n2Blocked && !n1Blocked) {
            return -1;
        }
 
        // Distances are measured against the grid passed to the constructor.
        double n1Dist = n1.getDistance(grid);
        double n2Dist = n2.getDistance(grid);
 
        if (n1Dist < n2Dist) {
            return 1;
        }
        else if (n1Dist > n2Dist) {
            return -1;
        }
 
        // Among equal distances, the higher rank sorts first.
        return (n1.rank < n2.rank) ? 1 : ((n1.rank > n2.rank) ? -1 : 0);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be Node; anything else throws ClassCastException.
        return compareCells((Node)o1, (Node)o2);
    }
}
