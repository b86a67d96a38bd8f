/*
 * Draws a block entity as a small spinning entity centered over the block, created from the block
 * entity's name and cached for each name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public final class TileEntityItemRenderer extends AbstractSprite {

	private Map renderers = new HashMap();

	@Override
	public final void render(BlockEntity blockEntity, double x, double y, double z, float partialTicks) {
		this.renderModel((NamedTimedMob) blockEntity, x, y, z, partialTicks);
	}

	private void renderModel(NamedTimedMob mob, double x, double y, double z, float partialTicks) {
		Entity4 entity = null;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y, (float) z + 0.5F);
		// Entities are created once per name and reused afterwards
		entity = (Entity4) this.renderers.get(mob.getName());
		// A failed creation stores null, so creation is tried again on every frame.
		if (entity == null) {
			entity = TypeRegistry2.createByName(mob.getName(), null);
			this.renderers.put(mob.getName(), entity);
		}
		if (entity != null) {
			entity.world = mob.worldAccess;
			GL11.glTranslatef(0.0F, 0.4F, 0.0F);
			// The angle interpolates between ticks and is multiplied by ten: prev 2, current 3 and
			// partialTicks 0.5 give 25 degrees about the vertical axis, pivoting 0.4 above the
			// base.
			GL11.glRotatef((float) (mob.prevRotation
					+ (mob.rotation - mob.prevRotation) * partialTicks) * 10F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-30F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -0.4F, 0.0F);
			GL11.glScalef(0.4375F, 0.4375F, 0.4375F);
			entity.setBounds(x, y, z, 0.0F, 0.0F);
			RenderManager.instance.renderEntityAt(entity, 0.0D, 0.0D, 0.0D, 0.0F,
					partialTicks);
		}
		GL11.glPopMatrix();
	}
}
