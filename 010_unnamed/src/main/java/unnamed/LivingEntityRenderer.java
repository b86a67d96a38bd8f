/*
 * Renders a living entity's model with OpenGL: renderEntityBody builds one transform and then
 * draws the main model, optional overlay passes through a second layer model, an animated glint,
 * and a hurt or colour tint, in that order. The protected methods are hooks that subclasses
 * override to supply rotation, scale, overlay and colour values; the defaults turn the extra
 * passes off. Both models receive the same animation state before each frame. The GL matrix and
 * texture-unit state changed at the start are restored after the try block even when drawing
 * throws.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class LivingEntityRenderer extends EntityRenderer
{
	/**
	 * Main model; set once by the constructor and drawn on every frame.
	 */
	protected Renderer2 model;
	/**
	 * Second model for overlay passes; it may stay null, but any subclass whose getOverlayColor or
	 * getColorMultiplier can pass its checks must set it first, because those passes dereference
	 * it without a check.
	 */
	private Renderer2 layerModel;

	/**
	 * Filled once by the static initializer: index 0 is bound as the glint texture and index 1 is
	 * compared with name-tag text.
	 */
	private static String[] textKeys;

	static
	{
		initTextKeys();
	}

	public LivingEntityRenderer(Renderer2 model, float shadowSize)
	{
		this.model = model;
		this.shadowSize = shadowSize;
	}

	private static void initTextKeys()
	{
		textKeys = new String[] {
				StringCipher.Decoder.decode("", 300268114),
				StringCipher.Decoder.decode("", -227000385)
		};
	}

	/**
	 * Hook called after the Y/X flip and before the fixed upward translate, so any scale applied
	 * here also scales that offset.
	 */
	protected void preRenderScale(LivingEntity3 entity, float partialTicks)
	{

	}

	public final void setLayerModel(Renderer2 model)
	{
		this.layerModel = model;
	}

	/**
	 * Its result is read as packed ARGB; the default 0 has alpha 0, so no colour tint pass is
	 * drawn.
	 */
	protected int getHeadYawOffset(LivingEntity3 entity, float brightness, float partialTicks)
	{
		return 0;
	}

	protected void rotateCorpse(LivingEntity3 entity, float ageInTicks, float bodyYaw, float partialTicks)
	{
		// Turns the model to face the body yaw; 180 minus yaw is needed because the model is later
		// flipped on X and Y.
		GL11.glRotatef(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);

		if (entity.experienceValue > 0)
		{
			// Death tilt grows with experienceValue: at value 5 and partialTicks 0 the argument is
			// 4 / 20 * 1.6 = 0.32, and the result is clamped at 1 so the tilt never exceeds
			// getDeathMaxRotation (90 degrees by default).
			float angle = MathUtil3.sqrt((entity.experienceValue + partialTicks - 1.0F) / 20.0F * 1.6F);

			if (angle > 1.0F)
			{
				angle = 1.0F;
			}
			GL11.glRotatef(angle * getDeathMaxRotation(entity), 0.0F, 0.0F, 1.0F);
		}
	}

	protected void renderModelLayers(LivingEntity3 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Binds a texture chosen from the entity's two names, then draws the main model at the
		// fixed 0.0625 unit scale.
		tryBindTexture(entity.displayName, entity.getName());
		model.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 0.0625F);
	}

	@Override
	public void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks)
	{
		renderEntityBody((LivingEntity3) entity, x, y, z, yaw, partialTicks);
	}

	public void renderEntityBody(LivingEntity3 entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		// Copies the same three per-frame values into the layer model so both models animate in
		// step.
		model.opacity = entity.getInterpolatedYaw(partialTicks);

		if (layerModel != null)
		{
			layerModel.opacity = model.opacity;
		}

		model.filled = entity.isRiding();

		if (layerModel != null)
		{
			layerModel.filled = model.filled;
		}

		model.visible = entity.canDespawn2();

		if (layerModel != null)
		{
			layerModel.visible = model.visible;
		}

		try
		{
			float bodyYaw = interpolateAngle(entity.getPrevBodyYaw(), entity.baseY, partialTicks);
			float headYaw = interpolateAngle(entity.jumpPower, entity.baseScale, partialTicks);
			// Pitch is a plain linear blend; yaw uses interpolateAngle so it takes the shorter way
			// round.
			float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
			this.translateToEntity(entity, x, y, z);
			float ageInTicks = getPartialAge(entity, partialTicks);
			this.rotateCorpse(entity, ageInTicks, bodyYaw, partialTicks);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			// Negating X and Y flips the model upright; GL_RESCALE_NORMAL keeps lighting normals
			// unit length under this scale.
			GL11.glScalef(-1.0F, -1.0F, 1.0F);
			this.preRenderScale(entity, partialTicks);
			GL11.glTranslatef(0.0F, -1.5078125F, 0.0F);
			// Limb swing amount blends lastAngle toward animationSpeed and is clamped to 1 below.
			float limbSwingAmount = entity.lastAngle + (entity.animationSpeed - entity.lastAngle) * partialTicks;
			float limbSwing = entity.pushSpeed - entity.animationSpeed * (1.0F - partialTicks);

			if (entity.canDespawn2())
			{
				limbSwing *= 3.0F;
			}

			if (limbSwingAmount > 1.0F)
			{
				limbSwingAmount = 1.0F;
			}

			GL11.glEnable(GL11.GL_ALPHA_TEST);
			model.drawItem(entity, limbSwing, limbSwingAmount, partialTicks);
			renderModelLayers(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);

			// extra passes rendered with the layer model
			for (int pass = 0; pass < 4; pass++)
			{
				int passResult = getOverlayColor(entity, pass, partialTicks);

				if (passResult > 0)
				{
					this.layerModel.drawItem(entity, limbSwing, limbSwingAmount, partialTicks);
					this.layerModel.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);

					// animated glint overlay
					if (passResult == 15)
					{
						float time = entity.ticksExisted + partialTicks;
						bindTexture(textKeys[0]);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glColor4f(0.5F, 0.5F, 0.5F, 1.0F);
						GL11.glDepthFunc(GL11.GL_EQUAL);
						GL11.glDepthMask(false);

						for (int layer = 0; layer < 2; layer++)
						{
							GL11.glDisable(GL11.GL_LIGHTING);
							GL11.glColor4f(0.38F, 0.19F, 0.608F, 1.0F);
							GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
							GL11.glMatrixMode(GL11.GL_TEXTURE);
							GL11.glLoadIdentity();
							float offset = time * (0.001F + layer * 0.003F) * 20.0F;
							GL11.glScalef(0.3333333F, 0.3333333F, 0.3333333F);
							GL11.glRotatef(30.0F - layer * 60.0F, 0.0F, 0.0F, 1.0F);
							GL11.glTranslatef(0.0F, offset, 0.0F);
							GL11.glMatrixMode(GL11.GL_MODELVIEW);
							this.layerModel.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);
						}

						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glMatrixMode(GL11.GL_TEXTURE);
						GL11.glDepthMask(true);
						// The texture matrix must be reset to identity before returning to the
						// modelview matrix, or later textured draws would stay scrolled.
						GL11.glLoadIdentity();
						GL11.glMatrixMode(GL11.GL_MODELVIEW);
						GL11.glEnable(GL11.GL_LIGHTING);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glDepthFunc(GL11.GL_LEQUAL);
					}

					GL11.glDisable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
				}
			}

			onRenderStart(entity, partialTicks);
			float brightness = entity.getBrightness(partialTicks);
			int color = getHeadYawOffset(entity, brightness, partialTicks);
			// Turns off texturing on the second texture unit for the tint passes; lines after the
			// try block turn it back on.
			MultiTexture.activeTexture(MultiTexture.texture1);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			MultiTexture.activeTexture(MultiTexture.texture0);

			// red tint while hurt or dying, then the colour multiplier
			if ((color >>> 24) > 0 || entity.hurtTime2 > 0 || entity.experienceValue > 0)
			{
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glEnable(GL11.GL_BLEND);
				// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, giving ordinary alpha
				// blending.
				GL11.glBlendFunc(770, 771);
				GL11.glDepthFunc(GL11.GL_EQUAL);

				if (entity.hurtTime2 > 0 || entity.experienceValue > 0)
				{
					GL11.glColor4f(brightness, 0.0F, 0.0F, 0.4F);
					model.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);

					for (int pass = 0; pass < 4; pass++)
					{
						if (getColorMultiplier(entity, pass, partialTicks) >= 0)
						{
							GL11.glColor4f(brightness, 0.0F, 0.0F, 0.4F);
							this.layerModel.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);
						}
					}
				}

				if ((color >>> 24) > 0)
				{
					// Unpacks ARGB: 0x80FF0000 gives red 1, green 0, blue 0 and alpha 128/255,
					// about 0.5.
					float red = (color >> 16 & 0xff) / 255.0F;
					float green = (color >> 8 & 0xff) / 255.0F;
					float blue = (color & 0xff) / 255.0F;
					float alpha = (color >>> 24) / 255.0F;
					GL11.glColor4f(red, green, blue, alpha);
					model.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);

					for (int pass = 0; pass < 4; pass++)
					{
						if (getColorMultiplier(entity, pass, partialTicks) >= 0)
						{
							GL11.glColor4f(red, green, blue, alpha);
							this.layerModel.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);
						}
					}
				}

				GL11.glDepthFunc(GL11.GL_LEQUAL);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
			}

			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		MultiTexture.activeTexture(MultiTexture.texture1);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		MultiTexture.activeTexture(MultiTexture.texture0);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
		// Runs after the pop, with the entity's untransformed position.
		renderFallback(entity, x, y, z);
	}

	private static float getInterpolatedSwing(LivingEntity3 entity, float partialTicks)
	{
		// Returns the same value that renderEntityBody stores in model.opacity.
		return entity.getInterpolatedYaw(partialTicks);
	}

	protected void translateToEntity(LivingEntity3 entity, double x, double y, double z)
	{
		GL11.glTranslatef(((float)x), ((float)y), ((float)z));
	}

	private static float interpolateAngle(float from, float to, float factor)
	{
		// Wraps the difference into [-180, 180): from 170 to -170 gives -340 + 360 = 20, so factor
		// 0.5 yields 180 instead of 0.
		for (to -= from; to < -180.0F; to += 360.0F)
		{
		}

		while (to >= 180.0F)
		{
			to -= 360.0F;
		}

		return from + factor * to;
	}

	protected final void renderNameTag(LivingEntity3 entity, String text, double x, double y, double z, int maxDistance)
	{
		float distance = entity.getDistanceToEntity(renderManager.cachedEntity);

		// A tag is drawn only within 64 units of renderManager.cachedEntity.
		if (distance <= 64.0F)
		{
			final TextWrapper font = getFontRenderer();

			GL11.glPushMatrix();
			GL11.glTranslatef(((float)x + 0.0F), ((float)y + 2.3F), ((float)z));
			GL11.glNormal3f(0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(renderManager.pitch, 1.0F, 0.0F, 0.0F);
			float scale = 0.026666671F;
			GL11.glScalef(-scale, -scale, scale);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDepthMask(false);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(770, 771);
			VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
			// Only the text matching textKeys[1] is raised 10 units.
			byte offsetY = 0;

			if (text.equals(textKeys[1]))
			{
				offsetY = -10;
			}

			GL11.glDisable(GL11.GL_TEXTURE_2D);
			batch.beginQuads();
			// Backing quad padded by one unit: width 41 gives halfWidth 20, so the quad spans x
			// -21 to 21 and y -1 to 8.
			int halfWidth = font.measureWidth(text) / 2;
			batch.setColorFloatAlpha(0.0F, 0.0F, 0.0F, 0.25F);
			batch.addVertex((-halfWidth - 1), (offsetY - 1), 0.0D);
			batch.addVertex((-halfWidth - 1), (8 + offsetY), 0.0D);
			batch.addVertex((halfWidth + 1), (8 + offsetY), 0.0D);
			batch.addVertex((halfWidth + 1), (offsetY - 1), 0.0D);
			batch.flush();
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			// The first pass, drawn faintly with depth testing off, shows even where the tag is
			// hidden; the second pass, opaque white (-1), draws with depth testing on.
			font.drawString(text, -font.measureWidth(text) / 2, offsetY, 0x20FFFFFF);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(true);
			font.drawString(text, -font.measureWidth(text) / 2, offsetY, -1);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
		}
	}

	protected int getOverlayColor(LivingEntity3 entity, int pass, float partialTicks)
	{
		return -1;
	}

	protected void renderFallback(LivingEntity3 entity, double x, double y, double z)
	{
		Minecraft.iI1Iili11liIiI1();
	}

	protected int getColorMultiplier(LivingEntity3 entity, int pass, float partialTicks)
	{
		// Defaults to the overlay result, so layers drawn by overlay passes also get the tint; the
		// default -1 skips them.
		return getOverlayColor(entity, pass, partialTicks);
	}

	protected float getDeathMaxRotation(LivingEntity3 entity)
	{
		return 90.0F;
	}

	protected float getPartialAge(LivingEntity3 entity, float partialTicks)
	{
		return entity.ticksExisted + partialTicks;
	}

	/**
	 * Called after overlay passes and before the brightness-based tint.
	 */
	protected void onRenderStart(LivingEntity3 entity, float partialTicks) { }

}
