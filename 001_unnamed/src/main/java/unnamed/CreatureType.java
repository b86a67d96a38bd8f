/*
 * Lists two creature categories, each pairing an entity class with its spawn limit.
 */
package unnamed;

public enum CreatureType {

    monster(MonsterEntity.class, 100), creature(
            CreatureEntity.class, 20);

    public final Class entityClass;
    public final int spawnLimit;

    private CreatureType(Class c, int i) {
        entityClass = c;
        spawnLimit = i;
    }
}
