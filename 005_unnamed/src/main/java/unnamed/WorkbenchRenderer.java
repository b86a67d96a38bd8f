/*
 * Renders a WorkbenchBlock in passes: pass 0 prepares the level and enables normalization and
 * alpha blending, pass 1 disables blending and resets the colour to opaque white, and renderBlock
 * scales by the block's interpolated animation value.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.*;

public class WorkbenchRenderer extends EntityRenderer {
	private World5 level;

	public WorkbenchRenderer(World5 world, World5 level, float partialTicks) {
		super(world, partialTicks);
		this.level = level;
	}

	protected boolean beginPass(WorkbenchBlock b, int pass) {
		if (pass == 0) {
			prepareRender(level);
			glEnable(GL_NORMALIZE);
			glEnable(GL_BLEND);
			glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
			return true;
		} else if (pass == 1) {
			glDisable(GL_BLEND);
			glColor4f(1, 1, 1, 1);
		}
		return false;
	}

	protected void scaleForBlock(WorkbenchBlock b, float partialTicks) {
		float partialFactor = (b.animationStart + (b.animationEnd - b.animationStart) * partialTicks) / (b.scaleBase * 0.5f + 1);
		float s = 1 / (partialFactor + 1);
		float as = b.scaleBase;
		// Y is scaled by the inverse of x and z, so widening squashes height; scaleBase 1 with
		// interpolated value 1.5 gives factor 1, s 0.5, x and z 0.5, y 2.
		glScalef(s * as, (1 / s) * as, s * as);
	}

	@Override
	protected void renderBlock(Block b, float partialTicks) {
		scaleForBlock((WorkbenchBlock) b, partialTicks);
	}

	@Override
	protected boolean beginPass(Block b, int pass) {
		return beginPass((WorkbenchBlock) b, pass);
	}
}
