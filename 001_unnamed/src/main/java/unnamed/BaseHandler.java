/*
 * Abstract base whose subclasses supply spawnEffect; it holds a TileStorage owner for binding
 * textures and fetching a renderer, so setOwner must run before sendMessage or getOwner.
 */
package unnamed;

public abstract class BaseHandler {
    public  abstract void               spawnEffect(TileEntity tile, double x, double y, double z, float yaw);
    
    private TileStorage                 owner;

        protected final void            sendMessage(String s) {
        TextureManager3.bindTexture(owner.textureManager.loadTexture(s));
    }

    public final void              setOwner(TileStorage packet) {
        owner = packet;
    }

    public final FontRenderer       getOwner() {
        return owner.getRenderer();
    }
}
