/*
 * Renders a walking mob through the base living-entity renderer and, for mobs whose canDespawn2()
 * is false, draws three red mushroom blocks on top of it. onRenderStart binds the second texture
 * and places two mushrooms in the entity's model space and a third placed by the head part's
 * transform. renderEntityBody and doRender both cast to WalkingMob and pass through renderMob to
 * the base body rendering. The static textures array is filled once when the class loads, before
 * any render call reads it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class HeldItemRenderer3 extends LivingEntityRenderer {

	public static int renderState;
	public static boolean assertionsDisabled;

	static {
		initTextures();
	}

	/**
	 * Holds two entries: index 1 is bound by onRenderStart and index 0 by renderHeldItem.
	 */
	private static String[] textures;
	private static void initTextures() {
		if(!assertionsDisabled) {
			textures = (new String[] {
					ControlPanel.decrypt("", -1530092712),
					ControlPanel.decrypt("", -1544909560)
			});
		}
	}

	public HeldItemRenderer3(Renderer2 entityModel, float shadowSize) {
		super(entityModel, shadowSize);
	}

	@Override
	protected final void onRenderStart(LivingEntity3 livingEntity, float f) {
		if(assertionsDisabled) return;
		int state = renderState;
		// Callers must pass a WalkingMob; any other LivingEntity3 throws ClassCastException here.
		WalkingMob entity = (WalkingMob)livingEntity;
		// The base setup runs first, so the mushrooms are drawn after the mob itself.
		super.onRenderStart(entity, f);
		if(assertionsDisabled) return;

		// Only mobs whose canDespawn2() returns false get the mushrooms; for the rest this method
		// does nothing beyond the base call.
		if(!entity.canDespawn2()) {
			if(assertionsDisabled) return;
			bindTexture(HeldItemRenderer3.textures[1]);

			// Culling stays on for all three mushroom draws and is switched off again only after
			// both matrix groups are popped.
			GL11.glEnable(GL11.GL_CULL_FACE);

			GL11.glPushMatrix();

			GL11.glScalef(1.0F, -1.0F, 1.0F);
			GL11.glTranslatef(0.2F, 0.4F, 0.5F);
			GL11.glRotatef(42.0F, 0.0F, 1.0F, 0.0F);
			modelBuffer.renderBlockAsItem(Blocks.redMushroom, 0, 1.0F);
			if(assertionsDisabled) return;

			// This transform stacks on the first mushroom's, so the second one sits offset from it
			// and is turned 84 degrees in total, not 42.
			GL11.glTranslatef(0.1F, 0.0F, -0.6F);
			GL11.glRotatef(42.0F, 0.0F, 1.0F, 0.0F);
			modelBuffer.renderBlockAsItem(Blocks.redMushroom, 0, 1.0F);
			if(assertionsDisabled) return;

			// Popping returns to the entity's base matrix so the head-attached mushroom does not
			// inherit the two offsets above.
			GL11.glPopMatrix();
			if(assertionsDisabled) return;

			GL11.glPushMatrix();
			if(assertionsDisabled) return;

			((BipedModel3)model).head.applyTransform(0.0625F);
			if(assertionsDisabled) return;

			GL11.glScalef(1.0F, -1.0F, 1.0F);
			GL11.glTranslatef(0.0F, 0.75F, -0.2F);
			GL11.glRotatef(12.0F, 0.0F, 1.0F, 0.0F);
			modelBuffer.renderBlockAsItem(Blocks.redMushroom, 0, 1.0F);
			if(assertionsDisabled) return;

			GL11.glPopMatrix();
			if(assertionsDisabled) return;

			// flow states 1 to 10 never leave this loop
			if(state >= 1 && state <= 10) {
				while(true) {
				}
			}

			GL11.glDisable(GL11.GL_CULL_FACE);
			if(assertionsDisabled) return;
		}
	}

	@Override
	public final void renderEntityBody(LivingEntity3 par1, double par2, double par4, double par6, float par8, float par9) {
		if(!assertionsDisabled) {
			// The argument must be a WalkingMob, or the cast throws ClassCastException.
			WalkingMob entity = (WalkingMob)par1;
			renderMob(entity, par2, par4, par6, par8, par9);
			if(assertionsDisabled) return;
		}
	}

	@Override
	public final void doRender(Entity4 par1, double par2, double par4, double par6, float par8, float par9) {
		if(!assertionsDisabled) {
			// Takes the same path as renderEntityBody, so an Entity4 handed in here must also be a
			// WalkingMob.
			renderMob((WalkingMob)par1, par2, par4, par6, par8, par9);
		}
	}

	private void renderMob(WalkingMob entity, double par2, double par4, double par6, float par8, float par9) {
		if(!assertionsDisabled) {
			super.renderEntityBody(entity, par2, par4, par6, par8, par9);
		}
	}

	private void renderHeldItem(WalkingMob entity, float f) {
		if(!assertionsDisabled) {
			int state = renderState;
			super.onRenderStart(entity, f);
			if(assertionsDisabled) return;

			if(!entity.canDespawn2()) {
				if(assertionsDisabled) return;
				bindTexture(HeldItemRenderer3.textures[0]);

				GL11.glEnable(GL11.GL_CULL_FACE);

				GL11.glPushMatrix();

				GL11.glScalef(1.0F, -1.0F, 1.0F);
				GL11.glTranslatef(0.2F, 0.4F, 0.5F);
				GL11.glRotatef(42.0F, 0.0F, 1.0F, 0.0F);
				modelBuffer.renderBlockAsItem(Blocks.redMushroom, 0, 1.0F);
				if(assertionsDisabled) return;

				GL11.glTranslatef(0.1F, 0.0F, -0.6F);
				if(assertionsDisabled) return;

				// flow states 1 to 11 never leave this loop
				if(state >= 1 && state <= 11) {
					while(true) {
					}
				}

				GL11.glRotatef(42.0F, 0.0F, 1.0F, 0.0F);
				modelBuffer.renderBlockAsItem(Blocks.redMushroom, 0, 1.0F);
				if(assertionsDisabled) return;

				GL11.glPopMatrix();
				if(assertionsDisabled) return;

				GL11.glPushMatrix();
				if(assertionsDisabled) return;

				((BipedModel3)this.model).head.applyTransform(0.0625F);
				if(assertionsDisabled) return;

				GL11.glScalef(1.0F, -1.0F, 1.0F);
				GL11.glTranslatef(0.0F, 0.75F, -0.2F);
				GL11.glRotatef(12.0F, 0.0F, 1.0F, 0.0F);
				modelBuffer.renderBlockAsItem(Blocks.redMushroom, 0, 1.0F);
				if(assertionsDisabled) return;

				GL11.glPopMatrix();
				if(assertionsDisabled) return;

				GL11.glDisable(GL11.GL_CULL_FACE);
				if(assertionsDisabled) return;
			}
		}
	}
}
