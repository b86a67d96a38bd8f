/*
 * A map from SlotRef entries of a MethodCode to fresh SlotRefs, layered in a parent chain where
 * each level has its own BitSet of entry indices. The constructor rejects a chain that reuses a
 * BitSet, then groups runs of type-8 entries under shared replacement refs. Lookups through get or
 * getEntry resolve which level owns an entry's index and read that level's children; lookupEntry
 * reads only this level.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class NestedLookupMap extends AbstractMap {

    final NestedLookupMap parent;
    public final BitSet bits;
    public final SlotRef rootKey;
    /**
     * Filled once by the constructor; keys are the type-8 entries of source.
     */
    private Map children;
    private MethodCode source;

    NestedLookupMap(MethodCode chunkdata, NestedLookupMap parent, BitSet bitset) {
        children = new HashMap();
        source = chunkdata;
        this.parent = parent;
        bits = bitset;
        // Compares by identity, so a BitSet object reused anywhere up the chain throws, even if an
        // equal but distinct BitSet would not.
        for (NestedLookupMap ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor.bits == bitset) {
                throw new RuntimeException((new StringBuffer("Recursive invocation of ")).append(bitset).toString());
            }
        }

        if (parent != null) {
            rootKey = new SlotRef();
        } else {
            rootKey = null;
        }
        // Consecutive type-8 entries share one new SlotRef; a non-type-8 entry owned by this map
        // ends the run. For entries [ref, ref, other-owned, ref] the first two map to one SlotRef
        // and the last gets another.
        SlotRef slotref = null;
        int size = chunkdata.entries.size();
        for (int entryIndex = 0; entryIndex < size; entryIndex++) {
            AbstractValue value;
            if ((value = chunkdata.entries.get(entryIndex)).getType() == 8) {
                SlotRef entryRef = (SlotRef) value;
                if (slotref == null) {
                    slotref = new SlotRef();
                }
                children.put(entryRef, slotref);
            } else if (findOwner(entryIndex) == this) {
                slotref = null;
            }
        }
    }

    // Outermost map in the parent chain whose bits contain the index
    public final NestedLookupMap findOwner(int i) {
        if (!bits.get(i)) return null;
        // An index in this map's bits but not in source.bits stays with this map, without
        // consulting any ancestor.
        if (!source.bits.get(i)) return this;
        NestedLookupMap owner = this;
        for (NestedLookupMap ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor.bits.get(i)) {
                owner = ancestor;
            }
        }
        return owner;
    }

    public final SlotRef getEntry(SlotRef entryref) {
        NestedLookupMap owner;
        // An entryref missing from source gives index -1, which BitSet.get rejects with
        // IndexOutOfBoundsException; an index outside bits makes findOwner return null, and the
        // lookup then throws NullPointerException.
        return (SlotRef) (owner = findOwner(source.entries.indexOf(entryref))).children.get(entryref);
    }

    public final SlotRef lookupEntry(SlotRef entryref) {
        // Unlike getEntry, no owner resolution: only refs mapped at this level are found.
        return (SlotRef) children.get(entryref);
    }

    public final Set entrySet() {
        return null;
    }

    private SlotRef getEntryFromObject(Object obj) {
        return getEntry((SlotRef) obj);
    }

    public final Object get(Object obj) {
        // A key that is not a SlotRef throws ClassCastException.
        return getEntry((SlotRef) obj);
    }
}
