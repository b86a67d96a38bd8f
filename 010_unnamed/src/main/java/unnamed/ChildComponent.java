/*
 * A part entity bound to a host CappedFeature. It lives in the host's world, passes canPerform to
 * the host's generateAt with itself as argument, and counts as the same entity as itself or its
 * host. It loads, saves and updates nothing of its own.
 */
package unnamed;

// entity
public final class ChildComponent extends Entity4 {

	private CappedFeature owner;
	private String label;
	public static boolean assertionsOff;

	public ChildComponent(CappedFeature host, String name, float w, float h) {
		// The host is read before owner is set, so it must not be null.
		super(host.world);
		setRotation(w, h);
		this.owner = host;
	}

	@Override
	public final boolean canPerform(Material material, int num) {
		boolean magi = assertionsOff;
		{
			if (!magi)
				return owner.generateAt(this, material, num);
			return false;
		}
	}

	@Override
	public final boolean isPushable() {
		boolean magi = assertionsOff;
		{
			if (!magi)
				return true;
			return false;
		}
	}

	@Override
	protected final void applyInput(CompoundTag2 tag) {
	}

	@Override
	public final boolean isSameEntity(Entity4 target) {
		boolean magi = assertionsOff;
		{
			if (!magi) {
				if (this != target) {
					if (owner != target) {
						return false;
					}
					return true;
				}
				return true;
			}
			return true;
		}
	}

	@Override
	protected final void writeToTag(CompoundTag2 tag) {
	}

	@Override
	protected final void onUpdate() {
	}
}
