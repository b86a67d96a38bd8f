/*
 * Picks a random unit direction on start and steers the entity one step that way each tick, until
 * a countdown passes zero.
 */
package unnamed;

/** Occasionally walks the entity in a random horizontal direction for a short time. */
public class Wanderer extends Goal {
    private LivingEntity3 entity;

    public Wanderer(LivingEntity3 entity) {
        this.entity = entity;
        setFlags(3);
    }
    private double cosValue;
    private double sinValue;
    private int cooldown = 0;
    @Override
    public boolean canUse() {
        // Each check has about a 2% chance of starting a walk.
        return entity.getRandom().nextFloat() < 0.02f;
    }

    @Override
    public boolean canContinueToUse() {
        // Cooldown starts at 20 to 39, so a walk lasts 21 to 40 ticks.
        return cooldown >= 0;
    }

    @Override
    public void start() {
        // The random angle gives a unit vector, so the target stays one block away.
        double r = Math.PI * 2 * entity.getRandom().nextDouble();
        cosValue = Math.cos(r);
        sinValue = Math.sin(r);
        cooldown = 20 + entity.getRandom().nextInt(20);
    }

    @Override
    public void tick() {
        cooldown--;
        entity.getNavigation().moveTo(entity.posX + cosValue,
                entity.posY + entity.getYOffset(), entity.posZ + sinValue, 10.0F, entity.getSpeed());
    }
}
