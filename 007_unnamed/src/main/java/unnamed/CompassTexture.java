/*
 * Draws an animated compass icon by sampling a dial image rotated by a damped angle. The
 * constructor copies two 16×16 ARGB images into the pixel arrays once. Each update() moves angle
 * toward a target taken from getYaw, or a random target while target.visible is set, then rewrites
 * imageData. Icon pixels whose red equals blue, with zero green, are replaced by dial pixels
 * scaled by that red value.
 */
package unnamed;

import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

public class CompassTexture extends AnimatedTexture {

    private Minecraft minecraft;
    private int[] itemPixels = new int[16 * 16];
    private int[] dialPixels = new int[16 * 16];
    private double angle;
    private double angularVelocity;

    public CompassTexture(Minecraft minecraft) {
        super(TextureLoader.sprites.createFrames(null));
        this.minecraft = minecraft;
        frames = 1;

        try {
            // The icon sits in a 16-column grid, so iconIndex 54 reads the tile at x 96, y 48.
            ImageIO.read(Minecraft.class.getResource("/gui/items.png"))
                .getRGB(iconIndex % 16 * 16, iconIndex / 16 * 16, 16, 16, itemPixels, 0, 16);
            ImageIO.read(Minecraft.class.getResource("/misc/dial.png"))
                .getRGB(0, 0, 16, 16, dialPixels, 0, 16);
        } catch (IOException ex) {
            // If a read fails the arrays stay zero, so update() writes fully transparent black
            // pixels.
            ex.printStackTrace();
        }
    }

    @Override
    public void update() {
        double targetRotation = 0.0;

        if (minecraft.e != null && minecraft.g != null) {
            targetRotation = -((World) (Object) minecraft.e).getYaw(1.0f) * 3.1415927f * 2.0f;

            if (((World) (Object) minecraft.e).target.visible) {
                targetRotation = Math.random() * 3.1415927410125732D * 2.0D;
            }
        }

        double angleDiff;

        // Wrap the difference into [-pi, pi)
        for (angleDiff = targetRotation - angle; angleDiff < -3.141592653589793D;
             angleDiff += 6.283185307179586D) {
            ;
        }

        for (; angleDiff >= 3.141592653589793D; angleDiff -= 6.283185307179586D) {

        }

        // Clamping limits the pull per frame: from rest, a difference of 2.5 becomes 1.0, giving
        // velocity 0.1 and then 0.08 after damping.
        if (angleDiff < -1.0D) {
            angleDiff = -1.0D;
        }

        if (angleDiff > 1.0D) {
            angleDiff = 1.0D;
        }

        angularVelocity += angleDiff * 0.1D;
        // Removing 20% of the velocity each frame makes the needle settle instead of swinging
        // forever.
        angularVelocity *= 0.8D;
        angle += angularVelocity;
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);

        for (int index = 0; index < 16 * 16; ++index) {
            int alpha = itemPixels[index] >> 24 & 255;
            int red = itemPixels[index] >> 16 & 255;
            int green = itemPixels[index] >> 8 & 255;
            int blue = itemPixels[index] >> 0 & 255;

            // Magenta pixels of the item icon are replaced by the rotated dial, shaded by their brightness
            if (red == blue && green == 0 && blue > 0) {
                // Coordinates are centred on the tile in [-0.5, 0.5], with x mirrored; column 1
                // gives x ≈ 0.433.
                double x = -((double) (index % 16) / 15.0D - 0.5D);
                double y = (double) (index / 16) / 15.0D - 0.5D;
                int brightness = red;
                // The rotated point is shifted back by 0.5 and scaled onto the dial grid, and & 15
                // wraps any overshoot into 0–15.
                int dialX = (int) ((x * cos + y * sin + 0.5D) * 16.0D) & 15;
                int dialY = (int) ((y * cos - x * sin + 0.5D) * 16.0D) & 15;
                int dialPixel = dialPixels[dialX + dialY * 16];
                alpha = dialPixel >> 24 & 255;
                red = (dialPixel >> 16 & 255) * brightness / 255;
                green = (dialPixel >> 8 & 255) * brightness / 255;
                blue = (dialPixel >> 0 & 255) * brightness / 255;
            }

            if (grayscale) {
                int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                int mixedGreen = (red * 30 + green * 70) / 100;
                int mixedBlue = (red * 30 + blue * 70) / 100;
                red = mixedRed;
                green = mixedGreen;
                blue = mixedBlue;
            }

            // Four bytes per pixel, in red, green, blue, alpha order.
            imageData[index * 4 + 0] = (byte) red;
            imageData[index * 4 + 1] = (byte) green;
            imageData[index * 4 + 2] = (byte) blue;
            imageData[index * 4 + 3] = (byte) alpha;
        }
    }
}
