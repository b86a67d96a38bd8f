/*
 * Declares grid operations: cell checks and lookup, placing another grid, and completion state.
 */
package unnamed;

public interface GridAccess {
	boolean isBlocked(int x, int y);
	Chunk2 getCell(int x, int y);
	void place(GridAccess other, int x, int y);
	boolean tryPlace(boolean force, ProgressListener random);
	boolean isFull();
	boolean isComplete();
}
