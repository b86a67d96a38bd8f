/*
 * Ties each spawn category to its entity base class and a spawn limit: monsters 100, creatures 20.
 */
package unnamed;

public enum SpawnCategory {
    monster(Monster.class, 100),
    creature(Animal.class, 20);

    public final Class entityClass;
    public final int spawnLimit;

    SpawnCategory(Class entityClass, int spawnLimit) {
        this.entityClass = entityClass;
        this.spawnLimit = spawnLimit;
    }
}
