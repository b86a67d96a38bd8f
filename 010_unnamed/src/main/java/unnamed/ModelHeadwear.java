/*
 * Biped model variant that adds a 4×3×1 box to its head, inflated by f.
 */
package unnamed;

public final class ModelHeadwear extends BipedModel3 {
	public ModelHeadwear(float f) {
		super(6, f);
		
		head.setTextureSize(16, 16).addBox(-2F, 0F, -9F, 4, 3, 1, f);
		childYOffset = 4F;
	}

	public ModelHeadwear() {
		this(0F);
	}

}
