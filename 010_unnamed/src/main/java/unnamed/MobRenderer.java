/*
 * Renders monster entities by casting each generic renderer call to MonsterEntity and handing it
 * to the superclass, shrinking the model to 0.8 scale when canDespawn2 is true. doRender goes
 * straight to the body rendering path, so all drawing goes through the superclass
 * renderEntityBody.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class MobRenderer extends LivingEntityRenderer {

  public MobRenderer(Renderer2 monsterModel, float size) {
    super(monsterModel, size);
  }

  /**
   * Runs the superclass scaling first so the 0.8 factor multiplies whatever scale it applied.
   */
  private void renderScaled(MonsterEntity swamper, float f) {
    super.preRenderScale(swamper, f);
    if (swamper.canDespawn2()) {
      GL11.glScalef(0.8F, 0.8F, 0.8F);
    }
  }

  /**
   * The cast throws ClassCastException if this renderer is given an entity that is not a
   * MonsterEntity.
   */
  @Override
  protected final void preRenderScale(LivingEntity3 entityliving, float f) {
    renderScaled((MonsterEntity) entityliving, f);
  }

  private void renderEntityBody(MonsterEntity swamper, double d, double d1, double d2, float f, float f1) {
    super.renderEntityBody(swamper, d, d1, d2, f, f1);
  }

  @Override
  public final void renderEntityBody(LivingEntity3 entity, double d, double d1, double d2, float f, float f1) {
    renderEntityBody((MonsterEntity) entity, d, d1, d2, f, f1);
  }

  /**
   * Skips any extra steps a superclass doRender might add and draws the body directly.
   */
  @Override
  public final void doRender(Entity4 entity, double d, double d1, double d2, float f, float f1) {
    renderEntityBody((MonsterEntity) entity, d, d1, d2, f, f1);
  }
}
