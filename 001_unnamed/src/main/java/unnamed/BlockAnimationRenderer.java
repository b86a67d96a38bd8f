/*
 * Draws the source entity moving from its own position toward the target's, over three update
 * ticks. Each frame, renderParticle squares the tick progress so the motion starts slowly and
 * speeds up. It tints the model with the world light at the point it has reached. onUpdate
 * advances the shared frame counter and kills the effect when the counter reaches frameCount.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * 
 * Cell move animation entity
 *
 */
public final class BlockAnimationRenderer
extends Particle14 {

	/**
	 * Source block
	 */
	private Entity8 source;
	
	/**
	 * Target block
	 */
	private Entity8 target;
	
	/**
	 * Frame counter
	 */
	private int frameCounter;
	
	/**
	 * Frame count
	 */
	private int frameCount;
	
	/**
	 * Vertical offset of the target position
	 */
	private float offset;

	public BlockAnimationRenderer(World3 world, Entity8 source, Entity8 target, float partialTicks) {
		super(world, source.posX, source.posY, source.posZ, source.motionX, source.motionY, source.motionZ);
		
		// Frame counter
		frameCounter = 0;
		
		this.source = source;
		this.target = target;
		
		frameCount = 3;
		offset = -0.5F;
	}

	@Override
	public final void renderParticle(VertexBatchBuilder tessellator, float partialTicks, float rotX, float rotZ, float rotXZ, float rotYZ, float rotXY) {
		
		// Quadratic interpolation
		float progressSq = (frameCounter + partialTicks) / frameCount;
		// Example: on frame 1 with partialTicks 0.5, (1 + 0.5) / 3 = 0.5, which squares to 0.25,
		// so the model is drawn a quarter of the way to the target.
		float progress = progressSq * progressSq;
		
		// Only the current source position is read, while the target is interpolated between
		// ticks, so a moving target is followed smoothly.
		double sx = source.posX;
		double sy = source.posY;
		double sz = source.posZ;
		
		double tx = target.lastTickPosX + (target.posX - target.lastTickPosX) * partialTicks;
		double ty = target.lastTickPosY + (target.posY - target.lastTickPosY) * partialTicks + offset;
		double tz = target.lastTickPosZ + (target.posZ - target.lastTickPosZ) * partialTicks;
		
		double ix = sx + (tx - sx) * progress;
		double iy = sy + (ty - sy) * progress;
		double iz = sz + (tz - sz) * progress;
		
		int bx = MathUtil4.floorInt(ix);
		// Light is sampled from the block containing the interpolated point.
		int by = MathUtil4.floorInt(iy + yOffset / 2.0F);
		int bz = MathUtil4.floorInt(iz);
		
		float brightness = worldObj.getLightBrightness(bx, by, bz);
		
		
		// Position is shifted by the shared interpolation offsets of the particles before
		// rendering.
		double dx = ix - deltaRotationYaw;
		double dy = iy - interpOffsetY;
		double dz = iz - interpOffsetZ;
		
		GL11.glColor4f(brightness, brightness, brightness, 1.0F);
		
		RenderManager2.renderer.renderParticle(source, (float) dx, (float) dy, (float) dz, source.rotationYaw, partialTicks);
		
	}

	@Override
	public final void onUpdate() {
		
		frameCounter++;
		
		// The counter starts at 0 and rises by one per update, so this equality is met on the
		// third update.
		if(frameCounter == frameCount) {
			setDead();
		}
		
	}

	@Override
	public final int getFXLayer() {
		return 3;
	}

}
