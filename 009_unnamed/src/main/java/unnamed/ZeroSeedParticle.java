/*
 * A ParticleBase subclass that passes its arguments to the parent constructor and returns zero
 * from randomAmount.
 */
package unnamed;

import java.util.Random;

public class ZeroSeedParticle
        extends ParticleBase
{

    public ZeroSeedParticle(int i, int i1, ParticleSettings arrayofMatrix, boolean flag) {
        super(i, i1, arrayofMatrix, flag);
    }

    @Override
    public int randomAmount(Random random) {
        return 0;
    }
}
