package unnamed;

import java.util.Random;

public class SeedGenerator extends GeneratorBase {
    /**
     * All four entries start false, because Java fills new boolean arrays with false.
     */
    private boolean[] flags = new boolean[4];

    /**
     * Static, so every SeedGenerator shares these same six Organism instances.
     */
    private static final Organism[] ORGANISMS = new Organism[] {
            new Organism(Resources.SPECIES_1.DATA, 0, 1, 3, 3),
            new Organism(Resources.SPECIES_2.DATA, 0, 1, 5, 10),
            new Organism(Resources.SPECIES_3.DATA, 0, 2, 7, 15),
            new Organism(Resources.SPECIES_4.DATA, 0, 1, 3, 2),
            new Organism(Resources.SPECIES_5.DATA, 0, 4, 6, 20),
            new Organism(Resources.SPECIES_6.DATA, 0, 3, 7, 16)
    };

    public SeedGenerator(Random random, int bodyType, int startAngle) {
        // 8 * 8 passes 64.
        super(random, bodyType, 8 *8, startAngle, 21, 15, 21);
    }

}
