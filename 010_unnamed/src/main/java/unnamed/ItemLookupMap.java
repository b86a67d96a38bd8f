/*
 * A raw HashMap filled once from the source list's items, mapping each entry's build() result to
 * its buildNext() result. A repeated key keeps the later value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

final class ItemLookupMap extends HashMap {
    private ItemList source;
    public static int copyPhase;

    ItemLookupMap(ItemList source) {
        this.source = source;

        Iterator iterator = ItemList.getItems(this.source).iterator();
        while (iterator.hasNext()) {
            ChainBuilder entry = (ChainBuilder)iterator.next();
            this.put(entry.build(), entry.buildNext());
        }
    }
}
