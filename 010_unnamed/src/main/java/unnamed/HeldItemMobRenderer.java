/*
 * Renders a hostile creature through a biped model. Body rendering goes through renderJittered,
 * which sets the model's sneaking and holdingItem flags and, while the creature has a target,
 * shifts x and z by small Gaussian offsets. When getSoundPitch is positive, onRenderStart draws
 * the block at that index, lit by the creature's packed light value. getOverlayColor sets up
 * additive blending at a fixed light level for pass 0. Each method checks assertionsOff first and
 * skips its work, or returns a fixed value, when it is set.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public final class HeldItemMobRenderer extends LivingEntityRenderer {

	private BipedModel4 modelRenderer;

	public HeldItemMobRenderer() {
		super(new BipedModel4(), 0.5F);
		// The cast keeps a typed handle on the model given to super, so renderJittered can set its
		// flags.
		modelRenderer = (BipedModel4) model;
		setLayerModel(modelRenderer);
	}

	@Override
	public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
		if(!assertionsOff) {
			renderJittered((HostileCreature) entity, x, y, z, yaw, partialTicks);
		}
	}

	@Override
	protected final void onRenderStart(LivingEntity3 entity, float partialTicks) {
		if(!assertionsOff) {
			HostileCreature hostile = (HostileCreature) entity;
			HeldItemMobRenderer.super.onRenderStart(hostile, partialTicks);

			if(hostile.getSoundPitch() > 0) {
				GL11.glEnable(GL12.GL_RESCALE_NORMAL);
				GL11.glPushMatrix();
				// Moves the block up and forward, tilts it 20 degrees about X and 45 degrees about
				// Y, then halves its size with Y negated.
				GL11.glTranslatef(0.0f, 0.6875f, -0.75f);
				GL11.glRotatef(20.0f, 1.0f, 0.0f, 0.0f);
				GL11.glRotatef(45.0f, 0.0f, 1.0f, 0.0f);
				GL11.glScalef(0.5f, -0.5f, 0.5f);
				int b = hostile.getPathCost(partialTicks);
				// The packed value has two 16-bit halves: the remainder is the low half and the
				// quotient the high half. For example, 15728880 gives 240 and 240.
				int sunLight = b % 65536;
				int blockLight = b / 65536;
				MultiTexture.multiTexCoord2f(MultiTexture.texture1, sunLight, blockLight);
				// Flow guard: mode20 values 1 to 8 stall here
				if(mode20 >= 1 && mode20 <= 8) {
					while(true) {
					}
				}
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				bindTexture(texts[3]);
				// The positive pitch value indexes Blocks.blocks directly, so it must be a valid
				// block index.
				this.modelBuffer.renderBlockAsItem(Blocks.blocks[hostile.getSoundPitch()], hostile.getVariant(), 1.0f);
				GL11.glPopMatrix();
				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			}
		}
	}

	@Override
	protected final int getOverlayColor(LivingEntity3 entity, int pass, float partialTicks) {
		if(assertionsOff) {
			return -79583295;
		}
		int pass2 = pass;

		// Only pass 0 gets this setup and returns 1; every other pass returns -1.
		if(pass2 == 0) {
			bindTexture(texts[2]);
			GL11.glEnable(GL11.GL_BLEND);
			// Flow guard: mode20 values 1 to 6 stall here
			if(mode20 >= 1 && mode20 <= 6) {
				while(true) {
				}
			}
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			// GL_ONE, GL_ONE adds the texture's colour onto what is already drawn.
			GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
			GL11.glDisable(GL11.GL_LIGHTING);
			float var4 = 1.0F;
			// 61680 splits into 61680 and 0, a fixed light level in place of the creature's own.
			int var5 = 61680;
			int var6 = var5 % 65536;
			int var7 = var5 / 65536;
			MultiTexture.multiTexCoord2f(MultiTexture.texture1, var6, var7);
			GL11.glColor4f(var4, var4, var4, 1.0F);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

			return 1;
		}

		return -1;
	}

	private void renderJittered(HostileCreature hostile, double x, double y, double z, float yaw, float partialTicks) {
		if(!assertionsOff) {
			modelRenderer.sneaking = hostile.getSoundPitch() > 0;
			modelRenderer.holdingItem = hostile.hasTarget;

			// The standard deviation is 0.02, so most shifts stay within about ±0.04 per axis.
			double scale = 0.02d;

			if(hostile.hasTarget) {
				x = x + __jitterRandom.nextGaussian() * scale;
				z = z + __jitterRandom.nextGaussian() * scale;
			}

			// Calls the parent's method directly, because this class's override routes back into
			// this method.
			super.renderEntityBody((hostile), (x), (y), (z), (yaw), (partialTicks));
		}
	}

	private void renderHeldItem(HostileCreature hostile, float partialTicks) {
		if(!assertionsOff) {
			HeldItemMobRenderer.super.onRenderStart(hostile, partialTicks);

			if(hostile.getSoundPitch() > 0) {
				GL11.glEnable(GL12.GL_RESCALE_NORMAL);
				GL11.glPushMatrix();
				GL11.glTranslatef(0.0f, 0.6875f, -0.75f);
				GL11.glRotatef(20.0f, 1.0f, 0.0f, 0.0f);
				GL11.glRotatef(45.0f, 0.0f, 1.0f, 0.0f);
				GL11.glScalef(0.5f, -0.5f, 0.5f);
				int b = hostile.getPathCost(partialTicks);
				int sunLight = b % 65536;
				int blockLight = b / 65536;
				MultiTexture.multiTexCoord2f(MultiTexture.texture1, sunLight, blockLight);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				bindTexture(texts[0]);
				this.modelBuffer.renderBlockAsItem(Blocks.blocks[hostile.getSoundPitch()], hostile.getVariant(), 1.0f);
				// Flow guard: mode20 values 1 to 8 stall here
				if(mode20 >= 1 && mode20 <= 8) {
					while(true) {
					}
				}
				GL11.glPopMatrix();
				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			}
		}
	}

	private int setupBlend(int pass) {
		if(assertionsOff) {
			return 52875813;
		}
		int pass2 = pass;

		if(pass2 == 0) {
			bindTexture(texts[1]);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
			GL11.glDisable(GL11.GL_LIGHTING);
			float var4 = 1.0F;
			int var5 = 61680;
			int var6 = var5 % 65536;
			int var7 = var5 / 65536;
			MultiTexture.multiTexCoord2f(MultiTexture.texture1, var6, var7);
			GL11.glColor4f(var4, var4, var4, 1.0F);
			GL11.glEnable(GL11.GL_LIGHTING);
			// Flow guard: mode20 values 1 to 5 stall here
			if(mode20 >= 1 && mode20 <= 5) {
				while(true) {
				}
			}
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			return 1;
		}

		return -1;
	}

	/**
	 * Both body-render entry points go through renderJittered, so the flags and jitter are applied
	 * either way.
	 */
	@Override
	public final void renderEntityBody(LivingEntity3 entity, double x, double y, double z, float yaw, float partialTicks) {
		if(!assertionsOff) {
			renderJittered((HostileCreature) entity, x, y, z, yaw, partialTicks);
		}
	}

	public static int mode20;
	private static String[] texts;
	public static boolean assertionsOff;

	private Random __jitterRandom = new Random();
	private static void initTexts() {
		if(assertionsOff)
			return;
		// Filled once at class load; index 3 is bound for the carried block and index 2 for the
		// pass-0 overlay.
		texts = new String[] { StringDecoder.decode("", 1662037698), StringDecoder.decode("", -1751765366),
				StringDecoder.decode("", -856680211), StringDecoder.decode("", -943537288) };
		if(assertionsOff)
			return;
	}

	static {
		initTexts();
	}
}
