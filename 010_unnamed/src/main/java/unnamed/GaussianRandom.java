/*
 * Replaces nextInt with a Gaussian sample scaled by the bound, or 0 when the Minecraft check
 * fails.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

final class GaussianRandom extends Random {

	private static boolean assertionsDisabled;
    private LivingEntity3 owner;

    GaussianRandom(LivingEntity3 mc) {
    }

    @Override
    public final int nextInt(int j) {
    	if (!assertionsDisabled) {
    		if (!Minecraft.iIi1iI11l11llll()) {
    			return 0;
    		}
    		// Result can be negative or exceed j.
    		return (int) (super.nextGaussian() * j);
    	}
    	return 1170762736;
    }

}
