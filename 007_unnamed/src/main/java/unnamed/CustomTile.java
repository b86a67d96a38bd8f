/*
 * A tile that always uses Materials.MATERIAL; only its coordinates vary.
 */
package unnamed;

public class CustomTile extends Tile2 {
    protected CustomTile(int x, int y) {
        super(x, y, Materials.MATERIAL);
    }
}
