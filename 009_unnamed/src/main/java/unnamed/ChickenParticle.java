/*
 * Specializes the living-entity renderer for Chicken: every spawn overload casts its argument to
 * Chicken and funnels into the Chicken overload, which calls the superclass spawn, and the wing
 * value is interpolated between the previous and current tick.
 */
package unnamed;

public class ChickenParticle extends LivingRenderer {
	public ChickenParticle(EntityModel world, float x) {
		super(world, x);
	}

	public void spawn(Chicken entity, double x, double y, double z,
			float partialTick, float rotation) {
		super.spawn(entity, x, y, z, partialTick, rotation);
	}

	// Interpolates the wing angle and flap amount for the partial tick.
	protected float getWingRotation(Chicken entity, float partialTick) {
		float wingRot1 = entity.prevWingRotation
				+ (entity.wingRotation - entity.prevWingRotation)
				* partialTick;
		float wingRot2 = entity.prevFlapAmount
				+ (entity.flapAmount - entity.prevFlapAmount)
				* partialTick;
		// Adding 1 shifts the sine into 0..2, scaled by the flap amount, so zero flap gives 0; for
		// example, angle 0 and flap 0.5 give (0 + 1) * 0.5 = 0.5.
		return (MathHelper.sin(wingRot1) + 1.0F) * wingRot2;
	}

	@Override
	protected float getWingRotation(LivingEntity entity, float partialTick) {
		Chicken chicken = (Chicken) entity;
		return getWingRotation(chicken, partialTick);
	}

	@Override
	public void spawn(LivingEntity entity,
			double x, double y, double z, float partialTick, float rotation) {
		// Throws ClassCastException if the entity is not a Chicken.
		spawn((Chicken) entity, x, y, z, partialTick, rotation);
	}

	@Override
	public void spawn(ObjectPool2 pool, double x, double y,
			double z, float partialTick, float rotation) {
		Chicken entity = (Chicken) pool;
		spawn(entity, x, y, z, partialTick, rotation);
	}
}
