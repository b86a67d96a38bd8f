/*
 * Draws an animated 16x16 dial icon. The constructor copies the item sprite's pixels and a dial
 * image once; each tick then eases a stored angle toward a target and writes RGBA bytes into
 * textureData. The target is the world's celestial angle, or a random angle in the nether, and
 * stays zero when minecraft.e or minecraft.g is null.
 */
package unnamed;

import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

public class DialTexture extends AnimatedTexture
{

	private Minecraft minecraft;
	private int[] itemPixels = new int[256];
	private int[] dialPixels = new int[256];
	private double angle;
	private double angleVelocity;

	public DialTexture(Minecraft minecraft)
	{
		super(Item.clock.getIconIndex((ItemStack) null));
		this.minecraft = minecraft;
		textureIndex = 1;
		try
		{
			// The icon index picks a cell in a sheet 16 icons wide, so index 38 reads from x 96, y
			// 32. If a read fails, the error is only printed.
			ImageIO.read(Minecraft.class.getResource("/gui/items.png")).getRGB(iconIndex % 16 * 16, iconIndex / 16 * 16, 16, 16, itemPixels, 0, 16);
			ImageIO.read(Minecraft.class.getResource("/misc/dial.png")).getRGB(0, 0, 16, 16, dialPixels, 0, 16);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void tick()
	{
		double d = 0D;
		if (minecraft.e != null && minecraft.g != null)
		{
			d = -((World) (Object) minecraft.e).getCelestialAngle(1.0F) * 3.1415927F * 2.0F;
			if (((World) (Object) minecraft.e).provider.isNether)
			{
				d = Math.random() * 3.1415927410125732D * 2D;
			}
		}
		// Wrap the angle difference into [-pi, pi)
		double d1;
		for (d1 = d - angle; d1 < -3.141592653589793D; d1 += 6.283185307179586D)
			;
		for (; d1 >= 3.141592653589793D; d1 -= 6.283185307179586D)
			;
		// Clamping the difference to [-1, 1] caps the pull per tick, so a wrapped difference of 3
		// adds only 0.1 to the velocity.
		if (d1 < -1D)
		{
			d1 = -1D;
		}
		if (d1 > 1.0D)
		{
			d1 = 1.0D;
		}
		angleVelocity += d1 * 0.10000000000000001D;
		// Damping shrinks the velocity each tick, so the dial settles instead of swinging
		// indefinitely.
		angleVelocity *= 0.80000000000000004D;
		angle += angleVelocity;
		double sin = Math.sin(angle);
		double cos = Math.cos(angle);

		for (int i = 0; i < 256; i++)
		{
			int alpha = itemPixels[i] >> 24 & 0xff;
			int red = itemPixels[i] >> 16 & 0xff;
			int green = itemPixels[i] >> 8 & 0xff;
			int blue = itemPixels[i] >> 0 & 0xff;

			// Magenta pixels of the item sprite show the rotated dial face
			if (red == blue && green == 0 && blue > 0)
			{
				// Pixel coordinates are centred to run from -0.5 to 0.5, with x negated.
				double d2 = -((double) (i % 16) / 15D - 0.5D);
				double d3 = (double) (i / 16) / 15D - 0.5D;
				// The magenta pixel's red level scales the dial colour, so a level of 128 roughly
				// halves each channel.
				int shade = red;

				int index = 0;
				// Rotating, shifting back by 0.5, scaling to 16 and masking with 0xf keeps each
				// sampled index in 0..255.
				index += (int) ((d2 * cos + d3 * sin + 0.5D) * 16D) & 0xf;
				index += ((int) ((d3 * cos - d2 * sin + 0.5D) * 16D) & 0xf) * 16;
				alpha = dialPixels[index] >> 24 & 0xff;
				red = (dialPixels[index] >> 16 & 0xff) * shade / 255;
				green = (dialPixels[index] >> 8 & 0xff) * shade / 255;
				blue = (dialPixels[index] >> 0 & 0xff) * shade / 255;
			}
			if (randomRotation)
			{
				int luma = (red * 30 + green * 59 + blue * 11) / 100;
				int tintGreen = (red * 30 + green * 70) / 100;
				int tintBlue = (red * 30 + blue * 70) / 100;
				red = luma;
				green = tintGreen;
				blue = tintBlue;
			}
			textureData[i * 4 + 0] = (byte) red;
			textureData[i * 4 + 1] = (byte) green;
			textureData[i * 4 + 2] = (byte) blue;
			textureData[i * 4 + 3] = (byte) alpha;
		}
	}
}
