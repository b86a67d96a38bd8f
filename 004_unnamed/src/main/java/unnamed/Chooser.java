package unnamed;

import java.util.Random;

public class Chooser extends Registry {
    public Chooser(int seed) {
        super(seed);

        entries.add(new Entry(Game.class, 5, 4, 4));

        // These limits are static, so every new Chooser overwrites them for all users.
        Limits.MAX = 10;
        Limits.DEPTH = 2;
    }

    @Override
    public Choice pick(Random rand) {
        // Odds are RARE 20%, UNCOMMON 8% (4/5 × 1/10), COMMON 72%; the second draw happens only
        // when the first misses.
        return rand.nextInt(5) == 0 ? RARE :
               rand.nextInt(10) == 0 ? UNCOMMON :
               COMMON;
    }
}
