/*
 * Doubles the resolution of the parent layer's int grid. Each parent cell becomes a 2x2 block: its
 * top-left keeps the cell value, each edge randomly takes the value of one neighbour, and the far
 * corner picks among four cells. The parent region is requested at half coordinates with a margin,
 * and the exact window is then cropped from the enlarged grid.
 */
package unnamed;

public final class TerrainGenerator extends GenLayer {

	public TerrainGenerator(long seed, GenLayer parent) {
		super(seed);
		this.parent = parent;
	}

	@Override
	public final int[] getInts(int x, int z, int width, int height) {
		int parentX = x >> 1;
		int parentZ = z >> 1;
		// The three extra cells cover the odd offset and the right and bottom neighbours, e.g.
		// width 5 asks for (5>>1)+3 = 5 parent columns.
		int parentWidth = (width >> 1) + 3;
		int parentHeight = (height >> 1) + 3;

		int[] parentValues = this.parent.getInts(parentX, parentZ, parentWidth, parentHeight);
		int[] zoomed = IntArrayPool.acquire((parentWidth << 1) * (parentHeight << 1));
		int zoomedWidth = parentWidth << 1;

		for (int row = 0; row < parentHeight - 1; ++row) {
			int index = (row << 1) * zoomedWidth;
			int topLeft = parentValues[0 + row * parentWidth];
			int bottomLeft = parentValues[0 + (row + 1) * parentWidth];

			for (int column = 0; column < parentWidth - 1; ++column) {
				// Seeds from the doubled absolute position of this parent cell before the random
				// picks.
				this.initChunkSeed((long)(column + parentX << 1), (long)(row + parentZ << 1));
				int topRight = parentValues[column + 1 + row * parentWidth];
				int bottomRight = parentValues[column + 1 + (row + 1) * parentWidth];
				zoomed[index] = topLeft;
				// The index++ steps to the right-hand column, and the + zoomedWidth writes land in
				// the row below.
				zoomed[index++ + zoomedWidth] = this.pickValue(topLeft, bottomLeft);
				zoomed[index] = this.pickValue(topLeft, topRight);
				zoomed[index++ + zoomedWidth] = this.pickCorner(topLeft, topRight, bottomLeft, bottomRight);
				topLeft = topRight;
				bottomLeft = bottomRight;
			}
		}

		int[] result = IntArrayPool.acquire(width * height);

		for (int line = 0; line < height; ++line) {
			// The terms x & 1 and z & 1 shift the copy by one cell when the request starts on an
			// odd coordinate, because parentX and parentZ were rounded down.
			System.arraycopy(zoomed, (line + (z & 1)) * (parentWidth << 1) + (x & 1), result, line * width, width);
		}

		return result;
	}

	private int pickCorner(int value1, int value2, int value3, int value4) {
		int choice = this.nextInt(4);
		if (choice == 0) {
			return value1;
		}
		if (choice == 1) {
			return value2;
		}
		if (choice == 2) {
			return value3;
		}
		return value4;
	}

	private int pickValue(int value1, int value2) {
		if (this.nextInt(2) != 0) {
			return value2;
		}
		return value1;
	}

}
