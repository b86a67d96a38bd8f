/*
 * Defines three mob categories, each fixing an entity class, a spawn limit, a Particle10
 * spawn-data constant and a friendly flag, all read back through getters.
 */
package unnamed;

public enum MobCategory {
    monster(Monster.class,
            70,
    Particle10.MONSTER_SPAWN_DATA,
            false),
    /**
     * Reuses the monster category's spawn data; only the class, the limit of 15 and the friendly
     * flag differ.
     */
    creature(Creature.class,
            15,
    Particle10.MONSTER_SPAWN_DATA,
            true),
    waterCreature(WaterCreature.class,
            5,
    Particle10.WATER_CREATURE_SPAWN_DATA,
            true);


    /**
     * Raw Class, so callers get no compile-time type check.
     */
    private final Class entityClass;
    private final int spawnLimit;
    private final Particle10 spawnData;
    private final boolean friendly;

    MobCategory(Class entityClass, int spawnLimit, Particle10 spawnData, boolean friendly){
        this.entityClass = entityClass;
        this.spawnLimit = spawnLimit;
        this.spawnData = spawnData;
        this.friendly = friendly;
    }

    public Class getEntityClass(){
        return entityClass;
    }

    public int getSpawnLimit(){
        return spawnLimit;
    }

    public Particle10 getSpawnData(){
        return spawnData;
    }

    public boolean isFriendly(){
        return friendly;
    }

}
