/*
 * Cache extension that exposes spawn data along with range, weight and count values.
 */
package unnamed;

public interface Spawnable
extends Cache
{

	public abstract SpawnData getSpawnRate();

	public abstract double getSpawnRange();

	public abstract double getSpawnWeight();

	public abstract double getSpawnCount();
	
}
