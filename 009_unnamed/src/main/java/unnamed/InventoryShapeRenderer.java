package unnamed;

public class InventoryShapeRenderer extends Renderer {
    public Board board;
    public Inventory handshake = new HandshakePacket();

    public InventoryShapeRenderer(Item[] tiles) {
        board=new Board(this, tiles);
        // Sends the pattern once at construction, before any inventory change.
        onInventoryChanged(board);
    }

    @Override
    public void onInventoryChanged(Inventory inventory) {
        // The 2x2 board is laid out as the top-left corner of a 3x3 pattern; empty cells are -1.
        int[] pattern = new int[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                int id = -1;
                if (i < 2 && j < 2) {
                    // Board cells have row width 2 and pattern cells row width 3, so i=1, j=1
                    // reads child 3 into slot 4.
                    Item item = board.getChild(i + j * 2);
                    if (item != null) {
                        id = item.id;
                    }
                }
                pattern[i + j * 3] = id;
            }
        }
        handshake.send(0, Block.defaultBlock().write(pattern));
    }

    @Override
    public void render(Holder holder) {
        super.render(holder);
        for (int i = 0; i < 9; i++) {
            Item child = board.getChild(i);
            if (child != null) holder.add(child);
        }
    }
}
