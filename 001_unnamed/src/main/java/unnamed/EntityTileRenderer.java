/*
 * Draws a flat, wall-mounted tile entity as a grid of 16-pixel cells, each a thin box whose front
 * carries a region of a 256-pixel texture atlas and whose back and edges reuse small fixed atlas
 * areas. The render entry point casts the entity, sets up translation, yaw rotation, a 1/16 scale
 * and the texture, then walks the cells. For every cell, the light level is read from the world
 * block behind the cell's centre, picked by the tile's facing value, and set as a grey colour
 * before that cell's quads are drawn through the shared vertex batch. Helpers repeat the per-cell
 * lighting and drawing but do no matrix or texture setup of their own.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

/**
 * Extends the shadow renderer base, from which it uses loadTexture and the render manager's world
 * for light lookups.
 */
public final class EntityTileRenderer extends ShadowRenderer
{

    /**
     * Random source that is reseeded with a fixed value at the start of every tile render, so its
     * sequence restarts identically each frame.
     */
    private Random rng;

    public EntityTileRenderer()
    {
        rng = new Random();
    }

    private void renderTileBlocks(EntityTile entitytile, double d, double d1, double d2, float f)
    {
        rng.setSeed(187L);
        // The push here is matched by the pop at the end, so the translate, rotate and scale stay
        // local to this tile.
        GL11.glPushMatrix();
        GL11.glTranslatef((float)d, (float)d1, (float)d2);
        GL11.glRotatef(f, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(32826);
        loadTexture("/art/kz.png");
        BlockModel size = entitytile.tileSize;
        // After this scale one model unit is one texture pixel, a sixteenth of a block, so all
        // cell edges below are in pixels.
        GL11.glScalef(0.0625F, 0.0625F, 0.0625F);
        int sizeX = size.sizeX;
        int sizeY = size.sizeY;
        int texX = size.texU;
        int texY = size.texV;
        // Centres the picture on the entity: for sizeX 32 the cells span -16 to 16 pixels.
        float offX = (float)((double)(-sizeX) / 2D);
        float offY = (float)((double)(-sizeY) / 2D);

        // Integer division keeps only whole 16-pixel cells: a width of 40 gives two cells and
        // drops the last 8 pixels, and a size under 16 draws nothing.
        for(int tx = 0; tx < sizeX / 16; tx++)
        {
            for(int ty = 0; ty < sizeY / 16; ty++)
            {
                float u0 = offX + (float)(tx * 16);
                float u1 = offX + (float)((tx + 1) * 16);
                float v0 = offY + (float)(ty * 16);
                float v1 = offY + (float)((ty + 1) * 16);
                float midY = (v1 + v0) / 2.0F;
                float midX = (u1 + u0) / 2.0F;
                int blockX = MathUtil4.floorInt(entitytile.posX);
                // The light sample height is the entity's Y plus the cell centre converted to
                // blocks; a cell centred at -8 pixels samples half a block below posY.
                int blockY = MathUtil4.floorInt(entitytile.posY + midY / 16.0F);
                int blockZ = MathUtil4.floorInt(entitytile.posZ);

                // shift the light sample along the tile according to its facing
                if(entitytile.entityCounter == 0)
                {
                    // Facing 0 moves the sample along +X by the cell's horizontal offset, facing 2
                    // along -X, facing 1 along -Z and facing 3 along +Z; any other value samples
                    // the entity's own column.
                    blockX = MathUtil4.floorInt(entitytile.posX + midX / 16.0F);
                }

                if(entitytile.entityCounter == 1)
                {
                    blockZ = MathUtil4.floorInt(entitytile.posZ - midX / 16.0F);
                }

                if(entitytile.entityCounter == 2)
                {
                    blockX = MathUtil4.floorInt(entitytile.posX - midX / 16.0F);
                }

                if(entitytile.entityCounter == 3)
                {
                    blockZ = MathUtil4.floorInt(entitytile.posZ + midX / 16.0F);
                }

                // One grey level lights the whole cell, since the colour is set once before its
                // vertices are added.
                float brightness = renderManager.world.getBrightness(blockX, blockY, blockZ);
                GL11.glColor3f(brightness, brightness, brightness);
                // Coordinates run from the far edge of the atlas region back toward texX and texY,
                // so the picture is mirrored against cell order; with texX 0, sizeX 32 and tx 0
                // this gives texU0 0.125 and texU1 0.0625.
                float texU0 = (float)(texX + sizeX - tx * 16) / 256F;
                float texU1 = (float)(texX + sizeX - (tx + 1) * 16) / 256F;
                float texV0 = (float)(texY + sizeY - ty * 16) / 256F;
                float texV1 = (float)(texY + sizeY - (ty + 1) * 16) / 256F;
                // Each cell starts and draws its own batch on the shared builder: six faces of
                // four vertices each.
                VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
                tessellator.startDrawingQuads();
                // The front face, at z -0.5, is the only one that shows the tile's own picture
                // region.
                tessellator.setNormal(0.0F, 0.0F, -1F);
                tessellator.addVertexWithUV(u1, v0, -0.5D, texU1, texV0);
                tessellator.addVertexWithUV(u0, v0, -0.5D, texU0, texV0);
                tessellator.addVertexWithUV(u0, v1, -0.5D, texU0, texV1);
                tessellator.addVertexWithUV(u1, v1, -0.5D, texU1, texV1);
                tessellator.setNormal(0.0F, 0.0F, 1.0F);
                // The back face maps to a fixed 16-pixel square of the atlas, u 192 to 208 and v 0
                // to 16 in 256-pixel units, whatever the tile's picture.
                tessellator.addVertexWithUV(u1, v1, 0.5D, 0.750D, 0.000D);
                tessellator.addVertexWithUV(u0, v1, 0.5D, 0.8125D, 0.000D);
                tessellator.addVertexWithUV(u0, v0, 0.5D, 0.8125D, 0.0625D);
                tessellator.addVertexWithUV(u1, v0, 0.5D, 0.750D, 0.0625D);
                tessellator.setNormal(0.0F, -1F, 0.0F);
                // Bottom and top faces sample a zero-height strip at v 0.5 pixel, so they show a
                // single row of that back square stretched across the tile's thickness.
                tessellator.addVertexWithUV(u1, v1, -0.5D, 0.750D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v1, -0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v1, 0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u1, v1, 0.5D, 0.750D, 0.001953125D);
                tessellator.setNormal(0.0F, 1.0F, 0.0F);
                tessellator.addVertexWithUV(u1, v0, 0.5D, 0.750D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v0, 0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v0, -0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u1, v0, -0.5D, 0.750D, 0.001953125D);
                tessellator.setNormal(-1F, 0.0F, 0.0F);
                // Side faces likewise sample a single column, at u 192.5 pixels.
                tessellator.addVertexWithUV(u1, v1, 0.5D, 0.751953125D, 0.000D);
                tessellator.addVertexWithUV(u1, v0, 0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u1, v0, -0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u1, v1, -0.5D, 0.751953125D, 0.000D);
                tessellator.setNormal(1.0F, 0.0F, 0.0F);
                tessellator.addVertexWithUV(u0, v1, -0.5D, 0.751953125D, 0.000D);
                tessellator.addVertexWithUV(u0, v0, -0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u0, v0, 0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u0, v1, 0.5D, 0.751953125D, 0.000D);
                tessellator.draw();
            }

        }
        // Turned off again before the pop, so the capability enabled at the start stays scoped to
        // this tile.
        GL11.glDisable(32826);

        GL11.glPopMatrix();
    }

    /**
     * Same per-cell loop as renderTileBlocks, but size and atlas origin are passed in and there is
     * no translate, rotate, scale, texture bind or capability toggle, so vertices land in whatever
     * matrix and texture are current.
     */
    private void renderTileFaces(EntityTile entitytile, int sizeX,int sizeY,int texX,int texY)
    {
        float offX = -sizeX / 2.0F;
        float offY = -sizeY / 2.0F;

        for(int tx = 0; tx < sizeX / 16; tx++)
        {
            for(int ty = 0; ty < sizeY / 16; ty++)
            {
                float u0 = offX + (float)(tx * 16);
                float u1 = offX + (float)((tx + 1) * 16);
                float v0 = offY + (float)(ty * 16);
                float v1 = offY + (float)((ty + 1) * 16);
                float midY = (v1 + v0) / 2.0F;
                float midX = (u1 + u0) / 2.0F;
                int blockX = MathUtil4.floorInt(entitytile.posX);
                int blockY = MathUtil4.floorInt(entitytile.posY + midY / 16.0F);
                int blockZ = MathUtil4.floorInt(entitytile.posZ);

                if(entitytile.entityCounter == 0)
                {
                    blockX = MathUtil4.floorInt(entitytile.posX + midX / 16.0F);
                }

                if(entitytile.entityCounter == 1)
                {
                    blockZ = MathUtil4.floorInt(entitytile.posZ - midX / 16.0F);
                }

                if(entitytile.entityCounter == 2)
                {
                    blockX = MathUtil4.floorInt(entitytile.posX - midX / 16.0F);
                }

                if(entitytile.entityCounter == 3)
                {
                    blockZ = MathUtil4.floorInt(entitytile.posZ + midX / 16.0F);
                }

                // Light sampling and texture mirroring follow the same rules as in
                // renderTileBlocks.
                float brightness = renderManager.world.getBrightness(blockX, blockY, blockZ);
                GL11.glColor3f(brightness, brightness, brightness);
                float texU0 = (float)(texX + sizeX - tx * 16) / 256F;
                float texU1 = (float)(texX + sizeX - (tx + 1) * 16) / 256F;
                float texV0 = (float)(texY + sizeY - ty * 16) / 256F;
                float texV1 = (float)(texY + sizeY - (ty + 1) * 16) / 256F;
                VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
                tessellator.startDrawingQuads();
                tessellator.setNormal(0.0F, 0.0F, -1F);
                tessellator.addVertexWithUV(u1, v0, -0.5D, texU1, texV0);
                tessellator.addVertexWithUV(u0, v0, -0.5D, texU0, texV0);
                tessellator.addVertexWithUV(u0, v1, -0.5D, texU0, texV1);
                tessellator.addVertexWithUV(u1, v1, -0.5D, texU1, texV1);
                tessellator.setNormal(0.0F, 0.0F, 1.0F);
                tessellator.addVertexWithUV(u1, v1, 0.5D, 0.750D, 0.000D);
                tessellator.addVertexWithUV(u0, v1, 0.5D, 0.8125D, 0.000D);
                tessellator.addVertexWithUV(u0, v0, 0.5D, 0.8125D, 0.0625D);
                tessellator.addVertexWithUV(u1, v0, 0.5D, 0.750D, 0.0625D);
                tessellator.setNormal(0.0F, -1F, 0.0F);
                tessellator.addVertexWithUV(u1, v1, -0.5D, 0.750D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v1, -0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v1, 0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u1, v1, 0.5D, 0.750D, 0.001953125D);
                tessellator.setNormal(0.0F, 1.0F, 0.0F);
                tessellator.addVertexWithUV(u1, v0, 0.5D, 0.750D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v0, 0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u0, v0, -0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(u1, v0, -0.5D, 0.750D, 0.001953125D);
                tessellator.setNormal(-1F, 0.0F, 0.0F);
                tessellator.addVertexWithUV(u1, v1, 0.5D, 0.751953125D, 0.000D);
                tessellator.addVertexWithUV(u1, v0, 0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u1, v0, -0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u1, v1, -0.5D, 0.751953125D, 0.000D);
                tessellator.setNormal(1.0F, 0.0F, 0.0F);
                tessellator.addVertexWithUV(u0, v1, -0.5D, 0.751953125D, 0.000D);
                tessellator.addVertexWithUV(u0, v0, -0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u0, v0, 0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(u0, v1, 0.5D, 0.751953125D, 0.000D);
                tessellator.draw();
            }

        }
    }

    /**
     * Performs only the lighting step for one cell centre, given in pixels relative to the tile
     * centre, and sets the GL colour without emitting geometry; for example facing 0, posX 10.2
     * and midX 8 sample block floor(10.7), which is 10.
     */
    private void applyFaceShade(EntityTile entitytile, float midX,float midY)
    {
        int posX = MathUtil4.floorInt(entitytile.posX);
        int posY = MathUtil4.floorInt(entitytile.posY + midY / 16.0F);
        int posZ = MathUtil4.floorInt(entitytile.posZ);

        if(entitytile.entityCounter == 0)
        {
            posX = MathUtil4.floorInt(entitytile.posX + midX / 16.0F);
        }

        if(entitytile.entityCounter == 1)
        {
            posZ = MathUtil4.floorInt(entitytile.posZ - midX / 16.0F);
        }

        if(entitytile.entityCounter == 2)
        {
            posX = MathUtil4.floorInt(entitytile.posX - midX / 16.0F);
        }

        if(entitytile.entityCounter == 3)
        {
            posZ = MathUtil4.floorInt(entitytile.posZ + midX / 16.0F);
        }

        float brightness = renderManager.world.getBrightness(posX, posY, posZ);
        GL11.glColor3f(brightness, brightness, brightness);
    }

    /**
     * The cast is unchecked, so an entity that is not an EntityTile throws ClassCastException; f
     * becomes the yaw about Y and f1 is not passed on.
     */
    @Override
    public final void doRender(Entity8 entity, double d, double d1, double d2, float f, float f1)
    {
        EntityTile entitytile = (EntityTile)entity;
        renderTileBlocks(entitytile, d, d1, d2, f);
    }
}
