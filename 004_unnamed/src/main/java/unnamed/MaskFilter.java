/*
 * Masks the parent layer cell by cell: positive values become nextInt(2) + 2, drawn after seeding
 * with the cell's absolute coordinates, while zero or negative values become 0.
 */
package unnamed;

public class MaskFilter extends GenLayer {

	public MaskFilter( long timeoutMs, GenLayer type ) {
		super( timeoutMs );
		this.parent = type;
	}

	@Override
	public int[] getInts( int x, int y, int width, int height ) {
		int[] src = parent.getInts( x, y, width, height );
		int[] dest = MouseGrabber.getArray( width * height );
		for (int yy = 0; yy < height; yy++)
			for (int xx = 0; xx < width; xx++) {
				initChunkSeed( x + xx, y + yy );
				dest[xx + yy * width] = src[xx + yy * width] > 0 ? nextInt( 2 ) + 2 : 0;
			}
		return dest;
	}

}
