/*
 * Holds a LivingEntity3 target and an integer cost, both set by the constructor.
 */
package unnamed;

final class PathEntry
{
    public LivingEntity3 target;

    public int cost;

    private SpawnCluster source;

    PathEntry(SpawnCluster cluster, LivingEntity3 entity, int cost)
    {
        this.target = entity;
        this.cost = cost;
    }
}
