/*
 * Draws a boat entity with OpenGL. It moves the matrix to the entity position and turns it by yaw,
 * adds a hurt wobble about the X axis, binds textures, draws the model, then restores the matrix.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class BoatRenderer extends ShadowRenderer {
	private BoatModel model;

	public BoatRenderer() {
		this.shadowSize = 0.5F;
		this.model = new ModelSegments();
	}

	private void renderBoat(Boat boat,
			double x, double y, double z, float yaw, float partialTicks) {
		float f5;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		if ((f5 = boat.hurtTimer - partialTicks) > 0.0F) {
			float f6;
			if ((f6 = boat.damageTaken - partialTicks) < 0.0F) {
				f6 = 0.0F;
			}
			GL11.glRotatef(MathUtil4.sin(f5) * f5 * f6 / 10.0F
					* boat.forwardDirection, 1.0F, 0.0F, 0.0F);
		}
		loadTexture("/terrain.png");
		GL11.glScalef(0.75F, 0.75F, 0.75F);
		GL11.glScalef(1.3333334F, 1.3333334F, 1.3333334F);
		loadTexture("/item/boat.png");
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		this.model.addVertex(0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public final void doRender(Entity8 entity,
			double x, double y, double z, float yaw, float partialTicks) {
		Boat boat = (Boat) entity;
		float f5;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		// The wobble applies only while hurtTimer exceeds partialTicks. For example, hurtTimer 5
		// with partialTicks 0.5 gives f5 = 4.5.
		if ((f5 = boat.hurtTimer - partialTicks) > 0.0F) {
			float f6;
			// Clamping at zero means a negative damage term gives no tilt.
			if ((f6 = boat.damageTaken - partialTicks) < 0.0F) {
				f6 = 0.0F;
			}
			GL11.glRotatef(MathUtil4.sin(f5) * f5 * f6 / 10.0F
					* boat.forwardDirection, 1.0F, 0.0F, 0.0F);
		}
		this.loadTexture("/terrain.png");
		// The two scales multiply to about 1.0 (0.75 × 1.3333334), so the net size is unchanged.
		GL11.glScalef(0.75F, 0.75F, 0.75F);
		GL11.glScalef(1.3333334F, 1.3333334F, 1.3333334F);
		this.loadTexture("/item/boat.png");
		// Negating X and Y turns the model 180 degrees about Z.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		this.model.addVertex(0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		// This pop matches the push above, so the caller's matrix is left untouched.
		GL11.glPopMatrix();
	}
}
