/*
 * Animates a 16x16 tile that turns toward a target angle. The constructor copies the tile's pixels
 * out of a tiled texture sheet and reads a 16x16 overlay. Each reset call eases the stored angle
 * toward the world's celestial angle, or toward a random angle outside surface worlds. It then
 * rewrites the RGBA buffer: marker pixels get the overlay rotated by that angle, and all other
 * pixels are copied unchanged.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

public final class RotatingTileRenderer extends TextureSlot{

 private Minecraft mc;
 /**
  * ARGB pixels of this tile, 16 by 16, row-major.
  */
 private int[] tilePixels = new int[256];
 private int[] overlayPixels = new int[256];
 /**
  * Current rotation in radians; angularVelocity is its change per reset call.
  */
 private double angle;
 private double angularVelocity;
 /**
  * Index 0 is the sheet that holds the tile, and index 1 is the overlay image.
  */
 private static String[] resourcePaths;

 public RotatingTileRenderer(Minecraft minecraft)
 {
  super(DisplayEntry.clock.indexFor(0));
  mc = minecraft;
  renderMode = 1;
  int phase = RotatingTileRenderer.phase;

  try {
   BufferedImage image = ImageIO.read(Minecraft.class.getResource(RotatingTileRenderer.resourcePaths[0]));
   // The sheet is 16 tiles wide with 16 pixels per tile, so textureId 35 gives tileX 48 and tileY
   // 32.
   int tileX = (textureId % 16) << 4;
   int tileY = (textureId / 16) << 4;
   if (phase >= 1 && phase <= 6) {
    // these states never finish
    while (true) {
    }
   }
   image.getRGB(tileX, tileY, 16, 16, tilePixels, 0, 16);
   BufferedImage image1 = ImageIO.read(Minecraft.class.getResource(RotatingTileRenderer.resourcePaths[1]));
   image1.getRGB(0, 0, 16, 16, overlayPixels, 0, 16);
  } catch (IOException e) {
   // A failed read is only logged, and any array not yet filled stays all zero.
   e.printStackTrace();
  }
 }

    @Override
    public final void reset() {
        if (assertionsDisabled) {
            return;
        }
        int phase = RotatingTileRenderer.phase;

        double targetAngle = 0.0D;
        if (mc.world != null && mc.player != null) {
            targetAngle = -mc.world.getCelestialAngle(1.0F) * 3.1415927F * 2.0F;

            if (!mc.world.provider.isSurfaceWorld()) {
                // Outside surface worlds, the target jumps randomly on every call.
                targetAngle = Math.random() * 3.141592653589793D * 2.0D;
            }
        }
        double angleDiff = targetAngle - this.angle;

        // Wrap the difference into [-π, π) so the turn takes the shorter way; a difference of 4.0
        // becomes about -2.28.
        for (; angleDiff < -3.141592653589793D; angleDiff += 6.283185307179586D) {
        }

        for (; angleDiff >= 3.141592653589793D; angleDiff -= 6.283185307179586D) {
        }

        // Clamp the pull to one radian either way.
        if (angleDiff < -1.0D) {
            angleDiff = -1.0D;
        }
        if (angleDiff > 1.0D) {
            angleDiff = 1.0D;
        }

        // Damped spring: from rest with a difference of 1, velocity becomes 0.1 × 0.8 = 0.08, and
        // the angle moves by 0.08.
        angularVelocity += angleDiff * 0.1D;
        angularVelocity *= 0.8D;
        angle += angularVelocity;

        if (phase >= 1 && phase <= 28) {
            // these states never finish
            while (true) {
            }
        }

        double sine = Math.sin(angle);
        double cosine = Math.cos(angle);

        for (int index = 0; index < 256; index++) {
            int alpha = tilePixels[index] >>> 24;
            int red = tilePixels[index] >> 16 & 0xFF;
            int green = tilePixels[index] >> 8 & 0xFF;
            int blue = tilePixels[index] & 0xFF;
            // pixels with equal red and blue and no green take the rotated overlay, shaded by their red value
            if (red == blue && green == 0 && blue > 0) {
                // Columns 0..15 map to 0.5..-0.5 (mirrored), and rows map to -0.5..0.5, centred on
                // the tile.
                double px = -((index % 16) / 15.0D - 0.5D);
                double py = index / 16 / 15.0D - 0.5D;
                int brightness = red;
                // Rotate by angle and map back to pixel units; the 0xF masks wrap the edge value
                // 16 to 0.
                int sampleX = (int)((px * cosine + py * sine + 0.5D) * 16.0D);
                int sampleY = (int)((py * cosine - px * sine + 0.5D) * 16.0D);
                int sampleIndex = (sampleX & 0xF) + ((sampleY & 0xF) << 4);
                alpha = overlayPixels[sampleIndex] >>> 24;
                // The marker's red level scales each overlay channel, so red 128 roughly halves
                // them.
                red = (overlayPixels[sampleIndex] >> 16 & 0xFF) * brightness / 255;
                green = (overlayPixels[sampleIndex] >> 8 & 0xFF) * brightness / 255;
                blue = (overlayPixels[sampleIndex] & 0xFF) * brightness / 255;
            }

            // Four bytes per pixel, in red, green, blue, alpha order.
            this.buffer[(index << 2)] = (byte)red;
            this.buffer[(index << 2) + 1] = (byte)green;
            this.buffer[(index << 2) + 2] = (byte)blue;
            this.buffer[(index << 2) + 3] = (byte)alpha;
        }
    }
    private static void initResourcePaths()
    {
        RotatingTileRenderer.resourcePaths = new String[]{StringDecoder.decode("",1223987997), StringDecoder.decode("",1123798779)};
    }
    public static int phase;
    public static boolean assertionsDisabled;

    static
    {
        RotatingTileRenderer.initResourcePaths();
    }
}
