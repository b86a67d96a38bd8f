/*
 * Declares the contract for a collection of pages keyed by string name: adding, looking up,
 * listing, renaming, removing, and attaching a renderer to a named page.
 */
package unnamed;

import java.util.List;

public interface PageManager
{
    public Page addPage( String name, boolean visible );
    /**
     * The raw List type leaves the element type unchecked by the compiler.
     */
    public List getPages();
    public void reset();
    public PageEntry findPage( String name );
    public boolean removePage( String name );
    public void rename( String oldName, String newName );
    public boolean isEnabled( String name );
    public boolean registerRenderer( String name, Renderable renderer );
    public boolean contains( String name );
    
}
