/*
 * Lifecycle contract for an attack behaviour: start, per-tick update, stop.
 */
package unnamed;

public interface AttackGoal {
	void start();

	void update();

	void stop();
}
