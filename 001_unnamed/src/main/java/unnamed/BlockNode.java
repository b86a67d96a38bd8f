/*
 * Node5 subclass whose answers are all fixed: every property query returns false or an empty
 * string, it has no children, and resolve yields null. accept hands the node to the visitor's
 * visit method and ignores the tracker, entry and key.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

class BlockNode extends Node5 {
    BlockNode(String key) {
        // Wraps one key as a single-element collection with empty tags.
        this(Collections.singletonList(key), "");
    }

    BlockNode(Collection keys, String tags) {
        super(keys, tags);
    }

    @Override
    final void accept(EntityTracker tracker, EntityRef entry, SpawnOptions visitor, String key) {
        visitor.visit(this);
    }

    public boolean isOpaque() {
        return false;
    }

    public boolean isReplaceable() {
        return false;
    }

    public boolean isFullCube() {
        return false;
    }

    public String getTexture() {
        return "";
    }

    public String getOverlay() {
        return "";
    }

    private static Void getVoid() {
        return null;
    }

    public List getChildren() {
        return Collections.emptyList();
    }

    @Override
    protected final Object resolve(String key) {
        return null;
    }
}
