/*
 * Draws a living entity enlarged by a fixed factor of 6 on x, y and z: preRenderScale applies
 * GL11.glScalef to the current matrix before drawing, unless assertionsSkipped is set.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ScaledEffect extends LivingEntityRenderer {

	public static boolean assertionsSkipped;
	private float scale;

	public ScaledEffect(Renderer2 brother, float w, float h) {
		super(brother, 3.0F);
		this.scale = 6.0F;
	}

	private void getWorld() {
		boolean magi = assertionsSkipped;
		if (!magi) {
			GL11.glScalef(scale, scale, scale);
		}
	}

	@Override
	protected final void preRenderScale(LivingEntity3 entity, float w) {
		boolean magi = assertionsSkipped;
		if (!magi) {
			GL11.glScalef(scale, scale, scale);
		}
	}
}
