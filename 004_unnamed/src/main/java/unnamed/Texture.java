package unnamed;

/** A picture in memory, its pixels row by row as ARGB: a texture sheet, or one region that is copied onto a sheet. */
public class Texture {
    private final int width;
    private final int height;
    final int[] pixels;

    public Texture(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /** Copies the source onto this sheet with its top left at x, y; a rotated one lies on it turned a quarter clockwise. */
    public void copyFrom(int x, int y, Texture source, boolean rotated) {
        for (int row = 0; row < source.height; ++row) {
            for (int col = 0; col < source.width; ++col) {
                int at = rotated ? (y + col) * this.width + x + source.height - 1 - row : (y + row) * this.width + x + col;
                this.pixels[at] = source.pixels[row * source.width + col];
            }
        }
    }
}
