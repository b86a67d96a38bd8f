/*
 * Animates a 16×16 texture: each reset call advances a wrapping height field by one tick and
 * writes it as four bytes per pixel into the inherited buffer. For each cell, a shifted 3×3 sum of
 * last tick's heights is damped and mixed with a 2×2 average of a surface field. That surface
 * field is driven by a velocity field that decays every tick and is randomly kicked back up. The
 * two height arrays swap after the full pass, and tickCount scrolls the output by 16 entries every
 * three ticks.
 */
package unnamed;

public final class RippleWaterTexture extends TextureSlot {
    /**
     * Heights from the previous tick, and the only array the 3×3 sum reads; after the swap it
     * holds the newest heights, which are turned into pixels.
     */
    private float[] heightPrevious;
    /**
     * Write target for the current tick; all 256 cells are overwritten on each call, so its
     * earlier contents never affect the result.
     */
    private float[] heightCurrent;
    /**
     * Rate of change for surface: it drops by 0.06 per tick and is set to 1.5 at random, so a kick
     * raises surface for 25 ticks (1.5 / 0.06) before lowering it.
     */
    private float[] velocity;
    /**
     * Source term mixed into each height cell; it is clamped so it never goes below zero.
     */
    private float[] surface;
    /**
     * Number of reset calls that got past the disabled check; divided by 3, it sets the output
     * scroll offset.
     */
    private int tickCount;

    public RippleWaterTexture() {
        super(Blocks.liquid.textureIndex + 1);
        // Modes 1 and 2 never finish construction
        switch (RippleWaterTexture.mode) {
            case 1:
            case 2:
                for (;;) {
                }
            default:
                break;
        }
        // All four arrays hold one float per cell of a 16×16 grid, indexed as y + x * 16.
        this.heightPrevious = new float[256];
        this.heightCurrent = new float[256];
        this.surface = new float[256];
        this.velocity = new float[256];
        this.tickCount = 0;
    }

