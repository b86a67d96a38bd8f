/*
 * Renders a 16×16 block area of a chunk into a 32×160 isometric ARGB image, with each block drawn
 * as a two-pixel-wide column. The constructor first averages each 16×16 tile of terrain.png into
 * one RGB colour. `updateTexture` fills the shared pixel, depth and shade buffers in one pass.
 * `applyShading` then tints covered pixels and copies the buffers into the buffer's image. The
 * buffers are reused between calls, so calls must not overlap.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class IsoChunkImager {
	/**
	 * Holds one float RGB triple per tile index from 0 to 255, read as `tex * 3 + channel`.
	 */
	private float[] averageColors = new float[256 * 3];

	/**
	 * These 32×160 buffers are indexed `column + row * 32`. `fillLevels` and `lightLevels` keep
	 * the highest z drawn at each pixel.
	 */
	private int[] pixels = new int[32 * 160];
	private int[] fillLevels = new int[32 * 160];
	private int[] lightLevels = new int[32 * 160];
	private int[] shadeValues = new int[32 * 160];
	/**
	 * Holds the topmost row already covered in each screen column. The extra entries allow reads
	 * at `i + 1`.
	 */
	private int[] columnHeights = new int[32 + 2];
	private int[] faceTextures = new int[256 * 3];

	public IsoChunkImager() {
		try {
			BufferedImage image = ImageIO.read(IsoChunkImager.class.getResource("/terrain.png"));

			int[] rgb = new int[65536];
			image.getRGB(0, 0, 256, 256, rgb, 0, 256);

			for (int i = 0; i < 256; i++) {
				int r = 0;
				int g = 0;
				int b = 0;

				// Tile i lies on a 16-wide grid, so i = 17 gives `xo` = 16 and `yo` = 16.
				int xo = (i % 16) * 16;
				int yo = (i / 16) * 16;

				int count = 0;

				for (int y1 = 0; y1 < 16; y1++) {
					for (int x1 = 0; x1 < 16; x1++) {
						int val = rgb[x1 + xo + (y1 + yo) * 256];
						int a = (val >> 24) & 0xff;

						// Only pixels with alpha above 128 count. A tile with none keeps `count`
						// at 1 and averages to black.
						if (a > 128) {
							r += (val >> 16) & 0xff;
							g += (val >> 8) & 0xff;
							b += (val) & 0xff;
							count++;
						}
					}
					if (count == 0) {
						count = 1;
					}
					// These are rewritten after every row, so the full average is only in place
					// after the 16th row. The division is integer division.
					averageColors[i * 3 + 0] = r / count;
					averageColors[i * 3 + 1] = g / count;
					averageColors[i * 3 + 2] = b / count;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < 256; i++) {
			if (Blocks.blocksList[i] != null) {
				faceTextures[i * 3 + 0] = Blocks.blocksList[i].getBlockTextureFromSide(1);
				faceTextures[i * 3 + 1] = Blocks.blocksList[i].getBlockTextureFromSide(2);
				faceTextures[i * 3 + 2] = Blocks.blocksList[i].getBlockTextureFromSide(3);
			}
		}
	}

	/**
	 * Always sets `dirty`. Marks the buffer empty (`loaded`) and returns early when there is no chunk or
	 * when `getChunk(...).isOpaque()` is true (the empty chunk).
	 */
	public void updateTexture(TextureBuffer h) {
		World2 c = h.source;
		if (c == null) {
			h.loaded = true;
			h.dirty = true;
			return;
		}

		int x0 = h.width * 16;
		int y0 = h.height * 16;
		int x1 = x0 + 16;
		int y1 = y0 + 16;

		if (c.getChunk(h.width, h.height).isOpaque()) {
			h.loaded = true;
			h.dirty = true;
			return;
		}
		h.loaded = false;

		Arrays.fill(fillLevels, 0);
		Arrays.fill(lightLevels, 0);
		// A value of 160 means nothing covers the column yet.
		Arrays.fill(columnHeights, 128 + 32);

		for (int y = y1 - 1; y >= y0; y--) {
			for (int x = x1 - 1; x >= x0; x--) {
				int xx = x - x0;
				int yy = y - y0;
				// screen column of this block in the isometric view
				int i = xx + yy;
				boolean trans = true;
				for (int z = 0; z < 128; z++) {
					// Gives the screen row for this block and height. For example, `xx` = 15, `yy`
					// = 0, z = 127 gives 2, and `xx` = 0, `yy` = 15, z = 0 gives 159.
					int ss = (yy - xx) - z + 128 + 32 - 16;

					// Blocks are skipped once both pixel columns are already covered above this
					// row.
					if (ss < columnHeights[i] || ss < columnHeights[i + 1]) {
						int id = c.getBlockId(x, z, y);
						Blocks t = Blocks.blocksList[id];
						if (t == null) {
							trans = false;
						} else if (t.material == StateNode.cornerNode) {
							int up = c.getBlockId(x, z + 1, y);
							if (up == 0 || Blocks.blocksList[up].material != StateNode.cornerNode) {
								float s = c.getBrightness(x, z + 1, y) * (z / 127.0f * 0.6f + 0.4f);
								if (ss >= 0 && ss < 128 + 32) {
									int idx = i + ss * 32;
									// The left pixel needs column i and the right pixel needs i +
									// 1, and both must stay within 0..31.
									if (i >= 0 && i <= 32 && lightLevels[idx] <= z) {
										lightLevels[idx] = z;
										shadeValues[idx] = (int) (s * 127);
									}
									if (i >= -1 && i <= 31 && lightLevels[idx + 1] <= z) {
										lightLevels[idx + 1] = z;
										shadeValues[idx + 1] = (int) (s * 127);
									}
									trans = false;
								}
							}
						} else {
							// Only while `trans` is still set can a solid block lower the column
							// cover.
							if (trans) {
								if (ss < columnHeights[i]) {
									columnHeights[i] = ss;
								}
								if (ss < columnHeights[i + 1]) {
									columnHeights[i + 1] = ss;
								}
							}
							// Height factor that runs from 0.4 at z = 0 to 1.0 at z = 127.
							float s = z / 127.0f * 0.6f + 0.4f;
							// top face
							if (ss >= 0 && ss < 128 + 32) {
								int idx = i + ss * 32;
								int tex = faceTextures[t.blockId * 3 + 0];
								float br = (c.getBrightness(x, z + 1, y) * 0.80f + 0.20f) * s;
								int texT = tex;
								if (i >= 0) {
									float brT = br;
									if (fillLevels[idx] <= z) {
										fillLevels[idx] = z;
										pixels[idx] = 0xff000000//
												| ((int) (averageColors[texT * 3 + 0] * brT)) << 16//
												| ((int) (averageColors[texT * 3 + 1] * brT)) << 8//
												| ((int) (averageColors[texT * 3 + 2] * brT));
									}
								}
								if (i < 31) {
									float brT = br * 0.9f;
									if (fillLevels[idx + 1] <= z) {
										fillLevels[idx + 1] = z;
										pixels[idx + 1] = 0xff000000//
												| ((int) (averageColors[texT * 3 + 0] * brT)) << 16//
												| ((int) (averageColors[texT * 3 + 1] * brT)) << 8//
												| ((int) (averageColors[texT * 3 + 2] * brT));
									}
								}
							}
							// side faces, one row lower
							if (ss >= -1 && ss < 128 + 32 - 1) {
								// Side faces sit one row below the top face with depth z − 1, so a
								// higher top face at the same pixel wins. The left side is lit
								// from x − 1 and the right side from y + 1.
								int idx = i + (ss + 1) * 32;
								int tex = faceTextures[t.blockId * 3 + 1];
								float br = c.getBrightness(x - 1, z, y) * 0.80f + 0.20f;
								int tex2 = faceTextures[t.blockId * 3 + 2];
								float br2 = c.getBrightness(x, z, y + 1) * 0.80f + 0.20f;
								if (i >= 0) {
									float brT = br * s * 0.60f;
									if (fillLevels[idx] <= z - 1) {
										fillLevels[idx] = z - 1;
										pixels[idx] = 0xff000000//
												| ((int) (averageColors[tex * 3 + 0] * brT)) << 16//
												| ((int) (averageColors[tex * 3 + 1] * brT)) << 8//
												| ((int) (averageColors[tex * 3 + 2] * brT));
									}
								}
								if (i < 31) {
									float brT = br2 * 0.9f * s * 0.40f;
									if (fillLevels[idx + 1] <= z - 1) {
										fillLevels[idx + 1] = z - 1;
										pixels[idx + 1] = 0xff000000//
												| ((int) (averageColors[tex2 * 3 + 0] * brT)) << 16//
												| ((int) (averageColors[tex2 * 3 + 1] * brT)) << 8//
												| ((int) (averageColors[tex2 * 3 + 2] * brT));
									}
								}
							}
						}
					}
				}
			}
		}

		applyShading();

		if (h.image == null) {
			h.image = new BufferedImage(32, 128 + 32, BufferedImage.TYPE_INT_ARGB);
		}
		h.image.setRGB(0, 0, 32, 128 + 32, pixels, 0, 32);

		h.dirty = true;
	}

	/**
	 * Clears pixels that no block reached. Where a transparent surface lies above the drawn block,
	 * it halves each colour channel and adds the shade value to blue.
	 */
	private void applyShading() {
		for (int i = 0; i < 32; i++) {
			for (int j = 0; j < 160; j++) {
				int ii = i + j * 32;
				if (fillLevels[ii] == 0)
					pixels[ii] = 0;
				if (lightLevels[ii] > fillLevels[ii]) {
					int alpha = (pixels[ii] >> 24) & 0xff; // Pixel alpha
					// For example, with shade 100 a filled pixel gets half its RGB plus 100 in
					// blue, while a cleared pixel becomes alpha 0x80 with blue 200.
					pixels[ii] = ((pixels[ii] & 0xfefefe) >> 1) + shadeValues[ii];
					if (alpha < 128) // If the pixel itself is transparent.
						pixels[ii] = Integer.MIN_VALUE + shadeValues[ii] * 2;
					else
						pixels[ii] |= 0xff000000;
				}
			}
		}
	}
}
