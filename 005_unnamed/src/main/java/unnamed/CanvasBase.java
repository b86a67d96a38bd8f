package unnamed;

public abstract class CanvasBase {

  /**
   * Null until setDelegate runs; drawText and getBuffer both dereference it.
   */
  protected CanvasDelegate delegate;

  public abstract void drawQuad(Drawable drawable, double x, double y, double z, float rotation);

  // Looks up the resource by name in the delegate's cache and selects it
  protected void drawText(String s) {
    ResourceCache cache = delegate.cache;
    cache.select(cache.resolve(s));
  }

  public void setDelegate(CanvasDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Every call flushes the delegate.
   */
  public TextureBuffer getBuffer() {
    return delegate.flush();
  }
}
