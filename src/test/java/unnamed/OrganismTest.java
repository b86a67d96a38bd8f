/*
 * Tests of Organism's weighted rolls: fill runs Organism.distribute with a fixed seed of 7 into a
 * new 27-slot SlotCache, then reduces the chest to three numbers that each test checks. A change
 * in how distribute draws from the Random can shift which slots fill, but not these summaries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class OrganismTest {

    /**
     * Returns {bitmask of item kinds seen, largest meta seen, count of non-null slots}; the shift
     * keeps only the low 5 bits of kind, so the mask is exact only for kinds 0 to 31.
     */
    private static int[] fill(Organism[] entries, int rolls) {
        SlotCache chest = new SlotCache("", 27);
        Organism.distribute(new Random(7L), entries, chest, rolls);
        int[] kindAndCounts = new int[] {0, 0, 0};
        for (int i = 0; i < chest.capacity(); ++i) {
            ItemStack stack = chest.getEntry(i);
            if (stack != null) {
                // Kind 3 sets bit 8, so a chest holding only kind-3 stacks gives 1 << 3 however
                // many stacks there are.
                kindAndCounts[0] |= 1 << stack.kind;
                // The first test expects this to lie between its entry's bounds 4 and 6, and the
                // second expects 1.
                kindAndCounts[1] = Math.max(kindAndCounts[1], stack.meta);
                ++kindAndCounts[2];
            }
        }
        return kindAndCounts;
    }

    @Test
    void aRollPutsOneStackOfACountInRangeWhenTheTemplateHoldsIt() {
        int[] result = fill(new Organism[] {new Organism(new ItemStack(3, 64, 0), 4, 6, 1)}, 1);
        assertEquals(1 << 3, result[0]);
        assertTrue(result[1] >= 4 && result[1] <= 6);
        assertEquals(1, result[2]);
    }

    @Test
    void aCountAboveTheTemplatesOwnCountIsPlacedAsSingleItems() {
        // The test asserts only that every placed stack has meta 1 and that there are at least two
        // of them.
        int[] result = fill(new Organism[] {new Organism(4, 0, 5, 5, 1)}, 1);
        assertEquals(1 << 4, result[0]);
        assertEquals(1, result[1]);
        assertTrue(result[2] >= 2);
    }

    @Test
    void anEntryOfWeightZeroIsNeverDrawnAndConcatKeepsTheOrder() {
        // With never at weight 0 and always at 3, only kind 2 may appear over 20 rolls, so the
        // mask must be exactly bit 2.
        Organism never = new Organism(1, 0, 1, 1, 0);
        Organism always = new Organism(2, 0, 1, 1, 3);
        Organism[] joined = Organism.concat(new Organism[] {never}, always);
        assertArrayEquals(new Organism[] {never, always}, joined);
        assertEquals(1 << 2, fill(joined, 20)[0]);
    }
}
