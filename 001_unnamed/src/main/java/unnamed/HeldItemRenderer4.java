/*
 * Draws the model of the entity kind named by an item's mobName, spinning, tilted and scaled down,
 * at a given position. spawnEffect casts the incoming TileEntity to ItemEntity and gets the model
 * from the cache, asking AngleEncoder to create it when the cache has none. It then applies the
 * transforms inside a pushed matrix and hands the model to RenderManager2.itemRenderer. renderItem
 * repeats the same steps for an ItemEntity passed in directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public final class HeldItemRenderer4 extends BaseHandler {
    /**
     * Keyed by mobName and shared by both render methods; a null from AngleEncoder.create is
     * stored too, so that kind is created again on its next lookup.
     */
    private Map modelCache = new HashMap();

    private void renderItem(ItemEntity item, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        // Shifting x and z by 0.5 places the model at the centre of the unit square that starts at
        // x, z.
        GL11.glTranslatef((float)x + 0.5F, (float)y, (float)z + 0.5F);
        Entity8 model;
        if((model = (Entity8)this.modelCache.get(item.mobName)) == null) {
            model = AngleEncoder.create(item.mobName, null);
            this.modelCache.put(item.mobName, model);
        }

        if(model != null) {
            // One cached model is shared by every item of its kind, so its world is reassigned on
            // each draw.
            model.worldObj = item.worldObj;
            // Lifting by 0.4 before the rotations and lowering by 0.4 after makes the spin and
            // tilt pivot 0.4 above the base.
            GL11.glTranslatef(0.0F, 0.4F, 0.0F);
            // Spin angle is interpolated between prevRotation and rotation at ten degrees per unit.
            // For example, values of 3 and 4 with partialTicks 0.5 give 35 degrees.
            GL11.glRotatef((float)(item.prevRotation + (item.rotation - item.prevRotation) * partialTicks) * 10.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-30.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -0.4F, 0.0F);
            GL11.glScalef(0.4375F, 0.4375F, 0.4375F);
            // The model is then drawn at offset zero, because the matrix already holds the
            // translation.
            model.moveToPositionAndRotation(x, y, z, 0.0F, 0.0F);
            RenderManager2.itemRenderer.renderEntity(model, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
        }

        // Popping runs even when no model exists, which keeps every push matched by a pop.
        GL11.glPopMatrix();
    }

    @Override
    public final void spawnEffect(TileEntity entity, double x, double y, double z, float partialTicks) {
        // The cast throws ClassCastException when the entity is not an ItemEntity.
        ItemEntity item = (ItemEntity)entity;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x + 0.5F, (float)y, (float)z + 0.5F);
        Entity8 model;
        // Models are created once per entity kind and cached.
        if((model = (Entity8)this.modelCache.get(item.mobName)) == null) {
            model = AngleEncoder.create(item.mobName, null);
            this.modelCache.put(item.mobName, model);
        }

        if(model != null) {
            model.worldObj = item.worldObj;
            GL11.glTranslatef(0.0F, 0.4F, 0.0F);
            GL11.glRotatef((float)(item.prevRotation + (item.rotation - item.prevRotation) * partialTicks) * 10.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-30.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -0.4F, 0.0F);
            GL11.glScalef(0.4375F, 0.4375F, 0.4375F);
            model.moveToPositionAndRotation(x, y, z, 0.0F, 0.0F);
            RenderManager2.itemRenderer.renderEntity(model, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
        }

        GL11.glPopMatrix();
    }
}
