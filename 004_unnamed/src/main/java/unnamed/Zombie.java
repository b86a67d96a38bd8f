/*
 * Zombie monster with 100 max health and fixed 50 attack damage against any entity.
 */
package unnamed;

public class Zombie extends Monster {
  public Zombie(World2 world5) {
    super(world5);
    this.texturePath = "/mob/zombie.png";
    this.width = 0.5F;
    // Height grows sixfold, then setSize receives both scale fields times six.
    this.height *= 6.0F;
    this.setSize(this.scaleX * 6.0F, this.scaleY * 6.0F);
  }

  @Override
  public int getMaxHealth() {
    return 100;
  }

  @Override
  public float getBlockPathWeight(int x, int y, int z) {
    // A world weight of 1.0 becomes 0.5.
    return this.world5.getPathWeight(x, y, z) - 0.5F;
  }

  @Override
  public int getAttackDamage(Entity4 e) {
    return 50;
  }
}
