/*
 * Builds the spawn-counter pools for a chamber piece. The constructor fills mainPool from
 * StructurePieceSelector.mainCounters() and entries from counters(). It sets each counter's count
 * to 0 before adding that same object to its list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class ItemPool extends ChamberPiece {
    public static int shuffleSeed = 0;

    @SuppressWarnings("unchecked")
    public ItemPool(Random random, int i, int j) {
        super(random, i, j);
        int state = shuffleSeed;
        SpawnCounter array[];
        int length = (array = StructurePieceSelector.mainCounters()).length;
        if (state >= 1 && state <= 10) {
            // these states never leave this loop
            while (true) {
            }
        }
        for (int index = 0; index < length; index++) {
            SpawnCounter group =
                    array[index];
            group.count = 0;
            // mainPool is already non-null here even though it is declared below, because Java
            // runs field initializers right after super() returns.
            mainPool.add(group);
        }

        // entries has no initializer, so it has to be created before the second loop adds to it.
        entries = new ArrayList<SpawnCounter>();
        SpawnCounter array1[];
        int j1 = (array1 = StructurePieceSelector.counters()).length;
        for (int index = 0; index < j1; index++) {
            SpawnCounter group =
                    array1[index];
            group.count = 0;
            entries.add(group);
        }
    }

    public ArrayList poolEntries = new ArrayList();
    public SpawnCounter selectedEntry;
    public List entries;
    public List mainPool = new ArrayList();
}
