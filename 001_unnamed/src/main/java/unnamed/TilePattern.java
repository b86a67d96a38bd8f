/*
 * Matches a 3x3 grid of ids against a width by height pattern at every offset that fits, in both
 * plain and mirrored layouts, and returns a new Tile copied from the stored shape.
 */
package unnamed;

public final class TilePattern {
	
	private int width;
	private int height;
	private int[] cells;
	private Tile shape;
	private int label;
	
	public TilePattern(int width, int height, int[] cells, Tile shape) {
		this.width = width;
		this.height = height;
		this.cells = cells;
		this.shape = shape;
	}
	
	public final boolean matches(int[] grid) {
		// Offsets run from 0 to 3 minus the size, so a pattern 2 wide tries x offsets 0 and 1.
		for(int offsetX = 0; offsetX <= 3 - this.width; ++offsetX) {
			for(int offsetY = 0; offsetY <= 3 - this.height; ++offsetY) {
				if(this.matchesAt(grid, offsetX, offsetY, true)) {
					return true;
				}

				if(this.matchesAt(grid, offsetX, offsetY, false)) {
					return true;
				}
			}
		}

		return false;
	}
	
	// Compares the 3x3 grid with the pattern placed at the offset; mirrored flips it horizontally.
	private boolean matchesAt(int[] grid, int offsetX, int offsetY, boolean mirrored) {
		for(int column = 0; column < 3; ++column) {
			for(int row = 0; row < 3; ++row) {
				int localX = column - offsetX;
				int localY = row - offsetY;
				// Cells outside the placed pattern must hold -1, so any stray id there fails the
				// match.
				int expected = -1;
				if(localX >= 0 && localY >= 0 && localX < this.width && localY < this.height) {
					if(mirrored) {
						// With width 3, localX 0 reads the last cell of that pattern row.
						expected = this.cells[this.width - localX - 1 + localY * this.width];
					} else {
						expected = this.cells[localX + localY * this.width];
					}
				}

				if(grid[column + row * 3] != expected) {
					return false;
				}
			}
		}

		return true;
	}
	
	public final Tile toShape() {
		return new Tile(this.shape.itemId, this.shape.count);
	}
	
	public final int area() {
		return this.width * this.height;
	}
}
