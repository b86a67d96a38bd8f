/*
 * Builds a sign from a 24x12x2 plate and a 2x14x2 pole, with texture offsets (0,0) and (0,14). It
 * renders both at 0.0625, unless assertionsDisabled is set.
 */
package unnamed;

public final class SignModel extends Renderer2
{
  public ModelPart3 plate = new ModelPart3(this, 0, 0);
  public ModelPart3 pole;

  public SignModel()
  {
    int phase = SignModel.phase;
    this.plate.drawBox(-12.0F, -14.0F, -1.0F, 24, 12, 2, 0.0F);
    this.pole = new ModelPart3(this, 0, 14);
    this.pole.drawBox(-1.0F, -2.0F, -1.0F, 2, 14, 2, 0.0F);
    if (phase == 1 || phase == 2) {
      // these states never finish
      while (true) {
      }
    }
  }

  public final void renderModel() {
    if (assertionsDisabled) {
      return;
    }

    this.plate.render(0.0625F);
    this.pole.render(0.0625F);
  }

  public static int phase;
  public static boolean assertionsDisabled;
}
