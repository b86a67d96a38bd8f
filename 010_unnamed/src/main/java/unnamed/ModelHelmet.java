/*
 * Builds a three-part box model on a 64 by 64 texture: a 14x5x14 body, a 2x4x1 flap and a 14x10x14
 * base. It renders all three at 1/16 scale.
 */
package unnamed;

public class ModelHelmet extends Renderer2 {
	public static int state;
	public ModelPart3 body;
	public ModelPart3 flap;
	public ModelPart3 base;
	public static boolean disabled;

	public ModelHelmet() {
		int mode = state;
		this.body = (new ModelPart3(this, 0, 0)).setTextureSize(64, 64);
		this.body.addBox(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
		this.body.rotationPointX = 1.0F;
		this.body.rotationPointY = 7.0F;
		this.body.rotationPointZ = 15.0F;
		this.flap = (new ModelPart3(this, 0, 0)).setTextureSize(64, 64);
		this.flap.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
		this.flap.rotationPointX = 8.0F;
		this.flap.rotationPointY = 7.0F;
		this.flap.rotationPointZ = 15.0F;
		this.base = (new ModelPart3(this, 0, 19)).setTextureSize(64, 64);
		// a state from 1 to 7 never gets past this point
		if (mode >= 1 && mode <= 7) {
			while (true) {
			}
		}

		this.base.addBox(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
		this.base.rotationPointX = 1.0F;
		this.base.rotationPointY = 6.0F;
		this.base.rotationPointZ = 1.0F;
	}

	public final void renderBoxes() {
		if (!disabled) {
			// The flap copies the body's X angle before drawing, so the two tilt together whenever
			// a caller rotates body.
			this.flap.rotateAngleX = this.body.rotateAngleX;
			this.body.render(0.0625F);
			this.flap.render(0.0625F);
			this.base.render(0.0625F);
		}
	}
}
