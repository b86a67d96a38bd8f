/*
 * Fills the 16x16 RGBA byte frame on each reset call: it copies the base icon, recolours it when
 * dirty is set, then draws a short gray cross bar and a long pointer at the current needle angle.
 * The angle is steered toward the spawn bearing by a damped spring, so the needle overshoots and
 * settles rather than snapping, and the target is random when the world's provider has a ceiling.
 * The base icon pixels are read once in the constructor and reused every frame.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Animates a compass item icon whose needle swings toward the world spawn point: one of the
 * animations that 010's texture manager draws each tick (TextureManager.addAnimation).
 */
public final class CompassTextureFx extends TextureSlot {
    private Minecraft game;
    private int[] pixels = new int[256];
    private double angle;
    private double angularVelocity;

    public CompassTextureFx(Minecraft game) {
        super(DisplayEntry.compass.indexFor(0));
        this.game = game;
        renderMode = 1;

        try {
            BufferedImage image = ImageIO.read(Minecraft.class.getResource("/gui/items.png"));
            // Shifts bind looser than % and /, so the source offset is column*16 and row*16;
            // textureId 54 reads from x 96, y 48.
            image.getRGB(textureId % 16 << 4, textureId / 16 << 4, 16, 16, pixels, 0, 16);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void reset() {
        for(int pixel = 0; pixel < 256; ++pixel) {
            int a = pixels[pixel] >>> 24;
            int r = pixels[pixel] >> 16 & 255;
            int g = pixels[pixel] >> 8 & 255;
            int b = pixels[pixel] & 255;
            int gray;
            if(dirty) {
                // The gray weights 30/59/11 sum to 100, while green and blue get 30/70 mixes;
                // r=200, g=100, b=0 gives 119, 130, 60.
                gray = (r * 30 + g * 59 + b * 11) / 100;
                int grayA = (r * 30 + g * 70) / 100;
                int grayB = (r * 30 + b * 70) / 100;
                r = gray;
                g = grayA;
                b = grayB;
            }

            // Each pixel takes four bytes in R, G, B, A order; values above 127 wrap to negative
            // bytes, which still hold the same bits.
            buffer[pixel << 2] = (byte)r;
            buffer[(pixel << 2) + 1] = (byte)g;
            buffer[(pixel << 2) + 2] = (byte)b;
            buffer[(pixel << 2) + 3] = (byte)a;
        }

        double u = 0.0D;
        if(game.world != null && game.player != null) {
            double x = game.world.getSpawnPoint().x - game.player.posX;
            double y = game.world.getSpawnPoint().z - game.player.posZ;
            // The target is the player's yaw, offset by 90 degrees and turned into radians, minus
            // the bearing from player to spawn, so it stays 0 with no world or player.
            u = (double)(game.player.rotationYaw - 90.0F) * Math.PI / 180.0D - Math.atan2(y, x);
            // the needle spins randomly here
            if(game.world.provider.hasCeiling) {
                u = Math.random() * 3.1415927410125732D * 2.0D;
            }
        }

        // wrap the angle difference into [-pi, pi)
        double delta;
        // For example u = 3 and angle = -3 give 6, which becomes about -0.28, the short way round.
        for(delta = u - angle; delta < -3.141592653589793D; delta += 6.283185307179586D) {
        }

        while(delta >= 3.141592653589793D) {
            delta -= 6.283185307179586D;
        }

        // Clamping to [-1, 1] caps how hard a large error can pull in one tick.
        if(delta < -1.0D) {
            delta = -1.0D;
        }

        if(delta > 1.0D) {
            delta = 1.0D;
        }

        // Velocity gains a tenth of the error and then keeps 80 percent of itself; from rest with
        // delta 1 it becomes 0.08 and the angle moves 0.08.
        angularVelocity += delta * 0.1D;
        angularVelocity *= 0.8D;
        angle += angularVelocity;
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);

        int needlePixel;
        int x;
        int y;
        // Here y is the column and needlePixel the row, so the index is row*16+column; vertical
        // travel is halved, and even at x = 16 the pointer stays within columns 3 to 13 and rows 5
        // to 10.
        for(x = -4; x <= 4; ++x) {
            y = (int)(8.5D + cos * (double)x * 0.3D);
            needlePixel = (int)(7.5D - sin * (double)x * 0.3D * 0.5D);
            int pixel = (needlePixel << 4) + y;
            buffer[pixel << 2] = 100;
            buffer[(pixel << 2) + 1] = 100;
            buffer[(pixel << 2) + 2] = 100;
            buffer[(pixel << 2) + 3] = -1;
        }

        // The part with x below 0 is the gray tail; from 0 to 16 it is red (255, 20, 20), and an
        // alpha byte of -1 is fully opaque.
        for(x = -8; x <= 16; ++x) {
            y = (int)(8.5D + sin * (double)x * 0.3D);
            needlePixel = (int)(7.5D + cos * (double)x * 0.3D * 0.5D);
            int pixelIndex = (needlePixel << 4) + y;
            int r = x < 0 ? 100 : 255;
            int g = x < 0 ? 100 : 20;
            int b = x < 0 ? 100 : 20;
            if(dirty) {
                int gray = (r * 30 + g * 59 + b * 11) / 100;
                int grayA = (r * 30 + g * 70) / 100;
                int grayB = (r * 30 + b * 70) / 100;
                r = gray;
                g = grayA;
                b = grayB;
            }

            buffer[pixelIndex << 2] = (byte)r;
            buffer[(pixelIndex << 2) + 1] = (byte)g;
            buffer[(pixelIndex << 2) + 2] = (byte)b;
            buffer[(pixelIndex << 2) + 3] = -1;
        }

    }
}
