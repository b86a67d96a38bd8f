package unnamed;

final class GlassBlock
    extends Block3 {
  GlassBlock(String block, float pl, float gl) {
    super(block, 1.0F, 1.0F);
  }

  /**
   * The break sound is looked up by this key string.
   */
  public final String getBreakSound() {
    return "random.glass";
  }
}
