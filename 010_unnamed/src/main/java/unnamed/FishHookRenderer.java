/*
 * Draws a fishing hook entity as a camera-facing textured sprite and, when the hook has an angler,
 * a sagging line from the hook to that angler's rod tip. Every position is blended between
 * previous and current tick values with partialTicks, so sprite and line move smoothly between
 * ticks. The sprite pass runs inside its own pushed matrix, while the line pass uses the caller's
 * matrix plus the x, y, z offsets, with texturing and lighting switched off. Both passes share the
 * global VertexBatchBuilder.SHARED instance, so each batch is drawn before the next one starts.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class FishHookRenderer extends EntityRenderer
{
    /**
     * Two decoded texture identifiers, filled by the static initializer; index 1 is bound by
     * doRender and index 0 by renderHook.
     */
    private static String[] strings;

    static {
        // Runs once at class load, so strings is filled before any render call can index it.
        initStrings();
    }

    /**
     * The entity must be a FishHook, or the cast below throws ClassCastException; x, y, z are
     * where the sprite is drawn, and the line is later built from that same point.
     */
    @Override
    public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        FishHook hook = (FishHook)entity;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glEnable(32826); // GL_RESCALE_NORMAL
        // The quad spans one unit, so this scale makes the sprite half a unit wide on screen.
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        this.bindTexture(strings[1]);
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        // turn the bobber sprite towards the camera
        GL11.glRotatef(180.0F - this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.renderManager.pitch, 1.0F, 0.0F, 0.0F);
        tessellator.startDrawingQuads();
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        // The UVs cover 0.0625 to 0.125 in u and 0.125 to 0.1875 in v, a cell one sixteenth of the
        // texture on each side: column 1, row 2, counting from zero.
        tessellator.addVertexWithUv(-0.5D, -0.5D, 0.0D, 0.0625D, 0.1875D);
        tessellator.addVertexWithUv(0.5D, -0.5D, 0.0D, 0.125D, 0.1875D);
        tessellator.addVertexWithUv(0.5D, 0.5D, 0.0D, 0.125D, 0.125D);
        tessellator.addVertexWithUv(-0.5D, 0.5D, 0.0D, 0.0625D, 0.125D);
        tessellator.draw();
        // Rescaling is turned off and the matrix popped before the line pass, so the line is not
        // scaled or rotated with the sprite.
        GL11.glDisable(32826);
        GL11.glPopMatrix();

        if(hook.angler != null) {
            // Blends last tick's yaw with this tick's, then converts degrees to radians; with
            // partialTicks 0.5 and yaws 10 and 20, it gives 15 degrees, about 0.262 radians.
            float yawRadians = (hook.angler.prevRotationYaw + (hook.angler.rotationYaw - hook.angler.prevRotationYaw) * partialTicks) * 3.1415927F / 180.0F;
            MathUtil3.sin(yawRadians);
            MathUtil3.cos(yawRadians);
            // With an input of 0.25 the square root is 0.5 and sin(0.5 * pi) is 1, the largest
            // swing; inputs of 0 or 1 give 0.
            float swing = MathUtil3.sin(MathUtil3.sqrt(hook.angler.getInterpolatedYaw(partialTicks)) * 3.1415927F);
            // offset of the rod tip relative to the angler's eyes
            Vector3 hand = Vector3.create(-0.5D, 0.03D, 0.8D);
            // Pitch is applied before yaw, so the offset tilts in the angler's own frame before it
            // turns with the view; swapping the order moves the tip.
            hand.rotateX(-(hook.angler.prevRotationPitch + (hook.angler.rotationPitch - hook.angler.prevRotationPitch) * partialTicks) * 3.1415927F / 180.0F);
            hand.rotateY(-(hook.angler.prevRotationYaw + (hook.angler.rotationYaw - hook.angler.prevRotationYaw) * partialTicks) * 3.1415927F / 180.0F);
            hand.rotateY(swing * 0.5F);
            hand.rotateX(-swing * 0.7F);
            double lineX = hook.angler.prevPosX + (hook.angler.posX - hook.angler.prevPosX) * partialTicks + hand.x;
            double lineY = hook.angler.prevPosY + (hook.angler.posY - hook.angler.prevPosY) * partialTicks + hand.y;
            double lineZ = hook.angler.prevPosZ + (hook.angler.posZ - hook.angler.prevPosZ) * partialTicks + hand.z;
            // in third person the line starts at the angler's side instead of the view
            if(this.renderManager.options.thirdPersonView > 0) {
                // Body yaw is blended between getPrevBodyYaw() and baseY; at 0 radians sin is 0
                // and cos is 1, so the start sits 0.35 back in x, 0.85 forward in z and 0.45 below
                // the angler's position.
                float bodyYaw = (hook.angler.getPrevBodyYaw() + (hook.angler.baseY - hook.angler.getPrevBodyYaw()) * partialTicks) * 3.1415927F / 180.0F;
                double sin = MathUtil3.sin(bodyYaw);
                double cos = MathUtil3.cos(bodyYaw);
                lineX = hook.angler.prevPosX + (hook.angler.posX - hook.angler.prevPosX) * partialTicks - cos * 0.35D - sin * 0.85D;
                lineY = hook.angler.prevPosY + (hook.angler.posY - hook.angler.prevPosY) * partialTicks - 0.45D;
                lineZ = hook.angler.prevPosZ + (hook.angler.posZ - hook.angler.prevPosZ) * partialTicks - sin * 0.35D + cos * 0.85D;
            }

            double hookX = hook.prevPosX + (hook.posX - hook.prevPosX) * partialTicks;
            // This 0.25 is cancelled by the 0.25 added to each vertex, so at progress 1 the line
            // ends exactly at lineY relative to the hook.
            double hookY = hook.prevPosY + (hook.posY - hook.prevPosY) * partialTicks + 0.25D;
            double hookZ = hook.prevPosZ + (hook.posZ - hook.prevPosZ) * partialTicks;
            // The deltas are rounded to float precision before use.
            double deltaX = (double)((float)(lineX - hookX));
            double deltaY = (double)((float)(lineY - hookY));
            double deltaZ = (double)((float)(lineZ - hookZ));
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            // Mode 3 is GL_LINE_STRIP in OpenGL, so the 17 vertices below join into one line of 16
            // segments.
            tessellator.begin(3);
            tessellator.setColor(0);

            // sagging line from the hook to the rod tip
            for(int step = 0; step <= 16; ++step) {
                // x and z advance in proportion to progress, while y follows (p*p + p) / 2; at
                // progress 0.5 that is 0.375 of deltaY instead of 0.5, which makes the line hang
                // below a straight chord.
                float progress = (float)step / 16.0F;
                tessellator.addVertex(x + deltaX * (double)progress, y + deltaY * (double)(progress * progress + progress) * 0.5D + 0.25D, z + deltaZ * (double)progress);
            }

            // Texturing and lighting are turned back on only after the strip is drawn, leaving
            // that GL state as it was before the line pass.
            tessellator.draw();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }

    /**
     * Takes the same steps as doRender on the same shared builder, but binds strings[0] in place
     * of strings[1].
     */
    private void renderHook(FishHook hook, double x, double y, double z, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glEnable(32826); // GL_RESCALE_NORMAL
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        this.bindTexture(strings[0]);
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        GL11.glRotatef(180.0F - this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.renderManager.pitch, 1.0F, 0.0F, 0.0F);
        tessellator.startDrawingQuads();
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        tessellator.addVertexWithUv(-0.5D, -0.5D, 0.0D, 0.0625D, 0.1875D);
        tessellator.addVertexWithUv(0.5D, -0.5D, 0.0D, 0.125D, 0.1875D);
        tessellator.addVertexWithUv(0.5D, 0.5D, 0.0D, 0.125D, 0.125D);
        tessellator.addVertexWithUv(-0.5D, 0.5D, 0.0D, 0.0625D, 0.125D);
        tessellator.draw();
        GL11.glDisable(32826);
        GL11.glPopMatrix();

        if(hook.angler != null) {
            float yawRadians = (hook.angler.prevRotationYaw + (hook.angler.rotationYaw - hook.angler.prevRotationYaw) * partialTicks) * 3.1415927F / 180.0F;
            MathUtil3.sin(yawRadians);
            MathUtil3.cos(yawRadians);
            float swing = MathUtil3.sin(MathUtil3.sqrt(hook.angler.getInterpolatedYaw(partialTicks)) * 3.1415927F);
            Vector3 hand = Vector3.create(-0.5D, 0.03D, 0.8D);
            hand.rotateX(-(hook.angler.prevRotationPitch + (hook.angler.rotationPitch - hook.angler.prevRotationPitch) * partialTicks) * 3.1415927F / 180.0F);
            hand.rotateY(-(hook.angler.prevRotationYaw + (hook.angler.rotationYaw - hook.angler.prevRotationYaw) * partialTicks) * 3.1415927F / 180.0F);
            hand.rotateY(swing * 0.5F);
            hand.rotateX(-swing * 0.7F);
            double lineX = hook.angler.prevPosX + (hook.angler.posX - hook.angler.prevPosX) * partialTicks + hand.x;
            double lineY = hook.angler.prevPosY + (hook.angler.posY - hook.angler.prevPosY) * partialTicks + hand.y;
            double lineZ = hook.angler.prevPosZ + (hook.angler.posZ - hook.angler.prevPosZ) * partialTicks + hand.z;
            if(this.renderManager.options.thirdPersonView > 0) {
                float bodyYaw = (hook.angler.getPrevBodyYaw() + (hook.angler.baseY - hook.angler.getPrevBodyYaw()) * partialTicks) * 3.1415927F / 180.0F;
                double sin = MathUtil3.sin(bodyYaw);
                double cos = MathUtil3.cos(bodyYaw);
                lineX = hook.angler.prevPosX + (hook.angler.posX - hook.angler.prevPosX) * partialTicks - cos * 0.35D - sin * 0.85D;
                lineY = hook.angler.prevPosY + (hook.angler.posY - hook.angler.prevPosY) * partialTicks - 0.45D;
                lineZ = hook.angler.prevPosZ + (hook.angler.posZ - hook.angler.prevPosZ) * partialTicks - sin * 0.35D + cos * 0.85D;
            }

            double hookX = hook.prevPosX + (hook.posX - hook.prevPosX) * partialTicks;
            double hookY = hook.prevPosY + (hook.posY - hook.prevPosY) * partialTicks + 0.25D;
            double hookZ = hook.prevPosZ + (hook.posZ - hook.prevPosZ) * partialTicks;
            double deltaX = (double)((float)(lineX - hookX));
            double deltaY = (double)((float)(lineY - hookY));
            double deltaZ = (double)((float)(lineZ - hookZ));
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            tessellator.begin(3);
            tessellator.setColor(0);

            for(int step = 0; step <= 16; ++step) {
                float progress = (float)step / 16.0F;
                tessellator.addVertex(x + deltaX * (double)progress, y + deltaY * (double)(progress * progress + progress) * 0.5D + 0.25D, z + deltaZ * (double)progress);
            }

            tessellator.draw();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }

    private static void initStrings()
    {
        // Both entries are decoded once here, and the array length of 2 bounds the indexes used
        // above.
        strings = new String[]{StringDecoder.decode("", -1278471225), StringDecoder.decode("", 1572896362)};
    }
}
