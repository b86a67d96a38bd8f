/*
 * Animates a 16 by 16 texture in a red-to-yellow ramp, advancing one frame per clear call. Each
 * call blurs one heat grid into a second, adds a decaying random spark term to a third map, swaps
 * the two grids, then writes RGBA bytes into the inherited data array. The inherited dirty flag
 * switches to a different channel mix.
 */
package unnamed;

public final class FireTexture2 extends TextureBinder2 {
    private float[] heatCurrent;
    private float[] heatNext;
    private float[] heat;
    private float[] sparks;

    public FireTexture2() {
        super(Blocks4.block51.damageDropped);
        heatCurrent = new float[256];
        heatNext = new float[256];
        heat = new float[256];
        sparks = new float[256];
    }

    @Override
    public final void clear() {
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                float sum = 0.0F;
                // Both offsets are sin times 1.2 truncated to an int, so they are -1, 0 or 1. For
                // example j = 4 gives sin(pi/2) * 1.2 = 1.2, which becomes 1; this shifts the 3x3
                // sampling window to make the flames wobble.
                int k = (int)(MathUtil4.sin(((float)j * 3.141593F * 2.0F) / 16F) * 1.2F);
                int c = (int)(MathUtil4.sin(((float)i * 3.141593F * 2.0F) / 16F) * 1.2F);
                for (int xo = i - 1; xo <= i + 1; xo++) {
                    for (int yo = j - 1; yo <= j + 1; yo++) {
                        // Masking with 0xf wraps every coordinate into 0..15, so the grid tiles at
                        // its edges; cells are addressed as x | y << 4.
                        sum += heatCurrent[xo + k & 0xf | (yo + c & 0xf) << 4];
                    }
                }
                // Nine neighbours divided by 10 slightly damps the blur, and 0.8 times the 2x2
                // average of heat feeds the spark term back in.
                heatNext[i + (j << 4)] = sum / 10F + (heat[i & 0xf | (j & 0xf) << 4] + heat[i + 1 & 0xf | (j & 0xf) << 4] + heat[i + 1 & 0xf | (j + 1 & 0xf) << 4] + heat[i & 0xf | (j + 1 & 0xf) << 4]) / 4F * 0.8F;
                heat[i + (j << 4)] += sparks[i + (j << 4)] * 0.01F;
                if (heat[i + (j << 4)] < 0.0F) {
                    heat[i + (j << 4)] = 0.0F;
                }
                // Sparks lose 0.06 per frame and can go negative, which lowers heat; the clamp
                // above keeps heat from dropping below 0.
                sparks[i + (j << 4)] -= 0.06F;
                // Occasionally ignite a new spark
                if (Math.random() < 0.005) {
                    sparks[i + (j << 4)] = 1.5F;
                }
            }
        }

        // Swap the heat buffers
        float[] tmp = heatNext;
        heatNext = heatCurrent;
        heatCurrent = tmp;
        for (int i = 0; i < 256; i++) {
            // Heat is doubled and clamped to 0..1. For example heat 0.3 gives 0.6, which yields r
            // 215, g 91 and b 16.
            float fl = heatCurrent[i] * 2.0F;
            if (fl > 1.0F) {
                fl = 1.0F;
            }
            if (fl < 0.0F) {
                fl = 0.0F;
            }
            float fl2 = fl;
            int r = (int)(fl * 100F + 155F);
            int g = (int)(fl2 * fl2 * 255F);
            int b = (int)(fl2 * fl2 * fl2 * fl2 * 128F);
            if (dirty) {
                // The red, green and blue weights 30, 59 and 11 sum to 100, so each result stays
                // within 0..255.
                int rr = (r * 30 + g * 59 + b * 11) / 100;
                int gg = (r * 30 + g * 70) / 100;
                int bb = (r * 30 + b * 70) / 100;
                r = rr;
                g = gg;
                b = bb;
            }
            data[i << 2] = (byte)r;
            data[(i << 2) + 1] = (byte)g;
            data[(i << 2) + 2] = (byte)b;
            // -1 as a byte is 0xFF, so every pixel is fully opaque.
            data[(i << 2) + 3] = -1;
        }
    }

}
