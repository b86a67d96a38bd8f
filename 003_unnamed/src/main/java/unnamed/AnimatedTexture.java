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
	/** How many tiles across and down the frame is copied to. */
	public int tickRate = 1;
	/** The sheet the tile lies on: 0 the terrain sheet, 1 the items sheet. */
	public int frames = 0;

	public AnimatedTexture(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	/** Draws the next frame into {@link #pixels}. */
	public abstract void tick();
}
