/*
 * Draws a block entity as a three-part model whose body and flap swing by an eased,
 * frame-interpolated amount. The public render method and the private renderPiston follow the same
 * steps. Each finds a facing index from the entity's world and links its neighbors, then returns
 * early if a north or west neighbor exists. Otherwise it picks the single or paired model and its
 * texture, rotates a pushed GL matrix by facing, and draws. Both models and the static
 * texture-name table are shared by every call.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class PistonRenderer extends AbstractSprite
{

    /**
     * Model used when an east or south neighbor exists; the constructor assigns it a HatModel.
     */
    private ModelHelmet headModel;
    /**
     * When true, both render methods return at once and the static initializer leaves the texture
     * table unset.
     */
    public static boolean assertionsDisabled;
    /**
     * Model used when the entity has neither an east nor a south neighbor.
     */
    private ModelHelmet armModel = new ModelHelmet();

    @Override
    public final void render(BlockEntity entity, double x, double y, double z, float partialTicks)
    {
        if (assertionsDisabled)
        {
            return;
        }
        // The shared static is copied into a local once at entry, so the check below sees a single
        // value.
        int state = renderState;
        NeighborTileEntity neighborTileEntity = (NeighborTileEntity)entity;
        World2 world = neighborTileEntity.worldAccess;
        int index;
        // Without a world the index stays 0, which matches no rotation case below, so the model is
        // drawn unrotated.
        if (world == null)
        {
            index = 0;
        } else
        {
            Blocks blocks = neighborTileEntity.getState();
            index = neighborTileEntity.getIndex();
            // A zero index with a known block calls updateNeighbors on that block, cast to
            // WireBlock, and then reads the index again.
            if (blocks != null && index == 0)
            {
                ((WireBlock)blocks).updateNeighbors(neighborTileEntity.worldAccess, neighborTileEntity.posX, neighborTileEntity.posY, neighborTileEntity.posZ);
                index = neighborTileEntity.getIndex();
            }
            // Called before any of the neighbor fields are read below.
            neighborTileEntity.linkNeighbors();
        }
        // An entity with a north or west neighbor returns here, before any GL state is changed.
        if (neighborTileEntity.northNeighbor != null || neighborTileEntity.westNeighbor != null)
        {
            return;
        }
        ModelHelmet armModel;
        // No east or south neighbor selects the single model with texture entry 3; otherwise the
        // head model and entry 2 are used.
        if (neighborTileEntity.eastNeighbor == null && neighborTileEntity.southNeighbor == null)
        {
            armModel = this.armModel;
            loadResource(lookupStrings[3]);
        } else
        {
            armModel = headModel;
            loadResource(lookupStrings[2]);
        }
        // The matrix pushed here is popped at the end, so the transforms below affect only this
        // model.
        GL11.glPushMatrix();
        GL11.glEnable(32826);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // These steps move to the block's corner, flip Y and Z, then centre on the block so the
        // rotation turns about its middle.
        GL11.glTranslatef((float)x, (float)y + 1.0F, (float)z + 1.0F);
        GL11.glScalef(1.0F, -1F, -1F);
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        // Index 2 gives 180 degrees, 4 gives 90 and 5 gives -90; index 3 and any other value leave
        // 0.
        int rotation = 0;
        if (index == 2)
        {
            rotation = 180;
        }
        if (index == 3)
        {
            rotation = 0;
        }
        if (index == 4)
        {
            rotation = 90;
        }
        if (index == 5)
        {
            rotation = -90;
        }
        // states 1 to 38 never finish rendering
        if (state > 0 && state <= 38)
        {
            while (true)
            {
            }
        }
        // These shifts happen in the centred frame before rotation. Facing 2 with an east neighbor
        // moves one block along X, and facing 5 with a south neighbor moves one block along
        // negative Z.
        if (index == 2 && neighborTileEntity.eastNeighbor != null)
        {
            GL11.glTranslatef(1.0F, 0.0F, 0.0F);
        }
        if (index == 5 && neighborTileEntity.southNeighbor != null)
        {
            GL11.glTranslatef(0.0F, 0.0F, -1F);
        }
        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
        // Undoes the centring so the parts are drawn from the block's corner.
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        // Blends the last and current progress by partialTicks; for example lastPower 0.2,
        // progress 0.6 and partialTicks 0.5 give 0.4.
        float f = neighborTileEntity.lastPower + (neighborTileEntity.progress - neighborTileEntity.lastPower) * partialTicks;
        // The larger interpolated progress of a neighbor replaces this entity's value.
        if (neighborTileEntity.northNeighbor != null)
        {
            float neighborProgress = neighborTileEntity.northNeighbor.lastPower + (neighborTileEntity.northNeighbor.progress - neighborTileEntity.northNeighbor.lastPower) * partialTicks;
            if (neighborProgress > f)
            {
                f = neighborProgress;
            }
        }
        if (neighborTileEntity.westNeighbor != null)
        {
            float neighborProgress = neighborTileEntity.westNeighbor.lastPower + (neighborTileEntity.westNeighbor.progress - neighborTileEntity.westNeighbor.lastPower) * partialTicks;
            if (neighborProgress > f)
            {
                f = neighborProgress;
            }
        }
        float f1 = 1.0F - f;
        // Cubic ease-out; f 0.5 gives f1 0.5 and f2 = 1 - 0.125 = 0.875, so motion is fast at
        // first and slows near the end.
        float f2 = 1.0F - f1 * f1 * f1;
        // f2 from 0 to 1 maps to 0 down to -pi/2; f2 0.875 gives about -1.374 radians. The flap
        // copies this angle, so both parts move together.
        armModel.body.rotateAngleX = -(f2 * 3.1415927F / 2.0F);
        armModel.flap.rotateAngleX = armModel.body.rotateAngleX;
        // Each part is drawn at a scale of 0.0625, one sixteenth.
        armModel.body.render(0.0625F);
        armModel.flap.render(0.0625F);
        armModel.base.render(0.0625F);
        GL11.glDisable(32826);
        GL11.glPopMatrix();
        // The colour is reset after the pop because glColor is not saved on the matrix stack.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Only the head model is set here; the arm model comes from its field initializer.
     */
    public PistonRenderer()
    {
        headModel = new HatModel();
    }

    /**
     * Follows the same steps as render but uses texture entries 1 and 0, and checks the state only
     * on the single-model path, before the texture is loaded.
     */
    private void renderPiston(NeighborTileEntity neighborTileEntity, double x, double y, double z, float partialTicks)
    {
        if (assertionsDisabled)
        {
            return;
        }
        int state = renderState;
        World2 world = neighborTileEntity.worldAccess;
        int index;
        if (world == null)
        {
            index = 0;
        } else
        {
            Blocks blocks = neighborTileEntity.getState();
            index = neighborTileEntity.getIndex();
            if (blocks != null && index == 0)
            {
                ((WireBlock)blocks).updateNeighbors(neighborTileEntity.worldAccess, neighborTileEntity.posX, neighborTileEntity.posY, neighborTileEntity.posZ);
                index = neighborTileEntity.getIndex();
            }
            neighborTileEntity.linkNeighbors();
        }
        if (neighborTileEntity.northNeighbor != null || neighborTileEntity.westNeighbor != null)
        {
            return;
        }
        ModelHelmet armModel;
        if (neighborTileEntity.eastNeighbor == null && neighborTileEntity.southNeighbor == null)
        {
            // states 1 to 37 never finish rendering
            if (state > 0 && state <= 37)
            {
                while (true)
                {
                }
            }
            armModel = this.armModel;
            loadResource(lookupStrings[1]);
        } else
        {
            armModel = headModel;
            loadResource(lookupStrings[0]);
        }
        GL11.glPushMatrix();
        GL11.glEnable(32826);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glTranslatef((float)x, (float)y + 1.0F, (float)z + 1.0F);
        GL11.glScalef(1.0F, -1F, -1F);
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        int rotation = 0;
        if (index == 2)
        {
            rotation = 180;
        }
        if (index == 3)
        {
            rotation = 0;
        }
        if (index == 4)
        {
            rotation = 90;
        }
        if (index == 5)
        {
            rotation = -90;
        }
        if (index == 2 && neighborTileEntity.eastNeighbor != null)
        {
            GL11.glTranslatef(1.0F, 0.0F, 0.0F);
        }
        if (index == 5 && neighborTileEntity.southNeighbor != null)
        {
            GL11.glTranslatef(0.0F, 0.0F, -1F);
        }
        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        float f = neighborTileEntity.lastPower + (neighborTileEntity.progress - neighborTileEntity.lastPower) * partialTicks;
        if (neighborTileEntity.northNeighbor != null)
        {
            float neighborProgress = neighborTileEntity.northNeighbor.lastPower + (neighborTileEntity.northNeighbor.progress - neighborTileEntity.northNeighbor.lastPower) * partialTicks;
            if (neighborProgress > f)
            {
                f = neighborProgress;
            }
        }
        if (neighborTileEntity.westNeighbor != null)
        {
            float neighborProgress = neighborTileEntity.westNeighbor.lastPower + (neighborTileEntity.westNeighbor.progress - neighborTileEntity.westNeighbor.lastPower) * partialTicks;
            if (neighborProgress > f)
            {
                f = neighborProgress;
            }
        }
        float f1 = 1.0F - f;
        float f2 = 1.0F - f1 * f1 * f1;
        armModel.body.rotateAngleX = -(f2 * 3.1415927F / 2.0F);
        armModel.flap.rotateAngleX = armModel.body.rotateAngleX;
        armModel.body.render(0.0625F);
        armModel.flap.render(0.0625F);
        armModel.base.render(0.0625F);
        GL11.glDisable(32826);
        GL11.glPopMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Fills the four-entry texture-name table that the render methods index from 0 to 3; it is
     * skipped when assertionsDisabled is set.
     */
    private static void initLookupStrings()
    {
        if (!assertionsDisabled)
        {
            lookupStrings = (new String []{
                StringDecoder.decode("", -1384042849), StringDecoder.decode("", 184014197), StringDecoder.decode("", 429538988), StringDecoder.decode("", 2031585579)
            });
        }
    }

    /**
     * Shared by all instances; each render call reads it once at entry.
     */
    public static int renderState;
    private static String lookupStrings[];

    /**
     * Runs once when the class loads, before any instance can render.
     */
    static 
    {
        initLookupStrings();
    }
}
