/*
 * Sets up a renderer that takes an ActionContext and an InsertAction, with no extra types.
 */
package unnamed;

public class GlyphRenderer extends RendererBase {

    public GlyphRenderer() {
        this.parameterTypes = new Class[] { ActionContext.class,
                InsertAction.class};
        this.extraTypes = new Class[0];
    }
}
