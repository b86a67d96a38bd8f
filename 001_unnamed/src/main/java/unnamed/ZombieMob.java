/*
 * Sets up a zombie creature's texture, speed, health and sixfold size, and scores positions by
 * brightness minus half.
 */
package unnamed;

public class ZombieMob extends Creature4 {

    public ZombieMob(World3 h) {

        super(h);

        texturePath = "/mob/zombie.png";
        moveSpeed = 0.5F;
        health = 50;
        // Scales inherited values, so super(h) must set them first.
        attackStrength *= 10;

        yOffset *= 6.0F;

        setSize(width * 6.0F, height * 6.0F);
    }
    @Override
    protected final float scorePosition(int x, int y, int z) {
        // Darker positions cost less
        return worldObj.getLightBrightness(x, y, z) - 0.5f;
    }
}
