package unnamed;

/**
 * The visitor that TagStackWriter keeps on its stack while a map is open: each field of the map
 * is added to the map's ItemList; a value outside a field is an error.
 */
final class MessageFormatter implements PieceVisitor {
    private final ItemList items;

    MessageFormatter(TagStackWriter writer, ItemList items) {
        this.items = items;
    }

    @Override
    public final void visit(ChainBuilder field) {
        this.items.add(field);
    }

    @Override
    public final void visit(ModelSource source) {
        throw new RuntimeException("A map holds only named fields");
    }
}
