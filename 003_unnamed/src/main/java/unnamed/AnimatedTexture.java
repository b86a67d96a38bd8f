package unnamed;

/**
 * A 16x16 tile of a texture sheet that redraws itself: each tick a subclass writes the tile's
 * 256 RGBA pixels into {@link #pixels}, which the texture manager copies into the sheet at
 * {@link #iconIndex}. With {@link #grayscale} set the subclass draws the anaglyph colours.
 */
public abstract class AnimatedTexture {
	public byte[] pixels = new byte[1024];
	public int iconIndex;
	public boolean grayscale;
	/** Ticks between two redraws. */
	public int tickRate = 1;
	/** Tiles covered in each direction. */
	public int frames = 1;

	public AnimatedTexture(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	/** Draws the next frame into {@link #pixels}. */
	public abstract void tick();
}
