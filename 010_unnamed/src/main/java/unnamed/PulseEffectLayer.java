/*
 * Renders a creeper-like entity with a biped model: it scales the body up as the fuse progresses,
 * supplies a flashing white ARGB colour, and for entities whose getSoundPitch() is true draws the
 * second model with a scrolling texture under additive blending. Every method first reads the
 * static checksDisabled, which short-circuits to fixed values, and then snapshots stateCode, whose
 * listed ranges make a method spin without returning. Texture paths come from encodedLabels,
 * filled by the static initializer. Render pass 1 changes texture-matrix, blend and lighting state
 * that pass 2 restores.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

// Creeper renderer: fuse swelling, white flashing and a scrolling overlay pass for powered creepers
public final class PulseEffectLayer extends LivingEntityRenderer {

    private Renderer2 effectModel; // model drawn for the powered overlay

    public PulseEffectLayer() {
        super(new BipedModel(), 0.5F);
        // Second model, swapped in through setLayerModel only during pass 1 of the overlay
        // methods.
        this.effectModel = new BipedModel(2.0F);
    }

    // powered overlay using encodedLabels[0]; returns 1 when the pass draws, -1 otherwise
    private int renderModelPass(Creeper entity, int pass, float partialTicks) {
        boolean skipChecks = checksDisabled;
        if (skipChecks) {
            // With checksDisabled set, the caller gets this fixed constant instead of the 1 or -1
            // pass result.
            return -1279725548;
        }
        int renderRef = stateCode;
        if (entity.getSoundPitch()) {
            if (pass == 1) {
                // Interpolated entity age, so the scroll moves smoothly between ticks.
                float fuseTicks = entity.ticksExisted + partialTicks;
                this.bindTexture(encodedLabels[0]);
                // 5890 is GL_TEXTURE, so the translate below shifts texture coordinates rather
                // than geometry; at an age of 100 ticks both offsets are 1.0.
                GL11.glMatrixMode(5890);
                GL11.glLoadIdentity();
                float speed = fuseTicks * 0.01F;
                float slide = fuseTicks * 0.01F;
                if (renderRef >= 1 && renderRef <= 11) {
                    // integrity trap: never returns for these states
                    while (true) {
                    }
                }
                GL11.glTranslatef(speed, slide, 0.0F);
                this.setLayerModel(this.effectModel);
                // 5888 is GL_MODELVIEW, restoring geometry transforms before the model draws.
                GL11.glMatrixMode(5888);
                GL11.glEnable(3042);
                GL11.glColor4f(0.5F, 0.5F, 0.5F, 1.0F);
                GL11.glDisable(2896);
                // GL_ONE, GL_ONE blending with lighting (2896) off adds the half-grey tinted
                // texture onto what is already drawn.
                GL11.glBlendFunc(1, 1);
                return 1;
            }
            if (pass == 2) {
                // Pass 2 resets the texture matrix and re-enables lighting and disables blending,
                // so the scroll and additive mode do not leak into later draws; it still returns
                // -1.
                GL11.glMatrixMode(5890);
                GL11.glLoadIdentity();
                GL11.glMatrixMode(5888);
                GL11.glEnable(2896);
                GL11.glDisable(3042);
            }
        }
        return -1;
    }

    @Override
    protected final int getColorMultiplier(LivingEntity3 entity, int pass, float partialTicks) {
        // Returns -1 in normal operation; the constant only appears when checksDisabled is set.
        if (!checksDisabled) {
            return -1;
        }
        return 1561052991;
    }

    // white flash: alpha follows fuse progress on odd tenths, 0 otherwise
    @Override
    protected final int getHeadYawOffset(LivingEntity3 entity, float headYaw, float partialTicks) {
        boolean skipChecks = checksDisabled;
        if (skipChecks) {
            return 644293337;
        }
        int renderRef = stateCode;
        Creeper creeper = (Creeper) entity;
        float progress = creeper.getFuseProgress(partialTicks);
        // Odd tenths flash: progress 0.35 gives 3, odd, so alpha is (int)(17.85) = 17, giving
        // 0x11FFFFFF; progress 0.42 gives 4, even, giving 0.
        if ((int) (progress * 10.0F) % 2 == 0) {
            return 0;
        }
        int alpha = (int) (progress * 0.2F * 255.0F);
        if (alpha < 0) {
            alpha = 0;
            if (renderRef >= 1 && renderRef <= 4) {
                // integrity trap: never returns for these states
                while (true) {
                }
            }
        }
        // For progress in 0 to 1 alpha peaks at 51, so the clamps only act on progress outside
        // that range.
        if (alpha > 255) {
            alpha = 255;
        }
        // The RGB bytes are always FF, so only alpha varies and the colour stays white.
        return alpha << 24 | 0xff0000 | 0xff00 | 0xff;
    }

    // swells the model as the fuse burns
    @Override
    protected final void preRenderScale(LivingEntity3 entity, float partialTicks) {
        boolean skipChecks = checksDisabled;
        if (skipChecks) {
            return;
        }
        int renderRef = stateCode;
        Creeper creeper = (Creeper) entity;
        float progress = creeper.getFuseProgress(partialTicks);
        if (renderRef >= 1 && renderRef <= 5) {
            // integrity trap: never returns for these states
            while (true) {
            }
        }
        // The wobble is computed from the unclamped progress, before the clamping below.
        float swell = 1.0F + MathUtil3.sin(progress * 100.0F) * progress * 0.01F;
        if (progress < 0.0F) {
            progress = 0.0F;
        }
        if (progress > 1.0F) {
            progress = 1.0F;
        }
        float squared = progress * progress;
        // Fourth power keeps early growth small: progress 0.5 gives 0.0625, so x and z scale by
        // 1.025 and y by 1.00625 before the wobble; at 1.0 these reach 1.4 and 1.1.
        float far = squared * squared;
        float spread = (1.0F + far * 0.4F) * swell;
        // Dividing y by the wobble while x and z multiply by it makes the body flatten as it
        // widens.
        float depth = (1.0F + far * 0.1F) / swell;
        GL11.glScalef(spread, depth, spread);
    }

    // scrolling overlay for powered creepers using encodedLabels[1]; returns 1 when the pass draws, -1 otherwise
    @Override
    protected final int getOverlayColor(LivingEntity3 entity, int pass, float partialTicks) {
        boolean skipChecks = checksDisabled;
        if (skipChecks) {
            return 1288568017;
        }
        int renderRef = stateCode;
        Creeper creeper = (Creeper) entity;
        PulseEffectLayer self = this;
        if (creeper.getSoundPitch()) {
            if (pass == 1) {
                float fuseTicks = creeper.ticksExisted + partialTicks;
                // Same as pass 1 of renderModelPass except it binds encodedLabels[1] instead of
                // index 0.
                self.bindTexture(encodedLabels[1]);
                GL11.glMatrixMode(5890);
                GL11.glLoadIdentity();
                float speed = fuseTicks * 0.01F;
                float slide = fuseTicks * 0.01F;
                GL11.glTranslatef(speed, slide, 0.0F);
                self.setLayerModel(self.effectModel);
                GL11.glMatrixMode(5888);
                GL11.glEnable(3042);
                GL11.glColor4f(0.5F, 0.5F, 0.5F, 1.0F);
                GL11.glDisable(2896);
                GL11.glBlendFunc(1, 1);
                return 1;
            }
            if (pass == 2) {
                GL11.glMatrixMode(5890);
                GL11.glLoadIdentity();
                GL11.glMatrixMode(5888);
                GL11.glEnable(2896);
                GL11.glDisable(3042);
            }
        }
        // Reached only when pass is not 1, because pass 1 returns earlier.
        if (renderRef >= 1 && renderRef <= 12) {
            // integrity trap: never returns for these states
            while (true) {
            }
        }
        return -1;
    }

    /**
     * Returns -1 unless checksDisabled is set.
     */
    private static int getWorld() {
        if (!checksDisabled) {
            return -1;
        }
        return 807290656;
    }

    // guard state: a non-zero value traps some paths in endless loops
    public static int stateCode;
    // when set, every method bails out with a junk value
    public static boolean checksDisabled;

    // white flash colour for the given creeper
    private static int computeAlphaColor(Creeper entity, float partialTicks) {
        // Same colour rule as getHeadYawOffset, but taking a Creeper directly; here the stateCode
        // check sits on the upper clamp instead of the lower one.
        boolean skipChecks = checksDisabled;
        if (skipChecks) {
            return 2050514779;
        }
        int renderRef = stateCode;
        float progress = entity.getFuseProgress(partialTicks);
        if ((int) (progress * 10.0F) % 2 == 0) {
            return 0;
        }
        int alpha = (int) (progress * 0.2F * 255.0F);
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 255) {
            if (renderRef >= 1 && renderRef <= 4) {
                // integrity trap: never returns for these states
                while (true) {
                }
            }
            alpha = 255;
        }
        return alpha << 24 | 0xff0000 | 0xff00 | 0xff;
    }

    // swell scaling for the given creeper
    private static void applyPulseScale(Creeper entity, float partialTicks) {
        // Same scaling as preRenderScale, taking a Creeper directly.
        boolean skipChecks = checksDisabled;
        if (skipChecks) {
            return;
        }
        int renderRef = stateCode;
        float progress = entity.getFuseProgress(partialTicks);
        if (renderRef >= 1 && renderRef <= 5) {
            // integrity trap: never returns for these states
            while (true) {
            }
        }
        float swell = 1.0F + MathUtil3.sin(progress * 100.0F) * progress * 0.01F;
        if (progress < 0.0F) {
            progress = 0.0F;
        }
        if (progress > 1.0F) {
            progress = 1.0F;
        }
        float squared = progress * progress;
        float far = squared * squared;
        float spread = (1.0F + far * 0.4F) * swell;
        float depth = (1.0F + far * 0.1F) / swell;
        GL11.glScalef(spread, depth, spread);
    }

    // texture locations, decoded at class load
    private static String[] encodedLabels;

    private static void initLabelTable() {
        // Assigning checksDisabled from outside first triggers class initialization, so when this
        // runs from the static block the flag is still false and the table gets filled.
        boolean skipChecks = checksDisabled;
        if (skipChecks) {
            return;
        }
        // Index 0 serves renderModelPass and index 1 serves getOverlayColor.
        encodedLabels = new String[] {
                StringDecoder.decode("", -2112838998),
                StringDecoder.decode("", 1926885634)
        };
    }

    static {
        initLabelTable();
    }
}
