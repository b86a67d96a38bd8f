/*
 * Draws the entity's render offset box shifted by its previous position, inside a pushed matrix so
 * the transform does not leak.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class EntityOffsetRenderer extends Renderer4 {

	@Override
	public void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
        renderOffsetBox(entity.renderOffset, x - entity.prevPosX, y - entity.prevPosY, z - entity.prevPosZ);
        GL11.glPopMatrix();
	}

}
