/*
 * Abstract base holding a width and a dirty flag that starts false, with no-op update and render
 * hooks.
 */
package unnamed;

public abstract class Shape {
  public float width;
  public boolean dirty = false;

  public void onUpdate(float x, float y, float width, float height, float t, float delta) { }
  public void onRender(float x, float y, float width, float height, float t, float delta) { }
}
