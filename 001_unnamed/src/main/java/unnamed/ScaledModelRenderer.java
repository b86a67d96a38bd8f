/*
 * Renders an entity model with a base value of 0.5. Before drawing, it scales the model from the
 * entity's interpolated counter, so the model widens and flattens as the counter grows.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ScaledModelRenderer extends ModelRendererBase {
	public ScaledModelRenderer() {
		super(new EntityModel(), 0.5F);
	}

	/**
	 * Performs the same computation as preRenderScale, for a target passed in directly.
	 */
	private static void scaleModel(ConfigTypeA target, float scale) {
		float progress = target.prevCounter + (target.counter - target.prevCounter) * scale;
		float time;
		// Negative progress is clamped to zero, which keeps squash at most 1.
		if((time = progress / 20.0F) < 0.0F) {
			time = 0.0F;
		}

		// At time 0, squash is 1 and both scales are 4.5. At progress 20 (time 1), squash is 1/3,
		// height is about 4.17 and width is 5.5.
		float squash = 1.0F / (time * time * time * time * time * 2.0F + 1.0F);
		float heightScale = (8.0F + squash) / 2.0F;
		float widthScale = (8.0F + 1.0F / squash) / 2.0F;
		GL11.glScalef(widthScale, heightScale, widthScale);
		// Resets the color to opaque white after the scale is applied.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	protected final void preRenderScale(MoveTableBuilder entity, float scale) {
		// The cast requires the rendered entity to be a ConfigTypeA.
		ConfigTypeA target = (ConfigTypeA) entity;
		// Blends the previous and current counter by the fraction scale, then divides by 20 to get
		// the time used below.
		float progress = target.prevCounter + (target.counter - target.prevCounter) * scale;
		float time;
		if((time = progress / 20.0F) < 0.0F) {
			time = 0.0F;
		}

		float squash = 1.0F / (time * time * time * time * time * 2.0F + 1.0F);
		float heightScale = (8.0F + squash) / 2.0F;
		float widthScale = (8.0F + 1.0F / squash) / 2.0F;
		GL11.glScalef(widthScale, heightScale, widthScale);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
