/*
 * Animates a 16x16 fire texture. Each reset call advances a 16-wide, 20-row heat grid by one step
 * and writes it as RGBA bytes into the inherited buffer. Heat rises from the row below, the bottom
 * row is reseeded at random, and two arrays are swapped so each step reads only the previous one.
 */
package unnamed;

public final class FireTextureFX extends TextureSlot {
    private float[] heat = new float[320];
    private float[] nextHeat = new float[320];

    public FireTextureFX(int offset) {
        super(Blocks.fire.textureIndex + (offset << 4));
    }

    @Override
    public final void reset() {
        int i;
        int j;
        int k;
        // Spread heat upwards over a 16x20 grid, averaging each cell with its neighbours
        for (i = 0; i < 16; ++i) {
            for (j = 0; j < 20; ++j) {
                // Starts at 18 to match the weight of the cell below. The loops then add six more
                // even for out-of-range neighbours, so the divisor is always 24 × 1.06 = 25.44.
                int samples = 18;
                float sum = this.heat[i + ((j + 1) % 20 << 4)] * 18.0F;
                k = i - 1;

                while (true) {
                    if (k > i + 1) {
                        this.nextHeat[i + (j << 4)] = sum / (samples * 1.06F);
                        if (j >= 19) {
                            this.nextHeat[i + (j << 4)] = (float) (Math.random() * Math.random() * Math.random() * 4.0D + Math.random() * (double) 0.1F + (double) 0.2F);
                        }
                        break;
                    }

                    for (int n = j; n <= j + 1; ++n) {
                        if (k >= 0 && n >= 0 && k < 16 && n < 20) {
                            sum += this.heat[k + (n << 4)];
                        }

                        ++samples;
                    }

                    ++k;
                }
            }
        }

        float[] swap = this.nextHeat;
        this.nextHeat = this.heat;
        this.heat = swap;

        // Only the first 256 cells, the top 16 rows, are drawn, so the random bottom rows stay
        // hidden. For example, heat 0.4 scales to 0.72, giving red 211, green 132, blue 9 and
        // alpha 255.
        for (i = 0; i < 256; ++i) {
            float value = this.heat[i] * 1.8F;
            if (value > 1.0F) {
                value = 1.0F;
            }

            if (value < 0.0F) {
                value = 0.0F;
            }

            float level = value;
            int red = (int) (value * 155.0F + 100.0F);
            k = (int) (level * level * 255.0F);
            int blue = (int) (level * level * level * level * level * level * level * level * level * level * 255.0F);
            value = 255.0F;
            // Cells below half intensity get alpha 0 and are fully transparent.
            if (level < 0.5F) {
                value = 0.0F;
            }

            int alpha = (int) value;
            this.buffer[i << 2] = (byte) red;
            this.buffer[(i << 2) + 1] = (byte) k;
            this.buffer[(i << 2) + 2] = (byte) blue;
            this.buffer[(i << 2) + 3] = (byte) alpha;
        }

    }
}
