/*
 * A targeting action for a HostileFlyer: isComplete asks the owner's path for the closest target,
 * caches it, and reports whether it is valid; onStart then hands that cached target to the owner,
 * so isComplete must run first.
 */
package unnamed;

public final class GuiSliderEntry extends ActionBase {

	private HostileFlyer owner;
	public static boolean assertionsOff;
	private LivingEntity3 cachedState;

	public GuiSliderEntry(HostileFlyer owner) {
		super(owner, 16.0F, false, true);
		this.owner = owner;
		setValue(1);
	}

	@Override
	public final boolean isComplete() {
		boolean paranoid = assertionsOff;
		SpawnCluster path;

		if (!paranoid) {

			path = this.owner.path;

			if (path == null) {
				return false;
			}

			cachedState = path.findClosestTarget(this.owner);

			return isValidTarget(cachedState, false);
		}

		return true;
	}

	@Override
	public final void onStart() {
		boolean paranoid = assertionsOff;
		if (!paranoid) {
			owner.setTarget(cachedState);

			if (!paranoid) {
				super.onStart();
			}
		}
	}

}
