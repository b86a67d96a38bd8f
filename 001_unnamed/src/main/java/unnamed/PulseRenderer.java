/*
 * Renders an AnimatedEntity that swells. preRenderScale stretches the model by its swell, and
 * getPulseColor flashes a white overlay whose alpha rises with the swell.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class PulseRenderer extends LivingRenderer {
	public PulseRenderer() {
		super(new RenderModel(), 0.5F);
	}

	private static void scaleForSwell(AnimatedEntity animatedentity, float f) {
		float f1 = animatedentity.getSwell(f);
		float f2 = 1.0F + MathUtil4.sin(f1 * 100F) * f1 * 0.01F;
		if (f1 < 0.0F) {
			f1 = 0.0F;
		}
		if (f1 > 1.0F) {
			f1 = 1.0F;
		}
		f1 *= f1;
		f1 *= f1;
		float f3 = (1.0F + f1 * 0.4F) * f2;
		float f4 = (1.0F + f1 * 0.1F) / f2;
		GL11.glScalef(f3, f4, f3);
	}

	private static int pulseColorOf(AnimatedEntity animatedentity, float f) {
		float f2 = animatedentity.getSwell(f);
		if ((int) (f2 * 10F) % 2 == 0) {
			return 0;
		}
		int j = (int) (f2 * 0.2F * 255F);
		if (j < 0) {
			j = 0;
		}
		if (j > 255) {
			j = 255;
		}
		return j << 24 | 0xff0000 | 0xff00 | 0xff;
	}

	@Override
	protected final void preRenderScale(Creature3 tileentity, float f) {
		AnimatedEntity animatedentity = (AnimatedEntity) tileentity;
		float f1 = animatedentity.getSwell(f);
		// The wobble factor uses the raw swell, before it is clamped to 0..1 below.
		float f2 = 1.0F + MathUtil4.sin(f1 * 100F) * f1 * 0.01F;
		if (f1 < 0.0F) {
			f1 = 0.0F;
		}
		if (f1 > 1.0F) {
			f1 = 1.0F;
		}
		f1 *= f1;
		f1 *= f1;
		// The swell is raised to the fourth power. At swell 1 the model is 1.4 times wider on x
		// and z and 1.1 times taller, multiplied or divided by the wobble.
		float f3 = (1.0F + f1 * 0.4F) * f2;
		float f4 = (1.0F + f1 * 0.1F) / f2;
		GL11.glScalef(f3, f4, f3);
	}

	@Override
	protected final int getPulseColor(Creature3 tileentity, float f,
			float f1) {
		AnimatedEntity animatedentity = (AnimatedEntity) tileentity;
		// The swell is read at f1, the third argument, not at f.
		float f2 = animatedentity.getSwell(f1);
		// Even tenths give no flash. A swell of 0.15 gives 1, which is odd, so alpha is
		// (int)(0.15*0.2*255)=7 and the result is 0x07FFFFFF. A swell of 0.25 gives 2, so the
		// result is 0.
		if ((int) (f2 * 10F) % 2 == 0) {
			return 0;
		}
		int j = (int) (f2 * 0.2F * 255F);
		if (j < 0) {
			j = 0;
		}
		if (j > 255) {
			j = 255;
		}
		// alpha from the swell, white color
		int i = 0;
		i |= j << 24;
		i |= 0xff << 16;
		i |= 0xff << 8;
		i |= 0xff;
		return i;
	}
}
