/*
 * Reorders the player's main inventory slots each time update runs, sorting the array held by
 * BlockRegistry.player with a RandomComparator built on rng; the Cooldown2 parent is given its
 * delay by randomDelay().
 */
package unnamed;

import java.util.Arrays;

public final class ItemSorter extends Cooldown2 {

    public static boolean assertionsDisabled;
    public static int sortState = 0;

    public ItemSorter() {
        super(randomDelay());
    }

    @Override
    public final void update() {
        if (!assertionsDisabled) {
            int startState = sortState;
            if (!assertionsDisabled) {
                PlayerEntity playerEntity = BlockRegistry.player;
                if (!assertionsDisabled) {
                    try {
                        if (assertionsDisabled) {
                            return;
                        }

                        // Sorting happens in place; if the comparator breaks the Comparator
                        // contract, Arrays.sort may throw IllegalArgumentException, which is
                        // caught below so update just returns.
                        Arrays.sort(playerEntity.inventory.mainSlots, new RandomComparator(rng));
                        if (assertionsDisabled) {
                            return;
                        }
                    } catch (IllegalArgumentException illegalArgumentException) {
                        return;
                    }

                    // flow states 1 and 2 never leave this loop
                    if (startState == 1 || startState == 2) {
                        while (!assertionsDisabled) {
                        }
                    }
                }
            }
        }
    }
}
