/*
 * Animates a 16x16 texture from a 16x20 field of floats. Each clear() call blurs the field upward,
 * reseeds the bottom row with random values and swaps the two buffers. It then converts the top 16
 * rows to RGBA bytes in the inherited data array.
 */
package unnamed;

public final class WaterTextureFX2 extends TextureBinder2
{
    private float[] current = new float[320];
    private float[] next = new float[320];


    public WaterTextureFX2(int index)
    {
        super(Blocks4.block51.damageDropped + (index << 4));
    }

    @Override
    public final void clear()
    {
        for (int x = 0; x < 16; ++x)
        {
            for (int y = 0; y < 20; ++y)
            {
                // Each cell gets 18 times the cell below (wrapping at row 19) plus its six
                // neighbours in rows y and y+1. The count grows even for out-of-range neighbours,
                // so the divisor is always 24*1.06 = 25.44. A uniform field of v becomes about
                // 0.943v, and edge columns fade faster.
                int count = 18;
                float sum = this.current[x + ((y + 1) % 20 << 4)] * count;

                for (int dx = x - 1; dx <= x + 1; ++dx)
                {
                    for (int dy = y; dy <= y + 1; ++dy)
                    {
                        int nx = dx;
                        int ny = dy;

                        if (nx >= 0 && ny >= 0 && nx < 16 && ny < 20)
                        {
                            sum += this.current[nx + (ny << 4)];
                        }

                        ++count;
                    }
                }

                this.next[x + (y << 4)] = sum / (count * 1.06F);

                // The bottom row is refilled each call with values from 0.2 to just under 4.3,
                // which then spread upward.
                if (y >= 19)
                {
                    this.next[x + (y << 4)] = (float)(Math.random() * Math.random() * Math.random() * 4.0D + Math.random() * 0.10000000149011612D + 0.20000000298023224D);
                }
            }
        }

        float[] swap = this.next;
        this.next = this.current;
        this.current = swap;

        for (int i = 0; i < 256; ++i)
        {
            float f;
            // Values are scaled by 1.8 and clamped to 0..1. Red runs from 100 to 255, green is f
            // squared times 255, blue is f to the tenth times 255, and cells below 0.5 are fully
            // transparent.
            if ((f = this.current[i] * 1.8F) > 1.0F)
            {
                f = 1.0F;
            }

            if (f < 0.0F)
            {
                f = 0.0F;
            }

            float clamped = f;
            int r = (int)(f * 155.0F + 100.0F);
            int g = (int)(clamped * clamped * 255.0F);
            int b = (int)(clamped * clamped * clamped * clamped * clamped * clamped * clamped * clamped * clamped * clamped * 255.0F);
            int a = 255;

            if (clamped < 0.5F)
            {
                a = 0;
            }

            // When dirty is set, the colours get the same remix that FontRenderer applies in
            // anaglyph mode.
            if (this.dirty)
            {
                int gray = (r * 30 + g * 59 + b * 11) / 100;
                int g2 = (r * 30 + g * 70) / 100;
                int b2 = (r * 30 + b * 70) / 100;
                r = gray;
                g = g2;
                b = b2;
            }

            this.data[i << 2] = (byte)r;
            this.data[(i << 2) + 1] = (byte)g;
            this.data[(i << 2) + 2] = (byte)b;
            this.data[(i << 2) + 3] = (byte)a;
        }
    }
}
