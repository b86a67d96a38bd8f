package unnamed;

import java.util.Random;

/**
 * Abstract base class holding two integer values filled in by sampling
 * from a random source.
 */
public abstract class AbstractSampler {

    protected int baseValue;
    protected int extraValue;

    public abstract void sample(Random par1Random, boolean par2);

    protected AbstractSampler() {}

    public final int getBaseValue() {
        return this.baseValue;
    }

    public final int getExtraValue() {
        return this.extraValue;
    }
}
