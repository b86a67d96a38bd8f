/*
 * Base renderer that keeps a map from names to grid coordinates, filled by subclasses through put
 * and read through get. It also holds public settings, which default to grid size 32, depth 64,
 * visible and not filled. The three draw methods are empty hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Renderer2
{
    private Map entries;
    public int gridSize;
    public float opacity;
    public int depth;
    public boolean visible;
    public boolean filled;
    public List items;
    
    public Renderer2() {
        this.filled = false;
        this.items = new ArrayList();
        this.visible = true;
        this.entries = new HashMap();
        this.depth = 64;
        this.gridSize = 32;
    }
    
    /**
     * A repeated name replaces the earlier coordinate in the HashMap.
     */
    protected final void put(final String s, final int n, final int n2) {
        this.entries.put(s, new GridCoordinate(n, n2));
    }
    
    /**
     * Returns null for a name that was never put.
     */
    public final GridCoordinate get(final String s) {
        return (GridCoordinate)this.entries.get(s);
    }
    
    public void drawImage(final Entity4 entity4, final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
    }
    
    public void drawItem(final LivingEntity3 livingEntity3, final float n, final float n2, final float n3) {
    }
    
    public void drawBox(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
    }
}
