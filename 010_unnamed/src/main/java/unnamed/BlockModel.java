package unnamed;

/**
 * The pictures a hanging piece (MovingPieceEntity) can show: each has the key it is saved and sent
 * under, its size in pixels (16 to a block) and where it starts on the picture texture. The first
 * commit names only the default one; the list of the others is not given by the code, so the
 * default, one block on the texture's first tile, is the one entry.
 */
public enum BlockModel {
    DEFAULT("DEFAULT", 16, 16, 0, 0);

    /** The longest key, the bound for a key read from the network. */
    public static final int MAX_LENGTH;

    public final String key;
    public final int sizeX;
    public final int sizeY;
    public final int texU;
    public final int texV;

    static {
        int longest = 0;
        for (BlockModel model : values()) {
            longest = Math.max(longest, model.key.length());
        }
        MAX_LENGTH = longest;
    }

    BlockModel(String key, int sizeX, int sizeY, int texU, int texV) {
        this.key = key;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.texU = texU;
        this.texV = texV;
    }
}
