package unnamed;

public class BlockCursorRenderer {
	public static BlockCursorRenderer instance = new BlockCursorRenderer();
	private Buffer buffer = new Buffer();
	private Cursor cursor = new Cursor();
	public void apply(Block block, int i, float f) {
		// Default-kind blocks draw the cursor; all other kinds draw the buffer.
		if (block.kind == Block.DEFAULT.kind) {
			Drawer.instance.draw(cursor, 0.0, 0.0, 0.0, 0.0F);
		} else {
			Drawer.instance.draw(buffer, 0.0, 0.0, 0.0, 0.0F);
		}
	}
}
