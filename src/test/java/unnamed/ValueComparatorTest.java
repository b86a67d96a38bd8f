/*
 * Sorts anonymous Collidable objects with ValueComparator and checks that a larger getId comes
 * first and that equal ids keep their input order; ranked fills in only the id, and the other
 * methods return false or null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 005's recipe ordering: the higher rank sorts first, equal ranks keep their order. */
class ValueComparatorTest {
    private static Collidable ranked(int id) {
        return new Collidable() {
            public int getId() { return id; }
            public boolean intersects(ItemContainer container) { return false; }
            public ItemStack getBounds() { return null; }
            public ItemStack getCenter(ItemContainer grid) { return null; }
        };
    }

    @Test
    void higherRanksComeFirst() {
        // The two rank-4 entries test the order of equal ranks. mid is listed before mid2, and
        // List.sort is stable, so they must come out in that same order.
        Collidable low = ranked(1), high = ranked(9), mid = ranked(4), mid2 = ranked(4);
        List<Object> list = new ArrayList<>(List.of(low, mid, high, mid2));
        list.sort(new ValueComparator(null));
        assertEquals(List.of(high, mid, mid2, low), list);
    }
}
