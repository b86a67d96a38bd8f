package unnamed;

public class LevelChunk {
	public float[] brightness;
	public float[] skyLight;
	public TileKind[] tiles;
	public int x;
	public int y;
	public long seed;
	final Level level;
	
	public LevelChunk(Level level, int x, int y) {
		this.level = level;
		this.brightness = new float[16 * 16];
		this.skyLight = new float[16 * 16];
		this.tiles = new TileKind[16 * 16];
		this.x = x;
		this.y = y;
		
		// Shifting by four turns chunk coordinates into tile coordinates, so chunk 2 starts at
		// tile 32.
		level.renderer.markDirty(brightness, x << 4, y << 4, 16, 16);
		level.renderer.markLightDirty(skyLight, x << 4, y << 4, 16, 16);
		level.renderer.markTilesDirty(tiles, x << 4, y << 4, 16, 16, false);
	}
	
	public TileKind getTile(int x, int y) {
		// Only the low four bits of each coordinate count, so (17, 2) reads index 1 + 2*16 = 33.
		return tiles[x & 15 | (y & 15) << 4];
	}
}
