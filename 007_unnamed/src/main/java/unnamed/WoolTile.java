package unnamed;

public class WoolTile extends Tile
{
    public WoolTile()
    {
        super(35, 64, Material.cloth);
    }
    
    @Override
    public int getTexture(final int side, final int meta) {
        if (meta == 0) {
            return this.tex;
        }
        // Only the low four meta bits count; meta 1 inverts to 14, giving 113 + 1 + 6 * 16 = 210.
        final int inverted = ~(meta & 0xF);
        // High bit picks the column, low three bits pick the row of the colour texture
        return 113 + ((inverted & 0x8) >> 3) + (inverted & 0x7) * 16;
    }
    
    @Override
    protected int getTextureId(final int side) {
        return side;
    }
    
    public static int getInvertedMeta(final int meta) {
        return ~meta & 0xF;
    }
    
    public static int getInvertedColor(final int color) {
        return ~color & 0xF;
    }
}
