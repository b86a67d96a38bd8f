/*
 * Orders Block objects in ascending order by their offset along one fixed direction, as a raw
 * Comparator.
 */
package unnamed;

import java.util.Comparator;

public class BlockComparator implements Comparator {

	private Direction direction;

	public BlockComparator(Direction direction) {
		
		this.direction = direction;
		
	}
	
	public int compareBlocks(Block a, Block b) {
		
		// For example, offsets 3 and 7 give -1, and equal offsets give 0.
		return (a.offsetFor(direction) < b.offsetFor(direction)) ? -1 : (a.offsetFor(direction) > b.offsetFor(direction)) ? 1 : 0;
		
	}
	
	public int compare(Object a, Object b) {
		
		return this.compareBlocks((Block)a, (Block)b);
		
	}
	
}
