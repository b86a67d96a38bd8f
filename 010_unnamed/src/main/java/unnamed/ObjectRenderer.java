/*
 * Draws an entity as one textured square that turns to face the camera, with a uniform size set
 * per instance by the constructor. doRender and renderAt run the same steps and differ only in
 * texture: doRender binds names[1] and renderAt binds names[0]. The static initializer fills the
 * shared names array once, when the class loads, so both paths can look up their texture.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ObjectRenderer extends EntityRenderer {

   private static String[] names;
   private float scale;

   @Override
   public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
      // The push and pop bracket the translation, scale and rotations, so none of them carries
      // over to whatever is drawn next.
      GL11.glPushMatrix();
      GL11.glTranslatef((float)x, (float)y, (float)z);
      // GL_RESCALE_NORMAL
      GL11.glEnable('耺');
      GL11.glScalef(this.scale, this.scale, this.scale);
      this.bindTexture(names[1]);
      VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
      // turn the quad to face the viewer
      GL11.glRotatef(180.0F - this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(-this.renderManager.pitch, 1.0F, 0.0F, 0.0F);
      batch.beginQuads();
      batch.setNormal(0.0F, 1.0F, 0.0F);
      // The quad spans x from -0.5 to 0.5 and y from -0.25 to 0.75, so the origin sits a quarter
      // of the way up from its bottom edge. Its texture rectangle is 0.0625 wide and 0.0625 high,
      // a square that matches the square quad.
      batch.addVertexWithTexCoord(-0.5D, -0.25D, 0.0D, 0.875D, 0.1875D);
      batch.addVertexWithTexCoord(0.5D, -0.25D, 0.0D, 0.9375D, 0.1875D);
      batch.addVertexWithTexCoord(0.5D, 0.75D, 0.0D, 0.9375D, 0.125D);
      batch.addVertexWithTexCoord(-0.5D, 0.75D, 0.0D, 0.875D, 0.125D);
      // Drawing the queued vertices here happens before the rescale state is disabled and the
      // matrix is popped.
      batch.flush();
      GL11.glDisable('耺');
      GL11.glPopMatrix();
   }

   private void renderAt(double x, double y, double z) {
      GL11.glPushMatrix();
      GL11.glTranslatef((float)x, (float)y, (float)z);
      // GL_RESCALE_NORMAL
      GL11.glEnable('耺');
      GL11.glScalef(this.scale, this.scale, this.scale);
      this.bindTexture(names[0]);
      VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
      GL11.glRotatef(180.0F - this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(-this.renderManager.pitch, 1.0F, 0.0F, 0.0F);
      batch.beginQuads();
      batch.setNormal(0.0F, 1.0F, 0.0F);
      batch.addVertexWithTexCoord(-0.5D, -0.25D, 0.0D, 0.875D, 0.1875D);
      batch.addVertexWithTexCoord(0.5D, -0.25D, 0.0D, 0.9375D, 0.1875D);
      batch.addVertexWithTexCoord(0.5D, 0.75D, 0.0D, 0.9375D, 0.125D);
      batch.addVertexWithTexCoord(-0.5D, 0.75D, 0.0D, 0.875D, 0.125D);
      batch.flush();
      GL11.glDisable('耺');
      GL11.glPopMatrix();
   }

   public ObjectRenderer(float scale) {
      this.scale = scale;
   }

   private static void initNames() {
      names = new String[]{StringDecoder.decode("", 497623944), StringDecoder.decode("", -761925846)};
   }

   static {
      initNames();
   }
}
