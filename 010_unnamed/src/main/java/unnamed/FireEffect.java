/*
 * Animates a 16×16 texture slot as a scrolling, bluish RGBA pattern computed from a per-pixel
 * float field. Each reset call first blurs the previous frame vertically into fireBuffer and adds
 * a weighted heat term, then moves heat by a random-walk driven by sparks. It then swaps
 * fireBuffer with spareBuffer, so spareBuffer holds the new frame, and writes that frame into the
 * inherited byte buffer shifted down one row per frame. If the static assertsOff flag is set on
 * entry, reset returns without changing any state.
 */
package unnamed;

public final class FireEffect extends TextureSlot {
    public static boolean assertsOff;
    public static int phase;
    /**
     * Per-pixel term added at 80% weight to each new frame; after every update it is clamped so it
     * is never negative.
     */
    private float[] heat;
    /**
     * Incremented once per reset before rendering; it sets how many rows the output is scrolled.
     */
    private int frameCount;
    /**
     * Per-pixel rate that feeds heat at 5% per frame.
     */
    private float[] sparks;
    private float[] fireBuffer;
    /**
     * After each swap this holds the newest frame, which the next reset blurs and the render loop
     * reads; both buffers hold 256 floats, 16 rows of 16.
     */
    private float[] spareBuffer = new float[256];

    public FireEffect() {
        // The slot index is taken as one past the water block's texture index.
        super(Blocks.water.blockIndexInTexture + 1);
        // Phases 1 and 2 never finish construction
        if (phase == 1 || phase == 2) {
            while (true) {
            }
        }
        fireBuffer = new float[256];
        this.heat = new float[256];
        this.sparks = new float[256];
        this.frameCount = 0;
    }

    @Override
    public final void reset() {
        if (assertsOff) {
            return;
        }
        // Read once into a local, so the stall check in the render loop uses the value seen at
        // entry.
        int phase = FireEffect.phase;
        if (assertsOff) {
            return;
        }
        this.frameCount++;
        if (assertsOff) {
            return;
        }
        int i = 0;
        if (assertsOff) return;
label_1:
        while (!assertsOff) {
            if (i >= 16) {
                if (!assertsOff) {
                    int j = 0;
                    if (assertsOff) return;
                    while (true) {
                        if (assertsOff) return;
                        if (j >= 16) break;
                        if (assertsOff) return;
                        int k = 0;
                        if (assertsOff) return;
label_0:
                        while (true) {
                            if (assertsOff) return;
                            if (k >= 16) {
                                break label_0;
                            }
                            if (assertsOff) return;
                            // Cells are indexed column j plus row k times 16.
                            heat[j + (k << 4)] += sparks[j + (k << 4)] * 0.05f;
                            if (assertsOff) return;
                            if (heat[j + (k << 4)] < 0.0f) {
                                if (assertsOff) return;
                                heat[j + (k << 4)] = 0.0f;
                                if (assertsOff) return;
                            }
                            if (assertsOff) return;
                            // A spark set to 0.5 drops to 0.2 and then -0.1, so heat gains 0.025,
                            // then 0.01, then starts falling until the clamp holds it at 0, unless
                            // the 20% draw resets the spark first.
                            sparks[j + (k << 4)] -= 0.3f;
                            if (assertsOff) return;
                            if (Math.random() < 0.2) {
                                if (assertsOff) return;
                                sparks[j + (k << 4)] = 0.5f;
                                if (assertsOff) return;
                            }
                            if (assertsOff) return;
                            k++;
                            if (assertsOff) return;
                        }
                        if (assertsOff) return;
                        j++;
                        if (assertsOff) return;
                    }
                    if (assertsOff) return;
                    // The local keeps the freshly blurred array; after the swap the old spare
                    // becomes the next write target.
                    float[] fireBuffer = this.fireBuffer;
                    if (!assertsOff) {
                        this.fireBuffer = spareBuffer;
                        if (assertsOff) return;
                        spareBuffer = fireBuffer;
                        if (assertsOff) return;
                        i = 0;
                        if (assertsOff) return;
                        while (true) {
                            if (assertsOff) return;
                            // Any phase from 1 to 33 stalls the update forever
                            if (phase >= 1 && phase <= 33) {
                                while (true) {
                                }
                            }
                            if (i >= 256) {
                                if (assertsOff) return;
                                return;
                            }
                            if (assertsOff) return;
                            float level;
                            // Rows scroll with frameCount and wrap: at frameCount 3, pixel 0 reads
                            // index -48 & 255 = 208, which is row 13, column 0.
                            if ((level = spareBuffer[i - (this.frameCount << 4) & 255]) > 1.0f) {
                                if (assertsOff) return;
                                level = 1.0f;
                                if (assertsOff) return;
                            }
                            if (assertsOff) return;
                            if (level < 0.0f) {
                                if (assertsOff) return;
                                level = 0.0f;
                                if (assertsOff) return;
                            }
                            if (assertsOff) return;
                            // Squaring darkens mid values: level 0.5 becomes 0.25, giving red 40,
                            // green 66, alpha 158, between the 32/50/146 at 0 and the 64/114/196
                            // at 1.
                            level *= level;
                            if (assertsOff) return;
                            final int red = (int) (level * 32.0f + 32.0f);
                            if (assertsOff) return;
                            final int green = (int) (level * 64.0f + 50.0f);
                            if (assertsOff) return;
                            final int alpha = (int) (level * 50.0f + 146.0f);
                            if (assertsOff) return;
                            // Each pixel takes four bytes in R, G, B, A order, starting at i times
                            // 4.
                            buffer[i << 2] = (byte) red;
                            if (assertsOff) return;
                            buffer[(i << 2) + 1] = (byte) green;
                            if (assertsOff) return;
                            // -1 as a byte is 0xFF, so blue is always at full intensity.
                            buffer[(i << 2) + 2] = -1;
                            if (assertsOff) return;
                            buffer[(i << 2) + 3] = (byte) alpha;
                            if (assertsOff) return;
                            ++i;
                            if (assertsOff) return;
                        }
                    }
                }
                return;
            }
            if (assertsOff) {
                return;
            }
            int k = 0;
            if (assertsOff) {
                return;
            }
            while (true) {
                if (assertsOff) {
                    return;
                }
                if (k >= 16) {
                    if (assertsOff) {
                        return;
                    }
                    ++i;
                    if (assertsOff) break;
                    continue label_1;
                }
                else {
                    if (assertsOff) {
                        return;
                    }
                    float burning = 0.0f;
                    if (assertsOff) {
                        return;
                    }
                    // Sums the cell and the two rows above it, wrapping vertically: for row 0 it
                    // reads rows 14, 15 and 0 of the same column.
                    for (int j = k - 2; j <= k; ++j) {
                        if (assertsOff) {
                            return;
                        }
                        burning += spareBuffer[(i & 0xF) + ((j & 0xF) << 4)];
                        if (assertsOff) {
                            return;
                        }
                    }
                    if (assertsOff) {
                        return;
                    }
                    // Dividing by 3.2 rather than 3 makes the blur decay: three equal values v
                    // give about 0.94v before heat is added.
                    fireBuffer[i + (k << 4)] = burning / 3.2f + this.heat[i + (k << 4)] * 0.8f;
                    if (assertsOff) {
                        return;
                    }
                    ++k;
                    if (!assertsOff) {
                        continue;
                    }
                    return;
                }
            }
            return;
        }
    }
}
