/*
 * Goal that, by day and on a rare random roll, spawns a LivingEntity3 near the world bounds. Each
 * tick it then calls the controller's moveTo on that entity, and the world stays active until the
 * countdown ends.
 */
package unnamed;

public class MobSpawner3 extends Goal {

    private World2 world;
    private LivingEntity3 spawned;
    private int ticks;

    public MobSpawner3( World2 world ) {
        this.world = world;
        this.setFlags(3);
    }

    @Override
    public boolean canUse() {
        if (!world.spawner.isDaytime()) {
            return false;
        }
        // only triggers on a 1 in 8000 chance
        if (world.getRandom().nextInt(8000) != 0) {
            return false;
        }
        // The spawn area is the bounds grown by 6, 2 and 6; a null spawn makes canUse return
        // false.
        spawned = (LivingEntity3) world.spawner.spawnNear(LivingEntity3.class, world.bounds.expand(6.0, 2.0, 6.0), world);
        return (spawned != null);
    }

    @Override
    public boolean canContinueToUse() {
        return (ticks > 0);
    }

    @Override
    public void start() {
        // 20*20 gives 400 ticks, and canContinueToUse stays true until tick has counted them down
        // to zero.
        ticks = 20*20;
        world.setActive(true);
    }

    @Override
    public void stop() {
        world.setActive(false);
        spawned = null;
    }

    @Override
    public void tick() {
        world.getController().moveTo(spawned, 30.0F, 30.0F);
        ticks--;
    }

}
