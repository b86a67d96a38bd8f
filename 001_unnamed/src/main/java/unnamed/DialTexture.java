/*
 * Animates a 16×16 dial icon whose needle turns toward a target angle. The constructor copies one
 * tile from the item sheet, chosen by slot, and a dial image into pixel arrays. Each clear() call
 * eases the angle toward the target with a damped spring. Item pixels whose red equals blue, with
 * zero green and nonzero blue, are replaced by the dial image rotated by that angle and shaded by
 * the pixel's red value. The result is written into data as RGBA bytes.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class DialTexture extends TextureBinder2 {

	private TileAtlas atlas;

	private int[] itemPixels = new int[256];
	private int[] dialPixels = new int[256];

	private double angle;
	private double angularVelocity;

	public DialTexture(TileAtlas atlas) {
		super(Block.DEFAULT.getMetadata());
		this.atlas = atlas;
		this.mode = 1;
		try {
			BufferedImage texture = ImageIO.read(TileAtlas.class.getResource("/gui/items.png"));
			// The sheet holds 16 tiles per row, each 16 pixels wide, so slot 35 reads the tile at
			// x 48, y 32.
			texture.getRGB(this.slot % 16 << 4, this.slot / 16 << 4, 16, 16, this.itemPixels, 0, 16);
			texture = ImageIO.read(TileAtlas.class.getResource("/misc/dial.png"));
			texture.getRGB(0, 0, 16, 16, this.dialPixels, 0, 16);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void clear() {

		double target = 0.0;

		if (this.atlas.stack != null && this.atlas.block != null) {
			float strength = this.atlas.stack.getStrength(1.0f);
			// The target is the strength as a fraction of a full turn, with the sign flipped.
			target = -strength * 3.141593f * 2.0f;
			if (this.atlas.stack.item.enchanted) {
				// An enchanted item gets a new random target on every call, so the needle keeps
				// wandering.
				target = Math.random() * 3.1415927410125732 * 2.0;
			}
		}

		double delta = target - this.angle;

		// Wraps delta into [-π, π) so the needle turns the short way: at angle 5 with target 0,
		// delta -5 becomes 1.28.
		while (delta < -3.141592653589793) {
			delta += 6.283185307179586;
		}

		while (delta >= 3.141592653589793) {
			delta -= 6.283185307179586;
		}

		if (delta < -1.0) {
			delta = -1.0;
		}
		if (delta > 1.0) {
			delta = 1.0;
		}

		// A spring step: at rest with delta clamped to 1, velocity becomes 0.08 and the angle
		// advances by 0.08.
		this.angularVelocity += delta * 0.1;
		this.angularVelocity *= 0.8;
		this.angle += this.angularVelocity;

		double sin = Math.sin(this.angle);
		double cos = Math.cos(this.angle);

		for (int index = 0; index < 256; ++index) {

			int alpha = this.itemPixels[index] >>> 24;
			int red = this.itemPixels[index] >> 16 & 0xFF;
			int green = this.itemPixels[index] >> 8 & 0xFF;
			int blue = this.itemPixels[index] & 0xFF;

			if (red == blue && green == 0 && blue > 0) {

				// Centres the pixel on the tile in [-0.5, 0.5], with x mirrored.
				double x = -((index % 16) / 15.0 - 0.5);
				double y = (index / 16) / 15.0 - 0.5;

				int shade = red;
				// Rotates the point, then maps it back to 0–16. The & 0xF wraps 16 to 0, and the
				// row is shifted into the high nibble.
				int pixelIndex = ((int) ((x * cos + y * sin + 0.5) * 16.0) & 0xF) + (((int) ((y * cos - x * sin + 0.5) * 16.0) & 0xF) << 4);

				alpha = this.dialPixels[pixelIndex] >>> 24;
				red = (this.dialPixels[pixelIndex] >> 16 & 0xFF) * shade / 255;
				green = (this.dialPixels[pixelIndex] >> 8 & 0xFF) * shade / 255;
				blue = (this.dialPixels[pixelIndex] & 0xFF) * shade / 255;
			}

			if (this.dirty) {

				int originalRed = red;
				int originalGreen = green;
				int originalBlue = blue;

				// When dirty is set, the channels are remixed: red becomes a 30/59/11 weighted
				// grey, and green and blue each blend with red.
				red = (originalRed * 30 + originalGreen * 59 + originalBlue * 11) / 100;
				green = (originalRed * 30 + originalGreen * 70) / 100;
				blue = (originalRed * 30 + originalBlue * 70) / 100;
			}

			// Four bytes per pixel, so pixel index starts at index × 4.
			this.data[index << 2] = (byte) red;
			this.data[(index << 2) + 1] = (byte) green;
			this.data[(index << 2) + 2] = (byte) blue;
			this.data[(index << 2) + 3] = (byte) alpha;

		}

	}

}
