/*
 * Draws an entity as a camera-facing particle sprite and, when it is linked to another entity
 * through entityCounter, a curved line from the sprite to a point offset from that linked entity.
 * doRender draws a billboarded quad from particles.png inside its own pushed matrix and pops it.
 * It then builds both line ends from previous and current values blended by the partial tick. The
 * far end depends on the linked entity's yaw and pitch, or on its body yaw when the settings'
 * fancyEffects flag is set. renderTrail repeats these steps but takes the line's near end from the
 * linked entity.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class TrailRenderer extends ShadowRenderer
{

    /**
     * Same drawing as doRender, but the near end (d10 to d12) is the linked entity's own blended
     * position plus 0.25 in y, so the line spans only the offset computed from that one entity,
     * starting at d, d1, d2.
     */
    private void renderTrail(TrailEntity entitytrail, double d, double d1, double d2,
            float f)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)d, (float)d1, (float)d2);
        // Normal rescaling stays on while the 0.5 scale applies, so the quad's normal keeps unit
        // length for lighting; it is turned off again before the pop.
        GL11.glEnable(32826 /*GL_RESCALE_NORMAL_EXT*/);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        loadTexture("/particles.png");
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        // Turning by 180 minus the viewer's yaw, then by minus its pitch, orients the quad toward
        // the camera.
        GL11.glRotatef(180F - renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
        tessellator.startDrawingQuads();
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        // UVs span u 0.0625 to 0.125 and v 0.125 to 0.1875, one sixteenth of the texture each way.
        // That is the cell in column 1, row 2 of a 16 by 16 grid, counting from 0. After the 0.5
        // scale the quad is 0.5 units wide.
        tessellator.addVertexWithUV(-0.5D, -0.5D, 0.0D, 0.0625D, 0.1875D);
        tessellator.addVertexWithUV(0.5D, -0.5D, 0.0D, 0.125D, 0.1875D);
        tessellator.addVertexWithUV(0.5D, 0.5D, 0.0D, 0.125D, 0.125D);
        tessellator.addVertexWithUV(-0.5D, 0.5D, 0.0D, 0.0625D, 0.125D);
        tessellator.draw();
        GL11.glDisable(32826 /*GL_RESCALE_NORMAL_EXT*/);
        // Popping drops the translate, scale and rotations, so the line below is drawn in the
        // plain coordinates given by d, d1, d2.
        GL11.glPopMatrix();
        if(entitytrail.entityCounter != null)
        {
            // Blends yaw by the partial tick and converts degrees to radians; for example, prev
            // 80, current 100 and f 0.5 give 90 degrees, about 1.5708 radians.
            float f1 = ((entitytrail.entityCounter.prevRotationYaw + (entitytrail.entityCounter.rotationYaw - entitytrail.entityCounter.prevRotationYaw) * f) * 3.141593F) / 180F;
            float f2 = ((entitytrail.entityCounter.prevRotationPitch + (entitytrail.entityCounter.rotationPitch - entitytrail.entityCounter.prevRotationPitch) * f) * 3.141593F) / 180F;
            double d3 = MathUtil4.sin(f1);
            double d4 = MathUtil4.cos(f1);
            double d5 = MathUtil4.sin(f2);
            double d6 = MathUtil4.cos(f2);
            // With yaw 90 and pitch 0 (sin 1, cos 0, cos pitch 1), x becomes the blended x minus
            // 0.5 and z the blended z minus 0.7; y drops by half the pitch sine.
            double d7 = (entitytrail.entityCounter.prevPosX + (entitytrail.entityCounter.posX - entitytrail.entityCounter.prevPosX) * (double)f) - d4 * 0.69999999999999996D - d3 * 0.5D * d6;
            double d8 = (entitytrail.entityCounter.prevPosY + (entitytrail.entityCounter.posY - entitytrail.entityCounter.prevPosY) * (double)f) - d5 * 0.5D;
            double d9 = (entitytrail.entityCounter.prevPosZ + (entitytrail.entityCounter.posZ - entitytrail.entityCounter.prevPosZ) * (double)f) - d3 * 0.69999999999999996D + d4 * 0.5D * d6;
            if(renderManager.settings.fancyEffects)
            {
                // With fancyEffects on, the angler's body yaw pair is blended as an angle in degrees and
                // replaces the far end, with y fixed at -0.45.
                float f3 = ((entitytrail.entityCounter.prevBodyYaw + (entitytrail.entityCounter.bodyYaw - entitytrail.entityCounter.prevBodyYaw) * f) * 3.141593F) / 180F;
                double d10 = MathUtil4.sin(f3);
                double d11 = MathUtil4.cos(f3);
                d7 = (entitytrail.entityCounter.prevPosX + (entitytrail.entityCounter.posX - entitytrail.entityCounter.prevPosX) * (double)f) - d11 * 0.34999999999999998D - d10 * 0.84999999999999998D;
                d8 = (entitytrail.entityCounter.prevPosY + (entitytrail.entityCounter.posY - entitytrail.entityCounter.prevPosY) * (double)f) - 0.45000000000000001D;
                d9 = (entitytrail.entityCounter.prevPosZ + (entitytrail.entityCounter.posZ - entitytrail.entityCounter.prevPosZ) * (double)f) - d10 * 0.34999999999999998D + d11 * 0.84999999999999998D;
            }
            double d10 = entitytrail.entityCounter.prevPosX + (entitytrail.entityCounter.posX - entitytrail.entityCounter.prevPosX) * (double)f;
            double d11 = (entitytrail.entityCounter.prevPosY + (entitytrail.entityCounter.posY - entitytrail.entityCounter.prevPosY) * (double)f) + 0.25D;
            double d12 = entitytrail.entityCounter.prevPosZ + (entitytrail.entityCounter.posZ - entitytrail.entityCounter.prevPosZ) * (double)f;
            // Differences pass through float before being stored as double, so they keep only
            // float precision.
            double d13 = (float)(d7 - d10);
            double d14 = (float)(d8 - d11);
            double d15 = (float)(d9 - d12);
            // Texturing and lighting are off for the line so it draws as flat color; both are
            // enabled again afterwards whatever their earlier state.
            GL11.glDisable(3553 /*GL_TEXTURE_2D*/);
            GL11.glDisable(2896 /*GL_LIGHTING*/);
            tessellator.begin(3);
            tessellator.setColor(0);
            byte byte0 = 16;
            // k runs 0 to 16 inclusive: 17 vertices, 16 segments. x and z move linearly with t =
            // k/16, while y follows (t*t+t)/2, which is 0 at t=0, 0.375 at t=0.5 and 1 at t=1.
            // Both ends therefore land exactly on the two points while the middle bows away from a
            // straight line.
            for(int k = 0; k <= byte0; k++)
            {
                float f3 = (float)k / (float)byte0;
                tessellator.addVertex(d + d13 * (double)f3, (d1 + d14 * (double)(f3 * f3 + f3) * 0.5D) + 0.25D, d2 + d15 * (double)f3);
            }

            tessellator.draw();
            GL11.glEnable(2896 /*GL_LIGHTING*/);
            GL11.glEnable(3553 /*GL_TEXTURE_2D*/);
        }
    }

    /**
     * entity must be a TrailEntity or the cast throws ClassCastException. f1 is the partial tick
     * for every blend; f is not read.
     */
    @Override
    public final void doRender(Entity8 entity, double d, double d1, double d2,
            float f, float f1)
    {
        TrailEntity entitytrail = (TrailEntity)entity;
        // Aliases: below, d5, d4, d3 are the draw position and f2 is the partial tick.
        float f2 = f1;
        double d3 = d2;
        double d4 = d1;
        double d5 = d;
        TrailEntity entitytrail1 = entitytrail;
        TrailRenderer trailrenderer = this;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)d5, (float)d4, (float)d3);
        GL11.glEnable(32826 /*GL_RESCALE_NORMAL_EXT*/);
        float f6 = 0.5F;
        GL11.glScalef(f6, f6, f6);
        trailrenderer.loadTexture("/particles.png");
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        GL11.glRotatef(180F - trailrenderer.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-trailrenderer.renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
        tessellator.startDrawingQuads();
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        tessellator.addVertexWithUV(-0.5D, -0.5D, 0.0D, 0.0625D, 0.1875D);
        tessellator.addVertexWithUV(0.5D, -0.5D, 0.0D, 0.125D, 0.1875D);
        tessellator.addVertexWithUV(0.5D, 0.5D, 0.0D, 0.125D, 0.125D);
        tessellator.addVertexWithUV(-0.5D, 0.5D, 0.0D, 0.0625D, 0.125D);
        tessellator.draw();
        GL11.glDisable(32826 /*GL_RESCALE_NORMAL_EXT*/);
        GL11.glPopMatrix();
        // Without a linked entity only the sprite is drawn.
        if(entitytrail1.entityCounter != null)
        {
            float f7 = ((entitytrail1.entityCounter.prevRotationYaw + (entitytrail1.entityCounter.rotationYaw - entitytrail1.entityCounter.prevRotationYaw) * f2) * 3.141593F) / 180F;
            float f8 = ((entitytrail1.entityCounter.prevRotationPitch + (entitytrail1.entityCounter.rotationPitch - entitytrail1.entityCounter.prevRotationPitch) * f2) * 3.141593F) / 180F;
            double d7 = MathUtil4.sin(f7);
            double d8 = MathUtil4.cos(f7);
            double d9 = MathUtil4.sin(f8);
            double d10 = MathUtil4.cos(f8);
            double d11 = (entitytrail1.entityCounter.prevPosX + (entitytrail1.entityCounter.posX - entitytrail1.entityCounter.prevPosX) * (double)f2) - d8 * 0.69999999999999996D - d7 * 0.5D * d10;
            double d12 = (entitytrail1.entityCounter.prevPosY + (entitytrail1.entityCounter.posY - entitytrail1.entityCounter.prevPosY) * (double)f2) - d9 * 0.5D;
            double d13 = (entitytrail1.entityCounter.prevPosZ + (entitytrail1.entityCounter.posZ - entitytrail1.entityCounter.prevPosZ) * (double)f2) - d7 * 0.69999999999999996D + d8 * 0.5D * d10;
            // With body yaw 0 (sin 0, cos 1) the far end sits at x minus 0.35, z plus 0.85 and y
            // minus 0.45; pitch is ignored here.
            if(trailrenderer.renderManager.settings.fancyEffects)
            {
                float f9 = ((entitytrail1.entityCounter.prevBodyYaw + (entitytrail1.entityCounter.bodyYaw - entitytrail1.entityCounter.prevBodyYaw) * f2) * 3.141593F) / 180F;
                double d14 = MathUtil4.sin(f9);
                double d15 = MathUtil4.cos(f9);
                d11 = (entitytrail1.entityCounter.prevPosX + (entitytrail1.entityCounter.posX - entitytrail1.entityCounter.prevPosX) * (double)f2) - d15 * 0.34999999999999998D - d14 * 0.84999999999999998D;
                d12 = (entitytrail1.entityCounter.prevPosY + (entitytrail1.entityCounter.posY - entitytrail1.entityCounter.prevPosY) * (double)f2) - 0.45000000000000001D;
                d13 = (entitytrail1.entityCounter.prevPosZ + (entitytrail1.entityCounter.posZ - entitytrail1.entityCounter.prevPosZ) * (double)f2) - d14 * 0.34999999999999998D + d15 * 0.84999999999999998D;
            }
            // The near end is the trail entity's own blended position raised 0.25. Subtracting it
            // from the far end gives a span added to d5, d4, d3, so the line ends at the far point
            // in the same frame as the draw position.
            double d16 = entitytrail1.prevPosX + (entitytrail1.posX - entitytrail1.prevPosX) * (double)f2;
            double d17 = (entitytrail1.prevPosY + (entitytrail1.posY - entitytrail1.prevPosY) * (double)f2) + 0.25D;
            double d18 = entitytrail1.prevPosZ + (entitytrail1.posZ - entitytrail1.prevPosZ) * (double)f2;
            double d19 = (float)(d11 - d16);
            double d20 = (float)(d12 - d17);
            double d21 = (float)(d13 - d18);
            GL11.glDisable(3553 /*GL_TEXTURE_2D*/);
            GL11.glDisable(2896 /*GL_LIGHTING*/);
            tessellator.begin(3);
            int i = 0;
            // Every line vertex uses the int color value 0.
            tessellator.setColor(i);
            byte byte0 = 16;
            for(int k = 0; k <= byte0; k++)
            {
                float f10 = (float)k / (float)byte0;
                // For example, k=8 gives t=0.5: x and z are halfway along, but y has covered only
                // 0.375 of d20; the extra 0.25 matches the near end's raise.
                tessellator.addVertex(d5 + d19 * (double)f10, (d4 + d20 * (double)(f10 * f10 + f10) * 0.5D) + 0.25D, d3 + d21 * (double)f10);
            }

            tessellator.draw();
            GL11.glEnable(2896 /*GL_LIGHTING*/);
            GL11.glEnable(3553 /*GL_TEXTURE_2D*/);
        }
    }
}
