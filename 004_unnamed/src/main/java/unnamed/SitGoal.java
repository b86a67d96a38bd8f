package unnamed;

public class SitGoal extends Goal {

	private Host2 host;
	private boolean enabled=false;

	public SitGoal(Host2 host) {
		super();
		this.host=host;
		setFlags(5);
	}

	@Override
	public boolean canUse() {
		if (!host.isReady()) {
			return false;
		} else if (host.isBlocked()) {
			return false;
		} else if (!host.valid)
			return false;

		// With no target this goal may start even while disabled; the enabled flag only decides
		// when a target exists that does not block.
		LivingEntity3 target = host.findTarget();
		if (target==null)
			return true;
		else {
			// an owned target within range blocks this goal
			if (host.distanceTo(target)<144.0 && target.getOwner()!=null)
				return false;
		}
		return enabled;
	}

	@Override
	public void start() {
		host.getNavigator().reset();
		host.setActive(true);
	}

	@Override
	public void stop(){
		host.setActive(false);
	}

	public void setEnabled(boolean value) {
		this.enabled=value;

	}
}
