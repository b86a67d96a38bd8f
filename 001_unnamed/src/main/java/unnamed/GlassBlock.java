package unnamed;

final class GlassBlock
    extends Block3 {
  GlassBlock(String block, float pl, float gl) {
    super(block, 1.0F, 1.0F);
  }

  /**
   * The step sound is looked up by this key string.
   */
  public final String getStepSound() {
    return "random.glass";
  }
}
