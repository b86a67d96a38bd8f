package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * List of {@link ChainBuilder}s backed by a {@link LinkedList}.
 */
public final class ItemList implements ModelSource {

    private final List items = new LinkedList();

    public final ItemList add(ChainBuilder listener) {
        this.items.add(listener);
        return this;
    }

    /**
     * Wraps this list in an {@link ItemLookupMap} inside a {@link PropertyMap}.
     */
    @Override
    public final AbstractQuery getModel() {
        return new PropertyMap(new ItemLookupMap(this));
    }

    ItemList() {
    }

    /**
     * Returns the backing list of the given instance.
     */
    static List getItems(ItemList list) {
        return list.items;
    }

    private AbstractFormScreen createView() {
        return new PropertyMap(new ItemLookupMap(this));
    }
}
