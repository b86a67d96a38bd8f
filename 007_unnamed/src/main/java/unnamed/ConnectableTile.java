/*
 * Decides whether this tile joins a neighbour, using the neighbour's kind and the count
 * TILE_SELF.getConnections() reports; the constructor gives the base class a fixed sixteen-kind
 * list.
 */
package unnamed;

public class ConnectableTile extends ConnectedTileBase {
	private static Tile2[] CONNECTABLE_TILES = new Tile2[]{
		Tile2.TILE_1, Tile2.TILE_2, Tile2.TILE_3, Tile2.TILE_4, Tile2.TILE_5,
		Tile2.TILE_6, Tile2.TILE_7, Tile2.TILE_8, Tile2.TILE_9, Tile2.TILE_10,
		Tile2.TILE_11, Tile2.TILE_12, Tile2.TILE_13, Tile2.TILE_14, Tile2.TILE_15,
		Tile2.TILE_16
	};

	protected ConnectableTile(int id, Level2 level) {
		super(id, 2, level, CONNECTABLE_TILES);
	}

	@Override
	public boolean canConnect(Tile2 tile) {
		// Connect to Tile17 only with exactly 3 connections
		if (tile == Tile2.TILE_17) {
			// Equality, not a minimum: at four connections this returns false.
			return TILE_SELF.getConnections() == 3;
		}

		// These tiles need at least 2 connections
		if (tile == Tile2.TILE_12 || tile == Tile2.TILE_11
				|| tile == Tile2.TILE_9 || tile == Tile2.TILE_10
				|| tile == Tile2.TILE_18 || tile == Tile2.TILE_19) {
			return TILE_SELF.getConnections() >= 2;
		}

		// These tiles need at least 1 connection
		if (tile == Tile2.TILE_7 || tile == Tile2.TILE_6
				|| tile == Tile2.TILE_16 || tile == Tile2.TILE_15) {
			return TILE_SELF.getConnections() >= 1;
		}
		// Reached only by kinds not matched above; a match on either id joins regardless of count,
		// and anything else is refused.
		if (tile.id == TileIds.firstId) {
			return true;
		}
		if (tile.id == TileIds.secondId) {
			return true;
		}
		return false;
	}
}
