/*
 * Goal that takes the host's nearest entity as target on start, then each tick sets the host's
 * state to 1 while that target is within 49.0 and reachable, else -1.
 */
package unnamed;

public class Worker extends Goal {
    Host4 host;
    LivingEntity3 target;

    public Worker(Host4 host) {
        this.host = host;
        setFlags(1);
    }

    @Override
    public boolean canUse() {
        LivingEntity3 candidate = host.findNearest();
        // Since && binds tighter than ||, any counted entity enables the goal even with no
        // candidate within 9.0.
        return host.countEntities() > 0 || candidate != null
                && host.distanceTo(candidate) < 9.0;
    }

    @Override
    public void start() {
        host.getNavigator().clearPath();
        target = host.findNearest();
    }

    @Override
    public void stop() {
        target = null;
    }

    @Override
    public void tick() {
        // The first failed check sets -1 and returns, so state 1 needs all three to pass.
        if (target == null) {
            host.setState(-1);
            return;
        }
        if (host.distanceTo(target) > 49.0) {
            host.setState(-1);
            return;
        }
        if (!host.getPathFinder().hasPathTo(target)) {
            host.setState(-1);
            return;
        }
        host.setState(1);
    }
}
