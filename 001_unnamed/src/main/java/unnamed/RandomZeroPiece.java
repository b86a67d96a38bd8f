/*
 * Passes every constructor argument to GuardedFeature unchanged, and quantityDropped always
 * returns zero, so it drops nothing.
 */
package unnamed;

import java.util.Random;

public final class RandomZeroPiece extends GuardedFeature {
	
	public RandomZeroPiece(int id, int textureIndex, Material2 material, boolean flag) {
		super(id, textureIndex, material, flag);
	}
	
	@Override
	public final int quantityDropped(Random random) {
		return 0;
	}
}
