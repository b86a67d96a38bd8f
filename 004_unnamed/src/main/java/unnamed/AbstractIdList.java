package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entries made with room for the given number of them (BlockIdList).
 */
public abstract class AbstractIdList {
    protected final List entries;

    protected AbstractIdList(int capacity) {
        this.entries = new ArrayList(capacity);
    }
}
