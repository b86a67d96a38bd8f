package unnamed;

/**
 * Draws one kind of entity. The render manager hands each renderer itself (for the textures, the
 * font and the viewer's position) and asks it to draw an entity at a place relative to the viewer.
 */
public abstract class EntityRenderer {
    protected RenderManager renderManager;
    /** The radius of the shadow under the entity. */
    protected float shadowSize;
    /** How dark the shadow under the entity is (0 to 1). */
    protected float shadowOpacity = 1.0F;

    /** Draws the entity with its feet at (x, y, z) relative to the viewer, turned by yaw. */
    public abstract void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks);

    /** Binds the texture that the path names for what is drawn next. */
    protected void bindTexture(String path) {
        TextureManager.bindTexture(this.renderManager.textureManager.loadTextureId(path));
    }

    protected void loadTexture(String path) {
        this.bindTexture(path);
    }

    public void setRenderManager(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public TextWrapper getFontRenderer() {
        return this.renderManager.getFontRenderer();
    }
}
