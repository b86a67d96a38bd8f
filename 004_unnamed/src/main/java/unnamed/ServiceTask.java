/*
 * Goal that may run only while the context's engine is ready, switching the context's timer on at
 * start and off at stop.
 */
package unnamed;

public class ServiceTask extends Goal {
	private ServiceContext level;
	
	public ServiceTask(ServiceContext level) {
		this.level = level;
	}

	@Override
	public boolean canUse() {
		return level.engine.isReady();
	}
	
	@Override
	public void start() {
		level.getTimer().setActive(true);
	}
	
	@Override
	public void stop() {
		level.getTimer().setActive(false);
	}
	
}
