/*
 * Precomputes 32 frames of a swirling 16x16 RGBA pattern once in the constructor. Each reset call
 * then advances a frame counter and copies the matching frame into the inherited buffer, so
 * successive calls animate the texture and repeat every 32 calls.
 */
package unnamed;

import java.util.Random;

public final class AnimatedNoiseTexture extends TextureSlot {

    /**
     * Holds 32 frames of 1024 bytes each: 256 pixels at four bytes in r, g, b, a order.
     */
    private byte[][] pixels;
    private int frame = 0;
    public static int mode = 0;
    public static boolean assertionsDisabled = false;

    public AnimatedNoiseTexture() {
        super(Blocks.portalBlock.textureIndex);
        pixels = new byte[32][1024];
        // The fixed seed gives every instance the same added noise.
        Random random = new Random(100L);
        for (int frameIndex = 0; frameIndex < 32; frameIndex++) {
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {

                    // build rgba

                    float rgba = 0.0F;
                    // Layer 0 is centred at 0 and layer 1 at 8 (16 times 0.5). The factor
                    // layer*2-1 is -1 for layer 0 and +1 for layer 1, so the two layers turn
                    // opposite ways.
                    for (int layer = 0; layer < 2; layer++) {
                        float u = (layer << 4) * 0.5F;
                        float v = (layer << 4) * 0.5F;
                        float fx = ((float) x - u) / 16F * 2.0F;
                        float fy = ((float) y - v) / 16F * 2.0F;
                        // Wraps coordinates into [-1, 1). For example, x=15 in layer 0 gives
                        // 1.875, which becomes -0.125.
                        if (fx < -1F) {
                            fx += 2.0F;
                        }

                        if (fx >= 1.0F) {
                            fx -= 2.0F;
                        }

                        if (fy < -1F) {
                            fy += 2.0F;
                        }

                        if (fy >= 1.0F) {
                            fy -= 2.0F;
                        }

                        float distance = fx * fx + fy * fy;
                        // The frame term turns a full circle over 32 frames, and subtracting
                        // distance*10 twists the pattern into a spiral.
                        float angle = (float) Math.atan2(fy, fx) + ((float) frameIndex / 32F * (float) Math.PI * 2.0F - distance * 10F + (float) (layer * 2)) * (float) (layer * 2 - 1);
                        angle = (MathUtil3.sin(angle) + 1.0F) / 2.0F;
                        // Dividing by distance+1 dims the pattern away from each centre, and each
                        // layer adds at most 0.5.
                        rgba += angle / (distance + 1.0F) * 0.5F;
                    }

                    rgba += random.nextFloat() * 0.1F;
                    // Casting to byte keeps only the low eight bits of each channel value.
                    int r = (int) (rgba * rgba * 200.0F + 55.0F);
                    int g = (int) (rgba * rgba * rgba * rgba * 255.0F);
                    int b = (int) (100F * rgba + 155F);
                    int a = (int) (100F * rgba + 155F);
                    // The index is x + y*16, and shifting left by 2 gives the byte offset; x=3,
                    // y=2 gives bytes 140 to 143.
                    int address = x + ((int) y << 4);
                    pixels[frameIndex][address << 2] = (byte) r;
                    pixels[frameIndex][(address << 2) + 1] = (byte) g;
                    pixels[frameIndex][(address << 2) + 2] = (byte) b;
                    pixels[frameIndex][(address << 2) + 3] = (byte) a;
                }

            }

        }

    }

    @Override
    public final void reset() {
        if (assertionsDisabled) {
            return;
        }
        // The counter rises before use, so the first call shows frame 1. The mask 31 keeps the
        // index in 0 to 31.
        frame++;
        if (assertionsDisabled) {
            return;
        }
        byte srcData[] = pixels[frame & 31];
        if (assertionsDisabled) {
            return;
        }
        for (int index = 0; index < 256; index++) {
            if (assertionsDisabled) {
                return;
            }
            int r = srcData[index << 2] & 255;
            if (assertionsDisabled) {
                return;
            }
            int g = srcData[(index << 2) + 1] & 255;
            if (assertionsDisabled) {
                return;
            }
            int b = srcData[(index << 2) + 2] & 255;
            if (assertionsDisabled) {
                return;
            }
            int a = srcData[(index << 2) + 3] & 255;
            if (assertionsDisabled) {
                return;
            }
            buffer[index << 2] = (byte) r;
            if (assertionsDisabled) {
                return;
            }
            buffer[(index << 2) + 1] = (byte) g;
            if (assertionsDisabled) {
                return;
            }
            buffer[(index << 2) + 2] = (byte) b;
            if (assertionsDisabled) {
                return;
            }
            buffer[(index << 2) + 3] = (byte) a;
            if (assertionsDisabled) {
                return;
            }
        }

        if (mode >= 1 && mode <= 7) {
            // modes 1 to 7 never return
            while (true) {
            }
        }

    }
}
