/*
 * Animates a 16x16 procedural texture one step per reset() call. Each step blurs a wrapped,
 * slightly shifted neighbourhood of waveField, adds a share of the waterLevel grid, and writes the
 * result into nextWaveField. The arrays are then swapped, and each cell is turned into four bytes
 * of the inherited buffer.
 */
package unnamed;

public final class WaterTextureFX extends TextureSlot {

    public WaterTextureFX() {
        super(Blocks.lava.textureIndex);
        // Each array holds one float per cell of the 16x16 grid, and `& 0xf` wraps every index so
        // the grid tiles.
        waveField = new float[256];
        nextWaveField = new float[256];
        waterLevel = new float[256];
        dropVelocity = new float[256];
    }

    @Override
    public final void reset() {
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                float airResistance = 0.0F;
                // Sine times 1.2 truncates to -1, 0 or 1, so the sampled neighbourhood shifts by
                // at most one cell.
                int x1 = (int) (MathUtil3.sin((float)x * 3.1415927F * 2.0F / 16F) * 1.2F);
                int y1 = (int) (MathUtil3.sin((float)y * 3.1415927F * 2.0F / 16F) * 1.2F);
                // Sum the 3x3 neighbourhood, shifted by the wave offsets
                for (int x2 = y - 1; x2 <= y + 1; x2++) {
                    for (int y2 = x - 1; y2 <= x + 1; y2++) {
                        airResistance += waveField[(x2 + x1 & 0xf) + ((y2 + y1 & 0xf) << 4)];
                    }
                }

                // The new value is the neighbourhood sum divided by 10, plus 0.8 times the average
                // waterLevel over this cell and its wrapped +1 neighbours. For example, a sum of
                // 4.5 and an average level of 0.25 give 0.45 + 0.2 = 0.65.
                nextWaveField[y + (x << 4)] = airResistance / 10F + (waterLevel[y + (x << 4)] + waterLevel[(y + 1 & 0xf) + (x << 4)] + waterLevel[(y + 1 & 0xf) + ((x + 1 & 0xf) << 4)] + waterLevel[y + ((x + 1 & 0xf) << 4)]) / 4F * 0.8F;
                waterLevel[y + (x << 4)] += dropVelocity[y + (x << 4)] * 0.01F;
                if (waterLevel[y + (x << 4)] < 0.0F)
                {
                    waterLevel[y + (x << 4)] = 0.0F;
                }
                // Velocity drops by 0.06 each step, so a drop's level rises, then stops and stays
                // clamped at zero.
                dropVelocity[y + (x << 4)] -= 0.06F;
                // Each cell has about a 1-in-200 chance per step of restarting a drop.
                if (Math.random() < 0.0050000000000000001D)
                {
                    dropVelocity[y + (x << 4)] = 1.5F;
                }
            }

        }

        // The swap makes waveField the field just computed, and the next step overwrites the old
        // one.
        float temp[] = nextWaveField;
        nextWaveField = waveField;
        waveField = temp;
        for (int texturePos = 0; texturePos < 256; texturePos++)
        {
            // Doubling then clamping to [0,1] maps 0.3 to 0.6, which gives the bytes 215, 91 and
            // 16, with the fourth byte always -1 (0xFF).
            float value = waveField[texturePos] * 2.0F;
            if (value > 1.0F)
            {
                value = 1.0F;
            }
            if (value < 0.0F)
            {
                value = 0.0F;
            }
            float pow = value;
            int color = (int)(155F + value * 100F);
            int blueWaterColor = (int)(pow * pow * 255F);
            int alphaWaterColor = (int)(pow * pow * pow * pow * 128F);
            buffer[texturePos << 2] = (byte)color;
            buffer[(texturePos << 2) + 1] = (byte)blueWaterColor;
            buffer[(texturePos << 2) + 2] = (byte)alphaWaterColor;
            buffer[(texturePos << 2) + 3] = -1;
        }
    }

    private float[] nextWaveField;
    private float[] waveField;
    private float[] waterLevel;
    private float[] dropVelocity;
    public static boolean assertionsDisabled;

    public static int phase;
}
