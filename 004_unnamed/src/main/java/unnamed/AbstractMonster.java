/*
 * Abstract monster base that turns off width changes, uses "none" for display name, hurt sound and
 * label, has 120 max health and never despawns.
 */
package unnamed;

public abstract class AbstractMonster extends LivingEntity3 implements Breedable {
  public AbstractMonster(World2 world5) {
    super(world5);
  }

  /**
   * Empty body, so calls through this override do nothing.
   */
  @Override
  protected void setWidth(float distance) {
  }

  @Override
  protected String getDisplayName() {
    return "none";
  }

  @Override
  protected String getHurtSound() {
    return "none";
  }

  @Override
  protected String getLabel() {
    return "none";
  }

  @Override
  public int getMaxHealth() {
    return 120;
  }

  @Override
  protected boolean canDespawn() {
    return false;
  }
}
