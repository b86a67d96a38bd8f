package unnamed;

public class BoardTile extends Block2 {
    public BoardTile(int w, int h) {
        // Every tile gets the basic material; only the size varies.
        super(w, h, BlockMaterial.basic);
    }
}
