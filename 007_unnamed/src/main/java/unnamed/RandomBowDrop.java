/*
 * Picks one of two bow items at random.
 */
package unnamed;

import java.util.Random;

public class RandomBowDrop extends DropBase {
    @Override
    public Item createItem(Random random) {
        // nextInt(3) gives 0, 1 or 2, so BowItem comes one time in three.
        if (random.nextInt(3) == 0) {
            return new BowItem();
        } else {
            return new PlainBow();
        }
    }
}
