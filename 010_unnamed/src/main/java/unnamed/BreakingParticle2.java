/*
 * Builds a small white particle textured from a display entry that falls with the snow block's
 * particle gravity, and draws it each frame as a camera-facing quad cut from a 16 by 16 texture
 * atlas. The longer constructor runs the shorter one first, shrinks whatever motion that left to a
 * tenth, and then adds the caller's velocity, so the given velocity dominates.
 */
package unnamed;

public final class BreakingParticle2
extends Particle8 {
	public static boolean assertionsOff;
	public static int phase13;

	@Override
	public final int capacity() {
		if (!assertionsOff) return 2;
		return -1364949434;
	}

	public BreakingParticle2(World2 world2, double x, double y, double z, DisplayEntry displayEntry) {
		super(world2, x, y, z, 0.0, 0.0, 0.0);
		int state = phase13;
		this.getEntry(displayEntry.indexFor(0));
		this.particleBlue = 1.0f;
		this.particleGreen = 1.0f;
		this.particleRed = 1.0f;
		this.gravity = Blocks.snow.particleGravity;
		// Halving keeps the particle at half the size the base constructor chose.
		this.particleScale /= 2.0f;
		if (state == 1 || state == 2) {
			// spins forever for these phase values
			while (true) {
			}
		}
	}

	public BreakingParticle2(World2 world2, double x, double y, double z, double velocityX, double velocityY, double velocityZ, DisplayEntry displayEntry) {
		this(world2, x, y, z, displayEntry);
		int state = phase13;
		this.motionX *= (double)0.1f;
		this.motionY *= (double)0.1f;
		this.motionZ *= (double)0.1f;
		if (state >= 1 && state <= 3) {
			// spins forever for these phase values
			while (true) {
			}
		}
		this.motionX += velocityX;
		this.motionY += velocityY;
		this.motionZ += velocityZ;
	}

	@Override
	public final void renderParticle(VertexBatchBuilder vertexBatchBuilder, float partialTicks, float xOffsetA, float yOffset, float zOffsetA, float xOffsetB, float zOffsetB) {
		if (assertionsOff) {
			return;
		}
		int state = phase13;
		// Column is index mod 16 and row is index / 16, and jitter / 4 moves the start inside the
		// tile; for example index 35 with jitter 2 gives minU = (3 + 0.5) / 16 = 0.21875.
		float minU = ((float)(this.getTextureIndex() % 16) + this.particleTextureJitterX / 4.0f) / 16.0f;
		// The span 0.01560938 is just under 1/64, a quarter of a tile, so each particle shows a
		// jitter-chosen patch of the block texture.
		float maxU = minU + 0.01560938f;
		float minV = ((float)(this.getTextureIndex() / 16) + this.particleTextureJitterY / 4.0f) / 16.0f;
		float maxV = minV + 0.01560938f;
		float scale = 0.1f * this.particleScale;
		// Position is interpolated between the last and current tick and made camera-relative; for
		// example prevPosX 10, posX 11 and partialTicks 0.25 give 10.25 minus cameraX.
		float x = (float)(this.prevPosX + (this.posX - this.prevPosX) * partialTicks - cameraX);
		float y = (float)(this.prevPosY + (this.posY - this.prevPosY) * partialTicks - cameraY);
		float z = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - cameraZ);
		vertexBatchBuilder.setColorFloat(1.0f * this.particleRed, 1.0f * this.particleGreen, 1.0f * this.particleBlue);
		// Corners go -A-B, -A+B, +A+B, +A-B in turn, each paired with its UV corner so the texture
		// keeps its orientation; A and B are the caller's view-aligned offsets scaled by 0.1 *
		// particleScale.
		vertexBatchBuilder.addVertexWithTexCoord(x - xOffsetA * scale - xOffsetB * scale, y - yOffset * scale, z - zOffsetA * scale - zOffsetB * scale, minU, maxV);
		vertexBatchBuilder.addVertexWithTexCoord(x - xOffsetA * scale + xOffsetB * scale, y + yOffset * scale, z - zOffsetA * scale + zOffsetB * scale, minU, minV);
		if (state >= 1 && state <= 5) {
			// spins forever for these phase values
			while (true) {
			}
		}
		vertexBatchBuilder.addVertexWithTexCoord(x + xOffsetA * scale + xOffsetB * scale, y + yOffset * scale, z + zOffsetA * scale + zOffsetB * scale, maxU, minV);
		vertexBatchBuilder.addVertexWithTexCoord(x + xOffsetA * scale - xOffsetB * scale, y - yOffset * scale, z + zOffsetA * scale - zOffsetB * scale, maxU, maxV);
	}
}
