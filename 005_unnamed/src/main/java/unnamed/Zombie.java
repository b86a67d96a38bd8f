/*
 * Zombie monster with scaled-up health, speed and size, weighting path blocks by brightness.
 */
package unnamed;

public class Zombie extends Monster {

    public Zombie(World5 world) {
        super(world);
        this.texture = "/mob/zombie.png";
        this.shadowSize = 0.5F;
        this.damage = 50;
        this.maxHealth *= 10;
        this.speed *= 6.0F;
        this.setSize(this.width * 6.0F, this.height * 6.0F);
    }

    @Override
    protected float getBlockPathWeight(int i, int j, int k) {
        // Blocks dimmer than 0.5 brightness score negative.
        return world.getBrightness(i, j, k) - 0.5F;
    }
}
