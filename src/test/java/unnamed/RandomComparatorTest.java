/*
 * compare ignores both arguments and returns 1 or -1 from the next boolean of the Random it holds.
 * A second Random with the same seed, 21, predicts all 20 results.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

class RandomComparatorTest {
    @Test
    void theOrderFollowsTheRandomSource() {
        Random expected = new Random(21);
        RandomComparator comparator = new RandomComparator(new Random(21));
        for (int i = 0; i < 20; i++) {
            assertEquals(expected.nextBoolean() ? 1 : -1, comparator.compare("a", "a"));
        }
    }
}
