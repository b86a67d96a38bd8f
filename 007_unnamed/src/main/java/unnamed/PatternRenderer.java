/*
 * Registers twenty pattern entries with a World5 by pairing each of the five materials in the
 * first row of pieces with each of the four patterns; each result comes from the pieces row one
 * below that pattern's index.
 */
package unnamed;

public class PatternRenderer {
	/**
	 * Each string is one row of a shape, and render pairs its 'X' cells with the material.
	 */
	private String[][] patterns = new String[][]{
			new String[]{
					"XXX",
					"X X"
			},
			new String[]{
					"X X",
					"XXX",
					"XXX"
			},
			new String[]{
					"XXX",
					"X X",
					"X X"
			},
			new String[]{
					"X X",
					"X X"
			}
	};

	// First row holds the materials; each following row holds the results for the pattern of the same index.
	private Object[][] pieces = new Object[][]{
			new Object[]{
					Tile.TILE_0, Block.TILE_7, Tile.TILE_1, Tile.TILE_2, Tile.TILE_3
			},
			new Object[]{
					Tile.TILE_4, Tile.TILE_5, Tile.TILE_6, Tile.TILE_8, Tile.TILE_9
			},
			new Object[]{
					Tile.TILE_10, Tile.TILE_11, Tile.TILE_12, Tile.TILE_13, Tile.TILE_14
			},
			new Object[]{
					Tile.TILE_15, Tile.TILE_16, Tile.TILE_17, Tile.TILE_18, Tile.TILE_19
			},
			new Object[]{
					Tile.TILE_20, Tile.TILE_21, Tile.TILE_22, Tile.TILE_23, Tile.TILE_24
			},
	};

	public void render(World5 world5) {
		for (int i = 0; i < pieces[0].length; i++) {
			Object centerPeace = pieces[0][i];
			// pieces has one more row than patterns, so j indexes patterns while j + 1 skips the
			// materials row; for example, i=1 and j=0 pair Block.TILE_7 and pattern 0 with
			// Tile.TILE_4.
			for (int j = 0; j < pieces.length - 1; j++) {
				// The cast holds because only row 0 contains a Block.
				Tile outerTile = (Tile) pieces[j + 1][i];
				world5.render(new Marker(outerTile), patterns[j],
						'X', centerPeace);
			}
		}
	}
}
