package unnamed;

import java.util.Random;

/**
 * The one shared random source for code that needs no seed of its own.
 */
public final class RandomHolder {
    public static final Random random = new Random();

    private RandomHolder() {}
}
