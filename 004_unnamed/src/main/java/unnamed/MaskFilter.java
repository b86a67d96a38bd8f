package unnamed;

public class MaskFilter extends Layer {

	public MaskFilter( long timeoutMs, Layer type ) {
		super( timeoutMs );
		this.type = type;
	}

	@Override
	public int[] getValues( int x, int y, int width, int height ) {
		int[] src = type.getValues( x, y, width, height );
		int[] dest = MouseGrabber.getArray( width * height );
		for (int yy = 0; yy < height; yy++)
			for (int xx = 0; xx < width; xx++) {
				initSeed( x + xx, y + yy );
				// Only positive source cells get a random value; zero or negative cells map to 0.
				dest[xx + yy * width] = src[xx + yy * width] > 0 ? nextInt( 2 ) + 2 : 0;
			}
		return dest;
	}

}
