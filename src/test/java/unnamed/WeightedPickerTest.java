/*
 * Feeds WeightedPicker a Random whose nextInt returns a chosen draw, then checks which element's
 * span of weights holds that draw. Both list and array input are covered, along with the error
 * thrown when nothing can be picked.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

class WeightedPickerTest {
    private static Random fixed(int value) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // The bound must be 10, the sum of the weights 2 + 0 + 3 + 5, so the draw is taken
                // over the total weight.
                assertEquals(10, bound);
                return value;
            }
        };
    }

    @Test
    void picksTheElementWhoseRankSpanHoldsTheDraw() {
        Ranked a = new Ranked(2), zero = new Ranked(0), b = new Ranked(3), c = new Ranked(5);
        List<Ranked> list = List.of(a, zero, b, c);
        // The spans run a 0 to 1, zero none, b 2 to 4 and c 5 to 9: draw 1 lands in a, draws 2 and
        // 4 in b, draws 5 and 9 in c, and the zero-weight element is never picked.
        assertSame(a, WeightedPicker.pickWeighted(fixed(1), list));
        assertSame(b, WeightedPicker.pickWeighted(fixed(2), list));
        assertSame(b, WeightedPicker.pickWeighted(fixed(4), list));
        assertSame(c, WeightedPicker.pickWeighted(fixed(9), list));
        Ranked[] array = {a, zero, b, c};
        assertSame(b, WeightedPicker.pickWeighted(fixed(4), array));
        assertSame(c, WeightedPicker.pickWeighted(fixed(5), array));
    }

    @Test
    void nothingToPickIsAnError() {
        Random random = new Random(1);
        assertThrows(IllegalArgumentException.class, () -> WeightedPicker.pickWeighted(random, List.of()));
        // An empty list and a total weight of zero both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> WeightedPicker.pickWeighted(random, new Ranked[] {new Ranked(0)}));
    }
}
