package unnamed;

/**
 * An entity model: render draws its parts, setRotationAngles poses them from the entity's limb
 * swing, age and head turn, with scale in world units per model unit.
 */
public abstract class ModelBase {
	/**
	 * Draws nothing by itself: models that only build their parts leave drawing to their callers.
	 */
	public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale) {
	}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale) {
	}
}
