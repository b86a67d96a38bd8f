/*
 * Builds a small white particle that drifts from a scaled-down initial velocity, slowly rises,
 * slows each tick, and dies either when its block material is not StateNode.cornerNode or when its
 * random lifetime runs out.
 */
package unnamed;

public final class SparkParticle extends Particle8 {

	public SparkParticle(World2 world2, double x, double y, double z, double vX, double vY, double vZ) {
		super(checkStage(world2), x, y, z, vX, vY, vZ);
		particleRed   = 1.0F;
		particleGreen = 1.0F;
		particleBlue  = 1.0F;
		getEntry(32);

		setSize(0.02F, 0.02F);

		// The scale is multiplied by a factor in [0.2, 0.8).
		particleScale *= this.rand.nextFloat() * 0.6F + 0.2F;
		// Each axis keeps a fifth of the given velocity plus a jitter in [-0.02, 0.02).
		motionX = vX * 0.2F + (float)((Math.random() * 2.0D) - 1.0D) * 0.02F;
		motionY = vY * 0.2F + (float)((Math.random() * 2.0D) - 1.0D) * 0.02F;
		motionZ = vZ * 0.2F + (float)((Math.random() * 2.0D) - 1.0D) * 0.02F;
		// The divisor lies in [0.2, 1.0), so the lifetime is 8 to 40 updates; for a random 0.5 it
		// is 8 / 0.6 = 13.33, truncated to 13.
		maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
	}

	// flow states 1 to 5 never leave this loop; checked before the super constructor runs
	private static World2 checkStage(World2 world2) {
		int state = stage;
		if(state >= 1 && state <= 5) {
			while(true) {
			}
		}
		return world2;
	}

	public static int stage;
	public static boolean assertionsDisabled;

	/**
	 * Updates the entity's various states.
	 */
	@Override
	public final void onUpdate() {
		if(!assertionsDisabled) {
			int state = stage;

			prevPosX = posX;
			if(assertionsDisabled) return;

			prevPosY = posY;
			if(assertionsDisabled) return;

			// flow states 1 to 6 never leave this loop
			if(state >= 1 && state <= 6) {
				while(true) {
				}
			}

			prevPosZ = posZ;
			// A small upward push is added before moving, and all three velocity components then
			// shrink to 85% per update.
			motionY += 0.002D;
			moveEntity(motionX, motionY, motionZ);
			motionX *= 0.85F;
			motionY *= 0.85F;
			motionZ *= 0.85F;

			// The block under the floored position must have material StateNode.cornerNode, or the
			// particle dies at once.
			if(world.getMaterial(MathUtil3.floorDoubleToInt(posX), MathUtil3.floorDoubleToInt(posY), MathUtil3.floorDoubleToInt(posZ)) != StateNode.cornerNode) {
				if(assertionsDisabled) return;
				setDead();
				if(assertionsDisabled) return;
			}

			// The post-decrement compares the old value, so a maxAge of 2 survives updates at 2
			// and 1 and dies on the update that reads 0.
			if(maxAge-- <= 0) {
				if(assertionsDisabled) return;
				setDead();
				if(assertionsDisabled) return;
			}
		}
	}

}
