/*
 * Joins two IndexedList instances into one indexed sequence: left's entries come first, then
 * right's. handleLavaFire serves as the length, and index-based calls are routed by comparing the
 * index against left's length.
 */
package unnamed;

public class PairedNodes implements IndexedList {

    private String name;

    private IndexedList left;
    private IndexedList right;

    public PairedNodes() {}

    public PairedNodes(final String name,
                       final IndexedList left,
                       final IndexedList right) {
        this.name = name;

        this.left = left;
        this.right = right;
    }

    @Override
    public int handleLavaFire() {
        // Combined length is the sum of both parts, e.g. 3 and 4 give 7.
        return left.handleLavaFire() + right.handleLavaFire();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Tile get(final int i) {
        // Indices past left's length are shifted into right; with left length 3, index 5 becomes
        // right.get(2).
        if (i >= left.handleLavaFire()) {
            return right.get(i - left.handleLavaFire());
        }

        return left.get(i);
    }

    @Override
    public Tile subList(final int i,
                              final int i1) {
        if (i >= left.handleLavaFire()) {
            // Only the start index is shifted; i1 is passed to the chosen side as given.
            return right.subList(i - left.handleLavaFire(), i1);
        }

        return left.subList(i, i1);
    }

    @Override
    public void set(final int i,
                    final Tile k) {
        if (i >= left.handleLavaFire()) {
            right.set(i - left.handleLavaFire(), k);
            return;
        }

        left.set(i, k);
    }

    @Override
    public int getCount() {
        return left.getCount();
    }

    @Override
    public void clear() {
        // Clears both halves, left first.
        left.clear();
        right.clear();
    }

}
