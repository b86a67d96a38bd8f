package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * The renderer of entities that have none of their own: a plain white box the size of the
 * entity's bounding box, lit by GL lighting.
 */
public final class DefaultEntityRenderer extends EntityRenderer {

    @Override
    public void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        BoundingBox box = entity.boundingBox;
        // the box is moved from the entity's place in the world to where it is drawn
        double dx = x - entity.posX;
        double dy = y - entity.posY;
        double dz = z - entity.posZ;
        double x0 = box.minX + dx, y0 = box.minY + dy, z0 = box.minZ + dz;
        double x1 = box.maxX + dx, y1 = box.maxY + dy, z1 = box.maxZ + dz;
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        batch.beginQuads();
        batch.setNormal(0.0F, 0.0F, -1.0F);
        batch.addVertex(x0, y1, z0);
        batch.addVertex(x1, y1, z0);
        batch.addVertex(x1, y0, z0);
        batch.addVertex(x0, y0, z0);
        batch.setNormal(0.0F, 0.0F, 1.0F);
        batch.addVertex(x0, y0, z1);
        batch.addVertex(x1, y0, z1);
        batch.addVertex(x1, y1, z1);
        batch.addVertex(x0, y1, z1);
        batch.setNormal(0.0F, -1.0F, 0.0F);
        batch.addVertex(x0, y0, z0);
        batch.addVertex(x1, y0, z0);
        batch.addVertex(x1, y0, z1);
        batch.addVertex(x0, y0, z1);
        batch.setNormal(0.0F, 1.0F, 0.0F);
        batch.addVertex(x0, y1, z1);
        batch.addVertex(x1, y1, z1);
        batch.addVertex(x1, y1, z0);
        batch.addVertex(x0, y1, z0);
        batch.setNormal(-1.0F, 0.0F, 0.0F);
        batch.addVertex(x0, y0, z1);
        batch.addVertex(x0, y1, z1);
        batch.addVertex(x0, y1, z0);
        batch.addVertex(x0, y0, z0);
        batch.setNormal(1.0F, 0.0F, 0.0F);
        batch.addVertex(x1, y0, z0);
        batch.addVertex(x1, y1, z0);
        batch.addVertex(x1, y1, z1);
        batch.addVertex(x1, y0, z1);
        batch.flush();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
