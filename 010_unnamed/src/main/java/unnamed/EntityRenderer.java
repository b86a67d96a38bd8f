package unnamed;

import org.lwjgl.opengl.GL11;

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
    /** Draws the blocks that some entities carry or are made of. */
    protected BlockRenderDispatcher modelBuffer = new BlockRenderDispatcher();

    /** Draws the entity with its feet at (x, y, z) relative to the viewer, turned by yaw. */
    public abstract void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks);

    /**
     * Draws the entity's shadow: a dark disc of the shadow's radius on the top of the first solid
     * block below its feet (looked for down to two blocks), fainter the higher the entity stands.
     */
    public void renderShadow(Entity4 entity, double x, double y, double z, float partialTicks) {
        if (this.shadowSize <= 0.0F || entity.world == null) {
            return;
        }
        double feetY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
        int blockX = MathUtil3.floorDoubleToInt(entity.posX);
        int blockZ = MathUtil3.floorDoubleToInt(entity.posZ);
        int blockY = MathUtil3.floorDoubleToInt(feetY);
        int bottom = blockY - 2;
        while (blockY > bottom && !entity.world.isBlockNormalCube(blockX, blockY - 1, blockZ)) {
            --blockY;
        }
        float alpha = this.shadowOpacity * 0.5F * (float) (1.0D - (feetY - blockY) / 2.0D);
        if (blockY <= bottom || alpha <= 0.0F) {
            return;
        }
        double top = y + (blockY - feetY) + 0.015625D;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, alpha);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex3d(x, top, z);
        for (int i = 16; i >= 0; --i) {
            double angle = i * Math.PI * 2.0D / 16.0D;
            GL11.glVertex3d(x + Math.cos(angle) * this.shadowSize, top, z + Math.sin(angle) * this.shadowSize);
        }
        GL11.glEnd();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** Binds the texture that the path names for what is drawn next. */
    protected void bindTexture(String path) {
        TextureManager.bindTexture(this.renderManager.textureManager.loadTextureId(path));
    }

    /**
     * Binds the image downloaded from the url once it has arrived, else the texture at the path;
     * returns whether either could be bound.
     */
    protected boolean tryBindTexture(String url, String path) {
        int id = this.renderManager.textureManager.resolveTexture(url, path);
        if (id < 0) {
            return false;
        }
        TextureManager.bindTexture(id);
        return true;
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
