/*
 * Animates a 16x16 texture by blurring the previous intensity frame horizontally, adding a heat
 * field fed by randomly re-armed sparks, and writing the result as RGBA bytes into the inherited
 * buffer. Each reset call advances one frame, and fireBuffer carries the current frame between
 * calls.
 */
package unnamed;

public final class FireEffect2 extends TextureSlot {
    private int tickCount;
    private float[] heat;
    private float[] sparks;
    private float[] fireBuffer = new float[256];
    private float[] blurBuffer;

    public FireEffect2() {
        super(Blocks.water.textureIndex);
        blurBuffer = new float[256];
        heat = new float[256];
        sparks = new float[256];
        tickCount = 0;
    }

    @Override
    public final void reset() {
        tickCount++;

        // Horizontal blur of the previous frame (wrapping at the 16x16 edges), mixed with the heat map
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                float sum = 0.0f;
                // k covers i-1 to i+1, and masking with 0xf wraps -1 to 15 and 16 to 0.
                for (int k = i - 1; k <= i + 1; k++) {
                    int x = k & 0xf;
                    int y = j & 0xf;
                    sum += fireBuffer[x + (y << 4)];
                }
                // Dividing by 3.3 rather than 3 loses energy each frame: three neighbours at 1.0
                // give about 0.91.
                blurBuffer[i + (j << 4)] = sum / 3.3f + heat[i + (j << 4)] * 0.8f;
            }
        }

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                // Sparks drop 0.1 per frame, so once negative they drain heat, which is clamped at
                // zero.
                heat[i + (j << 4)] += sparks[i + (j << 4)] * 0.05f;
                if (heat[i + (j << 4)] < 0.0f) {
                    heat[i + (j << 4)] = 0.0f;
                }
                sparks[i + (j << 4)] -= 0.1f;
                if (Math.random() < 0.05) {
                    sparks[i + (j << 4)] = 0.5f;
                }
            }
        }

        // The swap makes fireBuffer the new frame and reuses the old array as scratch, with no
        // allocation.
        float[] previous = blurBuffer;
        blurBuffer = fireBuffer;
        fireBuffer = previous;

        // Convert the intensities to RGBA pixels
        for (int i = 0; i < 256; i++) {
            float value = fireBuffer[i];
            if (value > 1.0f) {
                value = 1.0f;
            }
            if (value < 0.0f) {
                value = 0.0f;
            }
            // For example, 0.5 squares to 0.25, giving red 40, green 66 and alpha 158.
            float squared = value * value;
            int red = (int) (32.0f + squared * 32.0f);
            int green = (int) (50.0f + squared * 64.0f);
            int alpha = (int) (146.0f + squared * 50.0f);
            buffer[i << 2] = (byte) red;
            buffer[(i << 2) + 1] = (byte) green;
            // The byte -1 is 0xFF, so blue is always at full.
            buffer[(i << 2) + 2] = -1;
            buffer[(i << 2) + 3] = (byte) alpha;
        }
    }
}
