/*
 * Id list that clears its inherited entries right after the superclass setup with the given
 * capacity.
 */
package unnamed;

public class BlockIdList extends AbstractIdList {
    public BlockIdList(int capacity) {
        super(capacity);
        entries.clear();
    }
}
