/*
 * A monster that sets its texture, speed and health, scales its size sixfold, and rates path
 * blocks by their light level.
 */
package unnamed;

public class ZombieEntity extends Monster
{
    public ZombieEntity(final World world) {
        super(world);
        this.texture = "/mob/zombie.png";
        this.walkSpeed = 0.5f;
        this.health = 50;
        this.textureState *= 10;
        this.renderYawOffset *= 6.0f;
        this.setSize(this.width * 6.0f, this.height * 6.0f);
    }
    
    @Override
    protected float getBlockPathWeight(final int x, final int y, final int z) {
        // Brighter blocks score higher; any brightness below 0.5 gives a negative weight.
        return this.world.getBrightness(x, y, z) - 0.5f;
    }
}
