package unnamed;

public class StackPattern {

	private int width;
	private int height;
	private int[] pattern;
	private Tile tile;
	private int metadata;

	public StackPattern() {
	}

	public StackPattern(int width, int height, int[] pattern, Tile tile) {
		this.width = width;
		this.height = height;
		this.pattern = pattern;
		this.tile = tile;
	}

	/**
	 * This tries every offset where the pattern fits inside the 3x3 grid, both plain and mirrored.
	 * A side longer than 3 leaves no offsets, so the result is false.
	 */
	public boolean matches(int[] grid) {
		for (int x = 0; x <= 3 - this.width; ++x) {
			for (int y = 0; y <= 3 - this.height; ++y) {

				if (this.matchesAt(grid, x, y, true)) {
					return true;
				}

				if (this.matchesAt(grid, x, y, false)) {
					return true;
				}

			}
		}
		return false;
	}

	/**
	 * The grid is 3x3 row-major, and every cell outside the pattern must hold -1.
	 */
	private boolean matchesAt(int[] grid, int offsetX, int offsetY, boolean mirrored) {
		for (int x = 0; x < 3; ++x) {
			for (int y = 0; y < 3; ++y) {

				int subX = x - offsetX;
				int subY = y - offsetY;
				int index = -1;

				if (subX >= 0 && subY >= 0 && subX < this.width && subY < this.height) {
					if (mirrored) {
						// Mirroring reads each pattern row from right to left.
						index = this.pattern[this.width - subX - 1 + subY * this.width];
					}
					else {
						index = this.pattern[subX + subY * this.width];
					}
				}

				if (grid[x + y * 3] != index) {
					return false;
				}

			}
		}
		return true;
	}

	public Tile createStack() {
		return new Tile(this.tile.itemId, this.tile.count);
	}

	public int getArea() {
		return this.width * this.height;
	}

}
