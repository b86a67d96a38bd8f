/*
 * Decides which coordinates get a structure start and creates a WorldGenerator, sharing this
 * generator's world and random, for each chosen one.
 */
package unnamed;

public final class RandomSpawner extends StructureGenerator {
    public static boolean assertionsDisabled;

    @Override
    protected final boolean canSpawnAt(final int n, final int n2) {
        boolean b = !RandomSpawner.assertionsDisabled;
        if (b) {
            if (this.random.nextInt(100) == 0) {
                if (!b) {
                    return false;
                }
                // This check passes with chance max(|n|,|n2|)/80, capped at 1. At (40,-10) that is
                // 40/80, so 1 in 200 overall. At (0,0) it never passes, because nextInt(80) is
                // never below 0.
                if (this.random.nextInt(80) < Math.max(Math.abs(n), Math.abs(n2))) {
                    if (b) {
                        return true;
                    }
                    return false;
                }
            }
            if (b) {
                return false;
            }
        }
        return false;
    }

    @Override
    protected final ShapeGroup createStart(final int n, final int n2) {
        return (!RandomSpawner.assertionsDisabled) ? new WorldGenerator(this.world, this.random, n, n2) : null;
    }
}
