package unnamed;

public class BubbleParticle extends Particle8 {
	public BubbleParticle(World2 level, double d, double d1, double d2, double d3, double d4, double d5) {
		super(level, d, d1, d2, d3, d4, d5);
		particleRed = particleGreen = particleBlue = 1.0F;
		getEntry(32);
		setSize(0.02F, 0.02F);
		particleScale *= rand.nextFloat() * 0.6F + 0.2F;
		motionX = d3 * 0.2F + (float) (Math.random() * 2.0 - 1.0) * 0.02F;
		motionY = d4 * 0.2F + (float) (Math.random() * 2.0 - 1.0) * 0.02F;
		motionZ = d5 * 0.2F + (float) (Math.random() * 2.0 - 1.0) * 0.02F;
		// Lifetime countdown: 8 divided by a value in 0.2 to 1.0 gives about 8 to 40 ticks.
		age = (int) (8.0 / (Math.random() * 0.8 + 0.2));
	}

	@Override
	public void onUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		motionY += 0.002;
		moveEntity(motionX, motionY, motionZ);
		motionX *= 0.85F;
		motionY *= 0.85F;
		motionZ *= 0.85F;

		// Dies once the block it occupies is no longer water (StateNode.cornerNode).
		if (world.getBlockMaterial(MathUtil.floor(posX), MathUtil.floor(posY),
			MathUtil.floor(posZ)) != StateNode.cornerNode) {
			setDead();
		}
		if (age-- <= 0) {
			setDead();
		}
	}
}
