/*
 * Draws item stacks in two settings: as dropped entities floating in the world, and as icons in
 * screen-space GUI slots. doRender turns an entity's age into a bob height and a spin angle, then
 * takes one of three paths: a 3D block model through BlockRenderDispatcher, a two-layer sprite, or
 * a single sprite, with renderStackedSprite drawing camera-facing quads for both sprite paths. For
 * GUIs, renderItemInGui calls renderItemIcon, which makes the same three-way choice but draws flat
 * 16-pixel tiles through drawTextureTile, then may add an animated two-pass glint.
 * renderItemCountAndDamage then overlays the stack count and a charge bar. All drawing shares the
 * single VertexBatchBuilder.SHARED and the instance fields random, colorEnabled and zOffset, so
 * each quad batch is started and drawn before the next one begins.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public final class EntityItemRenderer extends EntityRenderer
{
    /**
     * Draws block-type stacks as small 3D models, both for dropped entities and for GUI icons;
     * renderItemIcon switches its useItemColor flag for one call and then sets it back to true.
     */
    private BlockRenderDispatcher itemRenderer;
    /**
     * Reseeded with 187 at the start of every dropped-item render, so each frame gets the same
     * jitter offsets and the stacked copies hold still instead of flickering.
     */
    private Random random;
    /**
     * When false, no glColor4f tint is applied from an item's colour mask, and the block renderer
     * is told not to use item colours while drawing GUI icons.
     */
    public boolean colorEnabled;
    /**
     * Depth given to every GUI quad; the glint pass lowers it by 50 for its own quads and adds the
     * 50 back afterwards, so the sum of changes is zero after each call.
     */
    public float zOffset;
    /**
     * Texture names looked up by index: 0 to 3 in renderEntityItem, 4 to 8 in the GUI methods, and
     * 9 to 12 in doRender.
     */
    private static String[] strings;
    public static int dispatchKey;
    /**
     * When true, every method body below is skipped, including the filling of the string table.
     */
    public static boolean assertionsDisabled;

    /**
     * Builds the thirteen-entry texture name table once; it runs from the static initializer, so
     * the table is ready before any render method can use it.
     */
    private static void initStrings()
    {
        if (!assertionsDisabled)
        {
            strings = (new String[]{StringDecoder.decode("", -1404568964), StringDecoder.decode("", -938915752), StringDecoder.decode("", -1747103664), StringDecoder.decode("", -404632039), StringDecoder.decode("", -1427222005), StringDecoder.decode("", 1992034594), StringDecoder.decode("", 2096869149), StringDecoder.decode("", -1070815910), StringDecoder.decode("", 1481089518), StringDecoder.decode("", 308010997), StringDecoder.decode("", 1294968741), StringDecoder.decode("", 318992592), StringDecoder.decode("", 299539437)});
        }
    }

    /**
     * Draws stackSize camera-facing quads of one 16x16 tile from a 256-pixel atlas with 16 tiles
     * per row. For i = 18 the tile is column 2, row 1, so u runs from 32/256 = 0.125 to 48/256 =
     * 0.1875 and v from 16/256 = 0.0625 to 0.125. The first copy sits at the origin; each later
     * copy is shifted by up to 0.3 on every axis, using the caller-seeded random.
     */
    private void renderStackedSprite(int i, int stackSize)
    {
        if (!assertionsDisabled)
        {
            VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
            float f = (float)(i % 16 << 4) / 256F;
            float f1 = (float)((i % 16 << 4) + 16) / 256F;
            float f2 = (float)(i / 16 << 4) / 256F;
            float f3 = (float)((i / 16 << 4) + 16) / 256F;

            for (int k1 = 0; k1 < stackSize; k1++)
            {
                GL11.glPushMatrix();

                // Copy 0 stays centred so a single-item stack is never offset; only the extra
                // copies scatter.
                if (k1 > 0)
                {
                    float f4 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
                    float f5 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
                    float f6 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
                    GL11.glTranslatef(f4, f5, f6);
                }

                // Turning by 180 minus the viewer's yaw keeps the quad facing the camera; the push
                // and pop around each copy stop both the jitter and the turn from piling up across
                // copies.
                GL11.glRotatef(180F - renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
                tessellator.startDrawingQuads();
                tessellator.setNormal(0.0F, 1.0F, 0.0F);
                // The quad spans one unit across and runs from -0.25 to 0.75 up, so it rests
                // mostly above the entity's origin; the lower v coordinate f3 goes on the bottom
                // edge so the tile stays upright.
                tessellator.addVertexWithTexCoord(-0.5D, -0.25D, 0.0D, f, f3);
                tessellator.addVertexWithTexCoord(0.5D, -0.25D, 0.0D, f1, f3);
                tessellator.addVertexWithTexCoord(0.5D, 0.75D, 0.0D, f1, f2);
                tessellator.addVertexWithTexCoord(-0.5D, 0.75D, 0.0D, f, f2);

                // Never returns while the dispatch key is between 1 and 13.
                if (dispatchKey >= 1 && dispatchKey <= 13)
                {
                    while (true)
                    {
                    }
                }

                tessellator.draw();
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws one 16x16 screen quad with its top-left at (i, j) and the given depth zOffset,
     * textured from the atlas pixel block that starts at (k, l). The factor 0.00390625 is 1/256,
     * which turns pixel offsets into texture coordinates: k = 32 gives u from 0.125 to 0.1875.
     */
    private void drawTextureTile(int i, int j, int k, int l, int i1, int j1)
    {
        if (!assertionsDisabled)
        {
            VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
            tessellator.startDrawingQuads();
            tessellator.addVertexWithTexCoord(i, j + 16, zOffset, (float)(k + 0) * 0.00390625F, (float)(l + 16) * 0.00390625F);
            tessellator.addVertexWithTexCoord(i + 16, j + 16, zOffset, (float)(k + 16) * 0.00390625F, (float)(l + 16) * 0.00390625F);
            tessellator.addVertexWithTexCoord(i + 16, j + 0, zOffset, (float)(k + 16) * 0.00390625F, (float)(l + 0) * 0.00390625F);
            tessellator.addVertexWithTexCoord(i, j + 0, zOffset, (float)(k + 0) * 0.00390625F, (float)(l + 0) * 0.00390625F);

            // Never returns while the dispatch key is between 1 and 2.
            if (dispatchKey >= 1 && dispatchKey <= 2)
            {
                while (true)
                {
                }
            }

            tessellator.draw();
        }
    }

    /**
     * Draws a 20x20 sheared, scrolling quad in two passes with the same additive blend (source
     * colour plus destination). Each pass's scroll offset f climbs from 0 to 256 over 3000 ms for
     * pass 0 and 4873 ms for pass 1; at 1500 ms into the first cycle, f = 128. The bottom edge's u
     * is shifted by 20 times f1, which is 80 pixels for pass 0 and -20 for pass 1, so the two
     * layers slant in opposite directions.
     */
    private void renderScrollingOverlay(int i, int j, int k, int i1)
    {
        if (!assertionsDisabled)
        {
            for (int j1 = 0; j1 < 2; j1++)
            {
                if (j1 == 0)
                {
                    GL11.glBlendFunc(768, 1);
                }

                if (j1 == 1)
                {
                    GL11.glBlendFunc(768, 1);
                }

                float f = (float)(System.currentTimeMillis() % (long)(3000 + j1 * 1873)) / (3000F + (float)j1 * 1873F) * 256F;
                VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;

                // Never returns while the dispatch key is between 1 and 11.
                if (dispatchKey >= 1 && dispatchKey <= 11)
                {
                    while (true)
                    {
                    }
                }

                float f1 = 4F;

                if (j1 == 1)
                {
                    f1 = -1F;
                }

                tessellator.startDrawingQuads();
                // v runs from 0 to 0.078125, which is 20/256, so the 20-pixel quad maps to a
                // 20-pixel band of the texture at one pixel per pixel.
                tessellator.addVertexWithTexCoord(i, j + 20, zOffset, (f + 20F * f1) * 0.00390625F, 0.078125D);
                tessellator.addVertexWithTexCoord(i + 20, j + 20, zOffset, (f + 20F + 20F * f1) * 0.00390625F, 0.078125D);
                tessellator.addVertexWithTexCoord(i + 20, j, zOffset, (f + 20F) * 0.00390625F, 0.0D);
                tessellator.addVertexWithTexCoord(i, j, zOffset, (f + 0.0F) * 0.00390625F, 0.0D);
                tessellator.draw();
            }
        }
    }

    /**
     * Renders a dropped item at camera-relative position (d, d1, d2), with f1 as the partial tick
     * used to smooth the age. bob = sin(...) * 0.1 + 0.1 stays between 0 and 0.2, so the item
     * never sinks below its resting point, and spin turns the same age into degrees, since
     * 57.295776 is 180/pi. The entity must be a DroppedItem or the cast throws.
     */
    @Override
    public final void doRender(Entity4 entity, double d, double d1, double d2,
            float f, float f1)
    {
        if (!assertionsDisabled)
        {
            DroppedItem droppedItem = (DroppedItem)entity;
            // Reseeding before any random draw means the copy offsets below are the same on every
            // frame for this item.
            random.setSeed(187L);
            ItemStack stack = droppedItem.item;
            GL11.glPushMatrix();
            float bob = MathUtil3.sin((droppedItem.age + f1) / 10F + droppedItem.hoverAngle) * 0.1F + 0.1F;
            float spin = ((droppedItem.age + f1) / 20F + droppedItem.hoverAngle) * 57.295776F;
            int copies = 1;

            // The number of drawn copies grows with the stack count: 1 for up to 1, 2 for 2 to 5,
            // 3 for 6 to 20, and 4 above 20, so a count of 10 draws 3 copies. The checks run in
            // rising order, so the last one that matches wins.
            if (droppedItem.item.meta > 1)
            {
                copies = 2;
            }

            if (droppedItem.item.meta > 5)
            {
                copies = 3;
            }

            if (droppedItem.item.meta > 20)
            {
                copies = 4;
            }

            GL11.glTranslatef((float)d, (float)d1 + bob, (float)d2);
            // GL_RESCALE_NORMAL is switched on because the model is scaled below, which would
            // otherwise change the length of its normals and so its lighting; it is turned off
            // again before the final pop.
            GL11.glEnable(32826);

            label0:
            {
                // Ids under 256 index the block table. Only blocks whose render type
                // BlockRenderDispatcher accepts for 3D item drawing take this path; any other id
                // falls through to the sprite paths.
                if (stack.kind < 256 && BlockRenderDispatcher.renderItemIn3d(Blocks.blocksList[stack.kind].getRenderType()))
                {
                    GL11.glRotatef(spin, 0.0F, 1.0F, 0.0F);
                    bindTexture(strings[9]);
                    float scale = 0.25F;
                    int renderType = Blocks.blocksList[stack.kind].getRenderType();

                    // These four render types are drawn at twice the default scale of 0.25.
                    if (renderType == 1 || renderType == 19 || renderType == 12 || renderType == 2)
                    {
                        scale = 0.5F;
                    }

                    GL11.glScalef(scale, scale, scale);

                    for (int k = 0; k < copies; k++)
                    {
                        GL11.glPushMatrix();

                        if (k > 0)
                        {
                            // Offsets are divided by the scale so that, after glScalef, each copy
                            // still moves at most 0.2 world units; at scale 0.25 that is up to 0.8
                            // model units.
                            float f6 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;

                            // Never returns while the dispatch key is between 1 and 41.
                            if (dispatchKey >= 1 && dispatchKey <= 41)
                            {
                                while (true)
                                {
                                }
                            }

                            float f7 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
                            float f8 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
                            GL11.glTranslatef(f6, f7, f8);
                        }

                        itemRenderer.renderBlockAsItem(Blocks.blocksList[stack.kind], stack.getPower(), 1.0F);
                        GL11.glPopMatrix();
                    }

                    break label0;
                }

                // A ready base item is drawn as two layers, passes k = 0 and 1, each with its own
                // icon from adjustIndex and its own tint from computeMask; every layer draws the
                // full set of copies.
                if (stack.getBase().isReady())
                {
                    GL11.glScalef(0.5F, 0.5F, 0.5F);
                    bindTexture(strings[10]);

                    for (int k = 0; k <= 1; k++)
                    {
                        int icon = stack.getBase().adjustIndex(stack.getPower(), k);

                        if (colorEnabled)
                        {
                            int color = DisplayEntry.itemsList[stack.kind].computeMask(stack.getPower(), k);
                            // The mask is packed 0xRRGGBB; for example 0xFF8000 gives red 1.0,
                            // green about 0.5 and blue 0.
                            float f5 = (float)(color >> 16 & 0xff) / 255F;
                            float f6 = (float)(color >> 8 & 0xff) / 255F;
                            float f7 = (float)(color & 0xff) / 255F;
                            GL11.glColor4f(f5, f6, f7, 1.0F);
                        }

                        renderStackedSprite(icon, copies);
                    }

                    break label0;
                }

                // Single-sprite path: the atlas is picked by whether the id is below 256, and one
                // tint from layer 0 is applied before the copies are drawn.
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                int icon = stack.getIconIndex();

                if (stack.kind < 256)
                {
                    bindTexture(strings[11]);
                }
                else
                {
                    bindTexture(strings[12]);
                }

                if (colorEnabled)
                {
                    int color = DisplayEntry.itemsList[stack.kind].computeMask(stack.getPower(), 0);
                    float f5 = (float)(color >> 16 & 0xff) / 255F;
                    float f6 = (float)(color >> 8 & 0xff) / 255F;
                    float f7 = (float)(color & 0xff) / 255F;
                    GL11.glColor4f(f5, f6, f7, 1.0F);
                }

                renderStackedSprite(icon, copies);
            }

            GL11.glDisable(32826);
            GL11.glPopMatrix();
        }
    }

    /**
     * Follows the same steps as doRender, but takes the DroppedItem and partial tick directly and
     * binds textures from entries 0 to 3 of the string table instead of 9 to 12.
     */
    private void renderEntityItem(DroppedItem droppedItem, double d, double d1, double d2, float f)
    {
        if (!assertionsDisabled)
        {
            random.setSeed(187L);
            ItemStack stack = droppedItem.item;
            GL11.glPushMatrix();
            float f1 = MathUtil3.sin((droppedItem.age + f) / 10F + droppedItem.hoverAngle) * 0.1F + 0.1F;
            float f2 = ((droppedItem.age + f) / 20F + droppedItem.hoverAngle) * 57.295776F;
            int i = 1;

            if (droppedItem.item.meta > 1)
            {
                i = 2;
            }

            if (droppedItem.item.meta > 5)
            {
                i = 3;
            }

            if (droppedItem.item.meta > 20)
            {
                i = 4;
            }

            GL11.glTranslatef((float)d, (float)d1 + f1, (float)d2);
            GL11.glEnable(32826);

            label0:
            {
                if (stack.kind < 256 && BlockRenderDispatcher.renderItemIn3d(Blocks.blocksList[stack.kind].getRenderType()))
                {
                    GL11.glRotatef(f2, 0.0F, 1.0F, 0.0F);
                    bindTexture(strings[0]);
                    float f3 = 0.25F;
                    int renderType = Blocks.blocksList[stack.kind].getRenderType();

                    if (renderType == 1 || renderType == 19 || renderType == 12 || renderType == 2)
                    {
                        f3 = 0.5F;
                    }

                    GL11.glScalef(f3, f3, f3);

                    for (int k = 0; k < i; k++)
                    {
                        GL11.glPushMatrix();

                        if (k > 0)
                        {
                            float f4 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f3;
                            float f5 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f3;
                            float f6 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f3;
                            GL11.glTranslatef(f4, f5, f6);
                        }

                        itemRenderer.renderBlockAsItem(Blocks.blocksList[stack.kind], stack.getPower(), 1.0F);
                        GL11.glPopMatrix();
                    }

                    break label0;
                }

                if (stack.getBase().isReady())
                {
                    GL11.glScalef(0.5F, 0.5F, 0.5F);
                    bindTexture(strings[1]);

                    for (int k = 0; k <= 1; k++)
                    {
                        int i2 = stack.getBase().adjustIndex(stack.getPower(), k);

                        // Never returns while the dispatch key is between 1 and 41.
                        if (dispatchKey >= 1 && dispatchKey <= 41)
                        {
                            while (true)
                            {
                            }
                        }

                        if (colorEnabled)
                        {
                            int color = DisplayEntry.itemsList[stack.kind].computeMask(stack.getPower(), k);
                            float f5 = (float)(color >> 16 & 0xff) / 255F;
                            float f6 = (float)(color >> 8 & 0xff) / 255F;
                            float f7 = (float)(color & 0xff) / 255F;
                            GL11.glColor4f(f5, f6, f7, 1.0F);
                        }

                        renderStackedSprite(i2, i);
                    }

                    break label0;
                }

                GL11.glScalef(0.5F, 0.5F, 0.5F);
                int icon = stack.getIconIndex();

                if (stack.kind < 256)
                {
                    bindTexture(strings[2]);
                }
                else
                {
                    bindTexture(strings[3]);
                }

                if (colorEnabled)
                {
                    int color = DisplayEntry.itemsList[stack.kind].computeMask(stack.getPower(), 0);
                    float f5 = (float)(color >> 16 & 0xff) / 255F;
                    float f6 = (float)(color >> 8 & 0xff) / 255F;
                    float f7 = (float)(color & 0xff) / 255F;
                    GL11.glColor4f(f5, f6, f7, 1.0F);
                }

                renderStackedSprite(icon, i);
            }

            GL11.glDisable(32826);
            GL11.glPopMatrix();
        }
    }

    /**
     * Sets up the helper renderer, the random source and the defaults; shadowSize and
     * shadowOpacity are inherited fields that give dropped items a small, fairly dark shadow.
     */
    public EntityItemRenderer()
    {
        // Never returns while the dispatch key is between 1 and 3.
        if (dispatchKey >= 1 && dispatchKey <= 3)
        {
            while (true)
            {
            }
        }

        itemRenderer = new BlockRenderDispatcher();
        random = new Random();
        colorEnabled = true;
        zOffset = 0.0F;
        shadowSize = 0.15F;
        shadowOpacity = 0.75F;
    }

    /**
     * Draws a GUI slot's item at screen (x, y), then, if the stack glows, lays the glint over it
     * with lighting off and depth writes off. The glint is the same two-pass scrolling quad as
     * renderScrollingOverlay, drawn 20x20 starting 2 pixels up and left of the 16x16 icon, so it
     * covers the icon with a 2-pixel margin on each side.
     */
    public final void renderItemInGui(TextWrapper fontRenderer, TextureManager textures,
            ItemStack stack,
            int x, int y)
    {
        if (!assertionsDisabled)
        {
            try
            {
                // Calling a method on a null stack throws NullPointerException, so this returns
                // early and nothing is drawn for an empty slot.
                stack.toString();
            }
            catch (NullPointerException e)
            {
                return;
            }

            renderItemIcon(textures, stack.kind, stack.getPower(), stack.getIconIndex(), x, y);

            label0:
            {
                try
                {
                    stack.toString();
                }
                catch (NullPointerException e)
                {
                    break label0;
                }

                if (!stack.hasGlow())
                {
                    break label0;
                }

                // The depth test is set to GL_GREATER for the glint and put back to GL_LEQUAL at
                // the end; lighting is switched off here and back on at the end.
                GL11.glDepthFunc(516);
                GL11.glDisable(2896);
                GL11.glDepthMask(false);
                TextureManager.bindTexture(textures.loadTextureId(strings[8]));
                // The glint quads are drawn 50 units lower than the icon; the matching += 50 after
                // the loop restores zOffset for later calls.
                zOffset -= 50F;
                GL11.glEnable(3042);
                // This blend is replaced at the start of each pass, so the purple tint colour set
                // next is what carries into the passes.
                GL11.glBlendFunc(774, 774);
                GL11.glColor4f(0.5F, 0.25F, 0.8F, 1.0F);
                int glintY = y - 2;
                int glintX = x - 2;

                for (int pass = 0; pass < 2; pass++)
                {
                    if (pass == 0)
                    {
                        GL11.glBlendFunc(768, 1);
                    }

                    if (pass == 1)
                    {
                        GL11.glBlendFunc(768, 1);
                    }

                    float f = (float)(System.currentTimeMillis() % (long)(3000 + pass * 1873)) / (3000F + (float)pass * 1873F) * 256F;
                    VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
                    float f1 = 4F;

                    if (pass == 1)
                    {
                        f1 = -1F;
                    }

                    tessellator.startDrawingQuads();
                    tessellator.addVertexWithTexCoord(glintX, glintY + 20, zOffset, (f + 20F * f1) * 0.00390625F, 0.078125D);
                    tessellator.addVertexWithTexCoord(glintX + 20, glintY + 20, zOffset, (f + 20F + 20F * f1) * 0.00390625F, 0.078125D);
                    tessellator.addVertexWithTexCoord(glintX + 20, glintY, zOffset, (f + 20F) * 0.00390625F, 0.0D);
                    tessellator.addVertexWithTexCoord(glintX, glintY, zOffset, (f + 0.0F) * 0.00390625F, 0.0D);
                    tessellator.draw();
                }

                GL11.glDisable(3042);
                GL11.glDepthMask(true);
                zOffset += 50F;

                // Never returns while the dispatch key is between 1 and 22.
                if (dispatchKey >= 1 && dispatchKey <= 22)
                {
                    while (true)
                    {
                    }
                }

                // Lighting and the depth function are restored only on the glint path; the
                // non-glint paths leave them untouched.
                GL11.glEnable(2896);
                GL11.glDepthFunc(515);
            }
        }
    }

    /**
     * Draws a 16-pixel icon at screen (x, y) using the same three-way choice as doRender. Block
     * ids with a 3D render type get a tilted model, ready base items get two tinted layers, and
     * any other item is drawn only when iconIndex is 0 or more. GL_CULL_FACE is enabled at the end
     * of every path.
     */
    public final void renderItemIcon(TextureManager textures, int itemID, int damage,
            int iconIndex, int x, int y)
    {
        if (!assertionsDisabled)
        {
            label0:
            {
                if (itemID < 256 && BlockRenderDispatcher.renderItemIn3d(Blocks.blocksList[itemID].getRenderType()))
                {
                    TextureManager.bindTexture(textures.loadTextureId(strings[4]));
                    Blocks block = Blocks.blocksList[itemID];
                    GL11.glPushMatrix();
                    // Places the model 2 pixels left of and 3 below the slot corner and scales it
                    // by 10, so one block unit covers about 10 pixels.
                    GL11.glTranslatef(x - 2, y + 3, -3F + zOffset);
                    GL11.glScalef(10F, 10F, 10F);

                    // Never returns while the dispatch key is between 1 and 31.
                    if (dispatchKey >= 1 && dispatchKey <= 31)
                    {
                        while (true)
                        {
                        }
                    }

                    GL11.glTranslatef(1.0F, 0.5F, 1.0F);
                    // Flipping z and then turning by 210 degrees about X and 45 about Y gives the
                    // tilted three-quarter view; the last -90 degree turn about Y sets which faces
                    // point toward the viewer.
                    GL11.glScalef(1.0F, 1.0F, -1F);
                    GL11.glRotatef(210F, 1.0F, 0.0F, 0.0F);
                    GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
                    int j1 = DisplayEntry.itemsList[itemID].computeMask(damage, 0);
                    float f = (float)(j1 >> 16 & 0xff) / 255F;
                    float f1 = (float)(j1 >> 8 & 0xff) / 255F;
                    float f2 = (float)(j1 & 0xff) / 255F;

                    if (colorEnabled)
                    {
                        GL11.glColor4f(f, f1, f2, 1.0F);
                    }

                    GL11.glRotatef(-90F, 0.0F, 1.0F, 0.0F);
                    // The colour flag is handed to the block renderer for this one call and then
                    // set back to true, so world rendering that shares this renderer is not left
                    // untinted.
                    itemRenderer.useItemColor = colorEnabled;
                    itemRenderer.renderBlockAsItem(block, damage, 1.0F);
                    itemRenderer.useItemColor = true;
                    GL11.glPopMatrix();
                    break label0;
                }

                if (DisplayEntry.itemsList[itemID].isReady())
                {
                    GL11.glDisable(2896);
                    TextureManager.bindTexture(textures.loadTextureId(strings[5]));

                    for (int k = 0; k <= 1; k++)
                    {
                        int l1 = DisplayEntry.itemsList[itemID].adjustIndex(damage, k);
                        int i2 = DisplayEntry.itemsList[itemID].computeMask(damage, k);
                        float f3 = (float)(i2 >> 16 & 0xff) / 255F;
                        float f4 = (float)(i2 >> 8 & 0xff) / 255F;
                        float f5 = (float)(i2 & 0xff) / 255F;

                        if (colorEnabled)
                        {
                            GL11.glColor4f(f3, f4, f5, 1.0F);
                        }

                        // The atlas offset comes from the layer's index: index 35 gives column 3,
                        // row 2, so pixels (48, 32).
                        drawTextureTile(x, y, l1 % 16 << 4, l1 / 16 << 4, 16, 16);
                    }

                    GL11.glEnable(2896);
                    break label0;
                }

                // A negative icon index draws nothing on this path.
                if (iconIndex >= 0)
                {
                    GL11.glDisable(2896);

                    if (itemID < 256)
                    {
                        TextureManager.bindTexture(textures.loadTextureId(strings[6]));
                    }
                    else
                    {
                        TextureManager.bindTexture(textures.loadTextureId(strings[7]));
                    }

                    int i3 = DisplayEntry.itemsList[itemID].computeMask(damage, 0);
                    float f6 = (float)(i3 >> 16 & 0xff) / 255F;
                    float f7 = (float)(i3 >> 8 & 0xff) / 255F;
                    float f8 = (float)(i3 & 0xff) / 255F;

                    if (colorEnabled)
                    {
                        GL11.glColor4f(f6, f7, f8, 1.0F);
                    }

                    drawTextureTile(x, y, iconIndex % 16 << 4, iconIndex / 16 << 4, 16, 16);
                    GL11.glEnable(2896);
                }
            }

            GL11.glEnable(2884);
        }
    }

    /**
     * Draws the stack count and, for items that have power, a charge bar over the slot at (i, j);
     * lighting and depth testing are switched off so both always show over the icon.
     */
    public final void renderItemCountAndDamage(TextWrapper fontRenderer, ItemStack stack, int i, int j)
    {
        if (!assertionsDisabled)
        {
            try
            {
                stack.toString();
            }
            catch (NullPointerException e)
            {
                return;
            }

            // Counts of 1 or less show no number; larger counts are right-aligned so their right
            // edge falls at i + 17, and their baseline at j + 9.
            if (stack.meta > 1)
            {
                String s = (new StringBuilder()).append(stack.meta).toString();
                GL11.glDisable(2896);
                GL11.glDisable(2929);
                fontRenderer.drawStringWithShadow(s, (i + 19 - 2) - fontRenderer.measureWidth(s), j + 6 + 3, 0xffffff);

                // Never returns while the dispatch key is between 1 and 13.
                if (dispatchKey >= 1 && dispatchKey <= 13)
                {
                    while (true)
                    {
                    }
                }

                GL11.glEnable(2896);
                GL11.glEnable(2929);
            }

            if (stack.hasPower())
            {
                // With charge 100 and charge2 25, the bar length k is round(13 - 3.25) = 10 pixels
                // and l is round(255 - 63.75) = 191.
                int k = (int)Math.round(13D - (double)stack.getCharge2() * 13D / (double)stack.getCharge());
                int l = (int)Math.round(255D - (double)stack.getCharge2() * 255D / (double)stack.getCharge());
                GL11.glDisable(2896);
                GL11.glDisable(2929);
                GL11.glDisable(3553);
                VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
                // The bar colour packs red 255 - l and green l, so it is pure green when charge2
                // is 0 (l = 255) and pure red when charge2 equals charge (l = 0); with l = 191 it
                // is red 64, green 191.
                int i1 = 255 - l << 16 | l << 8;
                // The track colour is a darker red, a quarter of the bar's red value, over a fixed
                // green of 0x3f.
                int j1 = (255 - l) / 4 << 16 | 0x3f00;
                // Drawn in order: a black 13x2 backing, then a 12x1 track, then the k-pixel
                // coloured bar, each over the one before; textures are switched off first, so
                // these draw as flat colour.
                drawColoredQuad(tessellator, i + 2, j + 13, 13, 2, 0);
                drawColoredQuad(tessellator, i + 2, j + 13, 12, 1, j1);
                drawColoredQuad(tessellator, i + 2, j + 13, k, 1, i1);
                GL11.glEnable(3553);
                GL11.glEnable(2896);
                GL11.glEnable(2929);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Draws a flat, fully opaque rectangle of colour i1 that is k wide and l high with its
     * top-left at (i, j), at depth 0; the caller must switch texturing off first, as
     * renderItemCountAndDamage does.
     */
    private static void drawColoredQuad(VertexBatchBuilder tessellator, int i, int j, int k, int l, int i1)
    {
        if (!assertionsDisabled)
        {
            tessellator.startDrawingQuads();
            tessellator.setColorOpaque(i1);
            tessellator.addVertex(i + 0, j + 0, 0.0D);
            tessellator.addVertex(i + 0, j + l, 0.0D);
            tessellator.addVertex(i + k, j + l, 0.0D);
            tessellator.addVertex(i + k, j + 0, 0.0D);

            // Never returns while the dispatch key is between 1 and 3.
            if (dispatchKey >= 1 && dispatchKey <= 3)
            {
                while (true)
                {
                }
            }

            tessellator.draw();
        }
    }

    /**
     * Fills the texture name table when the class is loaded, so every render method can index it.
     */
    static
    {
        initStrings();
    }
}