    @Override
    public final void reset() {
        // disabled is tested before nearly every step, so setting it during an update returns at
        // once and leaves the remaining cells or pixels as they were.
        if (!RippleWaterTexture.disabled) {
            ++this.tickCount;
            if (!RippleWaterTexture.disabled) {
                for (int y = 0; y < 16; ++y) {
                    if (RippleWaterTexture.disabled) {
                        return;
                    }

                    for (int x = 0; x < 16; ++x) {
                        // Accumulates the 3×3 neighbourhood sum read from heightPrevious.
                        float hor = 0.0f;
                        if (RippleWaterTexture.disabled) {
                            return;
                        }

                        // The offset is always -1, 0 or 1. For example x=4 gives sin(PI/2)*1.2=1.2,
                        // which becomes 1, and x=12 gives -1.2, which becomes -1.
                        final int rad = (int)(MathUtil3.sin(x * 3.1415927f * 2.0f / 16.0f) * 1.2f);
                        if (RippleWaterTexture.disabled) {
                            return;
                        }

                        final int vert = (int)(MathUtil3.sin(y * 3.1415927f * 2.0f / 16.0f) * 1.2f);
                        if (RippleWaterTexture.disabled) {
                            return;
                        }
                        // Modes 1 to 30 never leave the update
                        if (RippleWaterTexture.mode >= 1 && RippleWaterTexture.mode <= 30) {
                            for (;;) {
                            }
                        }
                        for (int a = y - 1; a <= y + 1; ++a) {
                            if (RippleWaterTexture.disabled) {
                                return;
                            }

                            for (int b = x - 1; b <= x + 1; ++b) {
                                if (RippleWaterTexture.disabled) {
                                    return;
                                }
                                // The neighbourhood is shifted by rad on the y side and by vert on
                                // the x side, and & 0xF wraps indices into 0..15; for example a =
                                // -1 with rad = 0 reads row 15.
                                hor += this.heightPrevious[(a + rad & 0xF) + (b + vert & 0xF) * 16];
                                if (RippleWaterTexture.disabled) {
                                    return;
                                }
                            }
                        }
                        // The nine samples divided by 10 give a total weight of 0.9, so heights
                        // decay without new input; the 2×2 surface average (this cell and its +1
                        // neighbours, wrapped) is weighted by 0.8. With every height at 1 and
                        // every surface value at 0.5, the cell becomes 0.9 + 0.4 = 1.3.
                        this.heightCurrent[y + x * 16] = hor / 10.0f + (this.surface[(y & 0xF) + (x & 0xF) * 16] + this.surface[(y + 1 & 0xF) + (x & 0xF) * 16] + this.surface[(y + 1 & 0xF) + (x + 1 & 0xF) * 16] + this.surface[(y & 0xF) + (x + 1 & 0xF) * 16]) / 4.0f * 0.8f;
                        if (RippleWaterTexture.disabled) {
                            return;
                        }
                        final float[] surface = this.surface;
                        final int n = y + x * 16;
                        // Surface moves by velocity × 0.01 per tick, so a fresh 1.5 kick adds
                        // 0.015.
                        surface[n] += this.velocity[y + x * 16] * 0.01f;
                        if (RippleWaterTexture.disabled) {
                            return;
                        }
                        // Keeps surface non-negative once velocity has turned negative.
                        if (this.surface[y + x * 16] < 0.0f) {
                            if (RippleWaterTexture.disabled) {
                                return;
                            }
                            this.surface[y + x * 16] = 0.0f;
                            if (RippleWaterTexture.disabled) {
                                return;
                            }
                        }
                        final float[] velocity = this.velocity;
                        final int n2 = y + x * 16;
                        // Constant per-tick decay, applied to every cell whether or not it was
                        // kicked.
                        velocity[n2] -= 0.06f;
                        if (RippleWaterTexture.disabled) {
                            return;
                        }
                        // Each cell has a 0.5% chance of a kick per tick; across 256 cells that
                        // averages about 1.3 kicks per tick.
                        if (Math.random() < 0.005) {
                            if (RippleWaterTexture.disabled) {
                                return;
                            }
                            this.velocity[y + x * 16] = 1.5f;
                            if (RippleWaterTexture.disabled) {
                                return;
                            }
                        }
                        if (RippleWaterTexture.disabled) {
                            return;
                        }
                    }
                    if (RippleWaterTexture.disabled) {
                        return;
                    }
                }
                if (!RippleWaterTexture.disabled) {
                    // Swapping only after the full pass keeps every neighbourhood read on last
                    // tick's heights, and it leaves the heights just computed in heightPrevious.
                    final float[] buffer = this.heightCurrent;
                    if (!RippleWaterTexture.disabled) {
                        this.heightCurrent = this.heightPrevious;
                        if (!RippleWaterTexture.disabled) {
                            this.heightPrevious = buffer;
                            if (!RippleWaterTexture.disabled) {
                                for (int i = 0; i < 256; ++i) {
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    // Pixel i samples the height 16 × (tickCount / 3) entries
                                    // earlier, wrapping with & 0xFF. For example, tickCount 7
                                    // gives an offset of 32, so pixel 40 reads entry 8 and pixel
                                    // 10 reads entry 234. Doubling and then clamping maps heights
                                    // 0..0.5 onto 0..1.
                                    float d = this.heightPrevious[(i - (this.tickCount / 3 << 4) & 0xFF)] * 2.0f;
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    if (d > 1.0f) {
                                        if (RippleWaterTexture.disabled) {
                                            return;
                                        }
                                        d = 1.0f;
                                        if (RippleWaterTexture.disabled) {
                                            return;
                                        }
                                    }
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    if (d < 0.0f) {
                                        if (RippleWaterTexture.disabled) {
                                            return;
                                        }
                                        d = 0.0f;
                                        if (RippleWaterTexture.disabled) {
                                            return;
                                        }
                                    }
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    final float d2 = d;
                                    // Red stays within 155..255, green follows d² and blue follows
                                    // d⁴ scaled to 128; d = 0.5 gives 205, 63 and 8, and d = 1
                                    // gives 255, 255 and 128.
                                    final int dr = (int)(155.0f + 100.0f * d);
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    final int dg = (int)(d2 * d2 * 255.0f);
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    final int db = (int)(d2 * d2 * d2 * d2 * 128.0f);
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    // Each pixel takes four consecutive bytes in buffer: red,
                                    // green, blue, then -1, which is 0xFF, in the fourth byte.
                                    this.buffer[i << 2] = (byte)dr;
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    this.buffer[(i << 2) + 1] = (byte)dg;
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    this.buffer[(i << 2) + 2] = (byte)db;
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                    this.buffer[(i << 2) + 3] = -1;
                                    if (RippleWaterTexture.disabled) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * While true, reset returns without advancing tickCount or changing any array.
     */
    public static boolean disabled;
    public static int mode;
}
