/*
 * Holds an image, its source, its size and progress flags. init clears dirty, ready and offset,
 * but leaves image and loaded as they were.
 */
package unnamed;

import java.awt.image.BufferedImage;

public class TextureBuffer {

	public BufferedImage image;
	public World2 source;
	public int width;
	public int height;
	public boolean dirty = false;
	public boolean loaded = false;
	public int offset = 0;
	public boolean ready = false;

	public TextureBuffer(World2 source, int width, int height) {
		this.source = source;
		init(width, height);
	}

	public void init(int width, int height) {
		this.dirty = false;
		this.width = width;
		this.height = height;
		this.offset = 0;
		ready = false;
	}

	/**
	 * Sets a new source and size on this object, whereas init alone keeps the old source.
	 */
	public void reset(World2 source, int width, int height) {
		this.source = source;
		init(width, height);
	}
}
