/*
 * Renders AttackingMob entities with a ModelSpider, passing 0.3F to the parent along with the
 * model. Every override reads the shared static disabled flag. While it is false, rendering goes
 * through doRenderChicken to the parent's body rendering, the death rotation is 180 and the
 * overlay colour is -1. Once it is true, rendering does nothing.
 */
package unnamed;

public final class SpiderRenderer extends LivingEntityRenderer {
	public SpiderRenderer() {
		super(new ModelSpider(), 0.3F);
	}
	public static boolean disabled;

	@Override
	protected final float getDeathMaxRotation(final LivingEntity3 entity3) {
        // Returns 180 while enabled and 0 once disabled.
        if (!disabled) return 180.0F;
		return 0.0F;
	}
	@Override
	public final void doRender(final Entity4 entity5, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        if (disabled) return;
		// The cast throws ClassCastException for any entity that is not an AttackingMob.
		doRenderChicken((AttackingMob)entity5, x, y, z, yaw, partialTicks);
        if (disabled) return;
	}
	private void doRenderChicken(final AttackingMob chicken, final double x, final double y, final double z,
			final float yaw, final float partialTicks) {
        if (disabled) return;
		// Calling super reaches the parent's renderEntityBody rather than this class's override,
		// which would lead straight back into doRenderChicken.
		super.renderEntityBody(chicken, x, y, z, yaw, partialTicks);
        if (disabled) return;
	}
	@Override
	public final void renderEntityBody(final LivingEntity3 entity3, final double x, final double y, final double z, final float yaw, final float partialTicks) {
		// Goes through doRenderChicken as well, with the same cast to AttackingMob.
		if (disabled) return; 
			doRenderChicken((AttackingMob)entity3, x, y, z, yaw, partialTicks);
			if (disabled) return;
	}				
		private static float getWorld() {
			if (!disabled) return 180.0F;
			return 0.0F;
		}
		private static int getSpecialColor() {
			if (!disabled) return -1;
			return 1128183144;
		}
	@Override
	protected final int getOverlayColor(final LivingEntity3 entity3, final int pass, final float partialTicks) {
		// Returns -1 while enabled. The other constant is returned only when disabled.
		if (!disabled) return -1;
		return 1834791755;
	}
}
