package unnamed;

public abstract class AbstractMonster extends LivingEntity3 implements Breedable {
  public AbstractMonster(World2 world5) {
    super(world5);
  }

  @Override
  protected void handleFall(float distance) {
  }

  @Override
  protected String getAmbientSound() {
    return "none";
  }

  @Override
  protected String getHurtSound() {
    return "none";
  }

  @Override
  protected String getDeathSound() {
    return "none";
  }

  @Override
  public int getXpToDrop() {
    return 120;
  }

  @Override
  protected boolean canBreed() {
    return false;
  }
}
