/*
 * A renderer for FlyingPetEntity that routes both render entry points through renderShadowImpl to
 * the parent's body rendering, replaces the parent's pre-render scaling with no work, and reports
 * the pet's wing angle wherever the parent asks for a partial age.
 */
package unnamed;

public final class LivingShadowRenderer extends LivingEntityRenderer {

	public static boolean assertionsOff;

	@Override
	public final void doRender(Entity4 l, double x, double y, double z, float yaw, float delta) {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			// The cast throws ClassCastException for any entity that is not a FlyingPetEntity;
			// renderEntityBody below has the same requirement.
			renderShadowImpl((FlyingPetEntity) l, x, y, z, yaw, delta);
		}
	}

	private static void getWorld() {
		boolean paranoid = assertionsOff;
		if (!paranoid) {
			return;
		}
	}

	/**
	 * @return The result of calling {@link FlyingPetEntity#getWingAngle()}.
	 */
	private static float getEntityShadowSize(FlyingPetEntity pet) {
		boolean paranoid = assertionsOff;

		float shadowSize;

		if (!paranoid) {
			shadowSize = pet.getWingAngle();

			return shadowSize;
		} else return 0;
	}

	@Override
	protected final void preRenderScale(LivingEntity3 entity, float delta) {
		boolean paranoid = assertionsOff;
		if (!paranoid) {
			// Overrides the parent hook with no work, so none of the parent's version of this step
			// runs.
			return;
		}
	}

	@Override
	public final void renderEntityBody(LivingEntity3 entity, double x, double y, double z, float delta1, float delta2) {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			renderShadowImpl((FlyingPetEntity) entity, x, y, z, delta1, delta2);
		}
	}

	public LivingShadowRenderer(Renderer2 renderManager, float shadowSize) {
		super(renderManager, shadowSize);
	}

	@Override
	protected final float getPartialAge(LivingEntity3 pe, float yaw) {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			// The value passed back is the wing angle, not a value derived from yaw; the yaw
			// argument plays no part.
			return getEntityShadowSize((FlyingPetEntity) pe);
		} else return 0;
	}

	private void renderShadowImpl(FlyingPetEntity pet, double x, double y, double z, float yaw, float delta) {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			super.renderEntityBody(pet, x, y, z, yaw, delta);
		}
	}
}
