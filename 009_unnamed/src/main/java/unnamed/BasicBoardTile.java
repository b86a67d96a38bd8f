package unnamed;

public class BasicBoardTile extends Blocks {
    public BasicBoardTile(int w, int h) {
        // Every tile gets the basic material; only the size varies.
        super(w, h, BlockMaterial.basic);
    }
}
