/*
 * Animates a 16x16 water texture. Each tick blurs a heat map along z, mixes in a decaying cooling
 * field fed by random sparks, then swaps the buffers. It then writes each pixel as RGBA bytes,
 * reading from a map that scrolls one row per tick.
 */
package unnamed;

public final class FlowingWaterTexture extends TextureBinder2 {

    private float[] heatCurrent = new float[256];
    private float[] heatNext    = new float[256];

    private float[] cooling = new float[256];
    private float[] sparks  = new float[256];

    private int tickCount = 0;

    public FlowingWaterTexture() {
        super(Blocks4.waterBlock.damageDropped + 1);
        scale = 2;
    }

    @Override
    public final void clear() {
        tickCount++;

        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                float sum = 0;

                // Sums three rows, z-2 through z, wrapping with & 0x0F, so z = 0 reads rows 14, 15
                // and 0.
                for (int k = z - 2; k <= z; ++k) {
                    sum += heatCurrent[(x & 0x0F) + ((k & 0x0F) << 4)];
                }

                // The three-row sum divided by 3.2 damps the value slightly, and 0.8 of the
                // cooling field is added on top.
                heatNext[x + (z << 4)] = sum / 3.2F + cooling[x + (z << 4)] * 0.8F;
            }
        }

        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                cooling[x + (z << 4)] += sparks[x + (z << 4)] * 0.05F;

                // Cooling is clamped so it never goes below zero.
                if (cooling[x + (z << 4)] < 0.0f) {
                    cooling[x + (z << 4)] = 0.0f;
                }

                sparks[x + (z << 4)] -= 0.3F;

                // Each cell has a 20% chance per tick to reset its spark to 0.5; otherwise the
                // spark keeps falling by 0.3.
                if (Math.random() < 0.2) {
                    sparks[x + (z << 4)] = 0.5F;
                }
            }
        }

        // After the swap, heatCurrent holds this tick's values and the old array is reused as the
        // next target.
        float[] tmp = heatNext;
        heatNext = heatCurrent;
        heatCurrent = tmp;

        for (int i = 0; i < 256; i++) {

            // Shift the heat map by one row per tick
            int heatIndex = (i - (tickCount << 4)) & (256 - 1);
            float v;

            if ((v = heatCurrent[heatIndex]) > 1)
                v = 1;
            if (v < 0)
                v = 0;
            // The square is taken after clamping v to 0..1. For v = 0.5, sq is 0.25, giving r 40,
            // g 66 and alpha 158.
            float sq = v * v;
            int r = (int) (32 + (32 * sq));
            int g = (int) (50 + (64 * sq));
            int b = (int)255;



            int a =(int)( 146 + (50 * sq));

            if (dirty) {
                // When dirty is set, the channels are remixed from weighted sums of r, g and b.
                int r2 = (r * 30 + g * 59 + b * 11) / 100;
                int g2 = (r * 30 + g * 70) / 100;
                int b2 = (r * 30 + b * 70) / 100;
                r = r2;
                g = g2;
                b = b2;
            }

            {
                // Each pixel uses four consecutive bytes in the order r, g, b, a.
                data[i << 2] = (byte) r;
                data[(i << 2) + 1] = (byte) g;
                data[(i << 2) + 2] = (byte) b;
                data[(i << 2) + 3] = (byte) a;
            }
        }
    }
}
