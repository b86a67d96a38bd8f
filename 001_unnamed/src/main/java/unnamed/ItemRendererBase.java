/*
 * Abstract base whose create returns a SpawnDispatcher and whose createFlagged returns a
 * FlaggedItemRenderer built with the given flag, while subclasses implement renderPart.
 */
package unnamed;

abstract class ItemRendererBase
{
    static ItemRendererBase create() {
        return new SpawnDispatcher();
    }
    
    static ItemRendererBase createFlagged(final boolean flagged) {
        return new FlaggedItemRenderer(flagged);
    }
    
    protected abstract void renderPart(final EntityTracker p0, final EntityRef p1, final SpawnOptions p2);
}
