/*
 * A visitor of fixed depth one that accepts a node when its cell matches the limit: a ChunkCache
 * by its index, otherwise a READY cell only when limit is zero.
 */
package unnamed;

class EdgeVisitor extends Visitor {
    final int limit;
    final CursorHandle cursor;

    EdgeVisitor(CursorHandle cursor, LevelAccess level, Region area, int x, int y, int z, int limit) {
        super(level, area, x, y, z);

        this.cursor = cursor;
        this.limit = limit;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    @Override
    public boolean visit(Node node) {
        if (node.getCell() instanceof ChunkCache) {
            return ((ChunkCache) node.getCell()).index == limit;
        } else {
            System.out.println(node.getCell().state + ", " + limit);
            if (node.getCell().state == PollingThread.STATE.READY) {
                return limit == 0;
            }

            return false;
        }
    }

    @Override
    public int getMaxDepth() {
        // The cap grows by 16 per limit step; for example, limit 2 gives 15 + 32 = 47.
        return 15 + limit * 16;
    }
}
