/*
 * Animal subtype with fixed tuning values: each hurt call also drops one DEFAULT_DROP item, and
 * the other methods return constant experience, group size, loot table and damage.
 */
package unnamed;

public class SimpleAnimal extends Animal {

    public SimpleAnimal(World2 level) {
        super(level);
    }

    public SimpleAnimal(World2 level, double x, double y, double z) {
        super(level, x, y, z);
    }

    @Override
    public void hurt(DamageSource damageSource) {
        super.hurt(damageSource);
        // Runs on every hit, after the parent's handling, so repeated hits add repeated drops.
        this.spawnAtLocation(Blocks.DEFAULT_DROP.id, 1, 0.0f);
    }

    public int getExperienceValue() {
        return 27;
    }

    @Override
    public int getMaxGroupSize() {
        return 1;
    }

    @Override
    public Blocks getLootTable() {
        return Blocks.DEFAULT_DROP;
    }

    @Override
    public int getBaseDamage() {
        return 8;
    }
}
