/*
 * Draws a block that is part-way through a slide. Each call looks up the block by the entity's id,
 * binds a texture named in resourceNames, turns lighting off and alpha blending on, fills the
 * shared VertexBatchBuilder with the block shifted by the interpolated slide, then flushes it.
 * handleEvent must run before any drawing, because it creates the BlockRenderDispatcher that every
 * drawing branch uses. render and renderShadow take the same drawing steps but load different
 * entries of resourceNames. All of this is skipped while assertionsDisabled is true.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class RenderShadow extends AbstractSprite {

    /**
     * Holds two resource names. Index 0 is bound by renderShadow and index 1 by render.
     */
    private static String[] resourceNames;
    public static int renderPass;
    private BlockRenderDispatcher shadowManager;
    /**
     * Starts out false, so the static initializer and handleEvent do their work and the render
     * methods go on past their guards. If it is set to true, those render methods return at once.
     */
    public static boolean assertionsDisabled;

    static {
        initStrings();
    }

    private static void initStrings() {
        if (!assertionsDisabled) {
            resourceNames = new String[] {
                    StringCipher.Decoder.decode("", -1561171013),
                    StringCipher.Decoder.decode("", 2022889638)
            };
        }
    }

    /**
     * Follows the same steps as render but binds resourceNames[0].
     */
    private void renderShadow(SlideEffect effect, double posX, double posY, double posZ, float tickDelta) {
        if (assertionsDisabled) {
            return;
        }
        int pass = renderPass;
        Blocks block = Blocks.blocksById[effect.getIndex2()];
        // Stops drawing once the interpolated progress reaches 1.0, and also when no block is
        // registered for the id.
        if (block != null && effect.interpolate(tickDelta) < 1.0F) {
            VertexBatchBuilder batchBuilder = VertexBatchBuilder.SHARED;
            this.loadResource(RenderShadow.resourceNames[0]);
            LightingHelper.disableLighting();
            // These are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA with GL_BLEND enabled, so
            // translucent texels mix with what is already drawn. GL_CULL_FACE (2884) is disabled
            // so that back faces are drawn too.
            GL11.glBlendFunc(770, 771);
            GL11.glEnable(3042);
            GL11.glDisable(2884);
            // Picks GL_SMOOTH (7425) shading when this static check holds, and GL_FLAT (7424)
            // otherwise.
            if (Minecraft.ilI1I1Ii1i11liI1()) {
                GL11.glShadeModel(7425);
            } else {
                GL11.glShadeModel(7424);
            }
            batchBuilder.beginQuads();
            // Turns block coordinates into render coordinates and adds the slide. For example,
            // posX 2.0, effect.posX 10 and offsetX 0.25 give an offset of -7.75, so a vertex at x
            // 10 lands at 2.25.
            batchBuilder.setOffset((double) ((float) posX - effect.posX + effect.offsetX(tickDelta)),
                    (double) ((float) posY - effect.posY + effect.offsetY(tickDelta)),
                    (double) ((float) posZ - effect.posZ + effect.offsetZ(tickDelta)));
            batchBuilder.setColor(1, 1, 1);
            // In the first half of the progress, a block that is already specialBlock is drawn
            // once with the flag set to false.
            if (block == Blocks.specialBlock && effect.interpolate(tickDelta) < 0.5F) {
                this.shadowManager.renderBlock(block, effect.posX, effect.posY, effect.posZ, false);
            } else if (effect.isVisible() && !effect.isReversed()) {
                ((ConnectingBlock) Blocks.specialBlock).setCachedState(((PistonBaseBlock) block).getModelKey());
                // pass values 1 to 12 never leave this loop
                if (pass >= 1 && pass <= 12) {
                    while (true) {
                    }
                }
                // Draws specialBlock using the model key that was cached from block. The cache is
                // cleared straight afterwards so that later draws of specialBlock don't pick it
                // up. This branch casts block to PistonBaseBlock.
                this.shadowManager.renderBlock(Blocks.specialBlock, effect.posX, effect.posY, effect.posZ,
                        effect.interpolate(tickDelta) < 0.5F);
                ((ConnectingBlock) Blocks.specialBlock).clearCachedState();
                // Drops the slide term from the offset, so the second draw places block at its own
                // position rather than at the slid one.
                batchBuilder.setOffset((double) ((float) posX - effect.posX),
                        (double) ((float) posY - effect.posY),
                        (double) ((float) posZ - effect.posZ));
                this.shadowManager.renderBlockDirect(block, effect.posX, effect.posY, effect.posZ);
            } else {
                this.shadowManager.renderBlockAllFaces(block, effect.posX, effect.posY, effect.posZ);
            }
            // Resets the offset before the flush so that other users of the shared builder aren't
            // shifted. Lighting is then turned back on to undo disableLighting.
            batchBuilder.setOffset(0.0, 0.0, 0.0);
            batchBuilder.flush();
            LightingHelper.setupLighting();
        }
    }

    @Override
    public final void render(BlockEntity entity, double posX, double posY, double posZ, float tickDelta) {
        if (assertionsDisabled) {
            return;
        }
        int pass = renderPass;
        SlideEffect effect = (SlideEffect) entity;
        Blocks block = Blocks.blocksById[effect.getIndex2()];
        if (block != null && effect.interpolate(tickDelta) < 1.0F) {
            VertexBatchBuilder batchBuilder2 = VertexBatchBuilder.SHARED;
            this.loadResource(RenderShadow.resourceNames[1]);
            LightingHelper.disableLighting();
            GL11.glBlendFunc(770, 771);
            GL11.glEnable(3042);
            // pass values 1 to 12 never leave this loop
            if (pass >= 1 && pass <= 12) {
                while (true) {
                }
            }
            GL11.glDisable(2884);
            if (Minecraft.ilI1I1Ii1i11liI1()) {
                GL11.glShadeModel(7425);
            } else {
                GL11.glShadeModel(7424);
            }
            batchBuilder2.beginQuads();
            batchBuilder2.setOffset((double) ((float) posX - effect.posX + effect.offsetX(tickDelta)),
                    (double) ((float) posY - effect.posY + effect.offsetY(tickDelta)),
                    (double) ((float) posZ - effect.posZ + effect.offsetZ(tickDelta)));
            batchBuilder2.setColor(1, 1, 1);
            if (block == Blocks.specialBlock && effect.interpolate(tickDelta) < 0.5F) {
                this.shadowManager.renderBlock(block, effect.posX, effect.posY, effect.posZ, false);
            } else if (effect.isVisible() && !effect.isReversed()) {
                ((ConnectingBlock) Blocks.specialBlock).setCachedState(((PistonBaseBlock) block).getModelKey());
                this.shadowManager.renderBlock(Blocks.specialBlock, effect.posX, effect.posY, effect.posZ,
                        effect.interpolate(tickDelta) < 0.5F);
                ((ConnectingBlock) Blocks.specialBlock).clearCachedState();
                batchBuilder2.setOffset((double) ((float) posX - effect.posX),
                        (double) ((float) posY - effect.posY),
                        (double) ((float) posZ - effect.posZ));
                this.shadowManager.renderBlockDirect(block, effect.posX, effect.posY, effect.posZ);
            } else {
                this.shadowManager.renderBlockAllFaces(block, effect.posX, effect.posY, effect.posZ);
            }
            batchBuilder2.setOffset(0.0, 0.0, 0.0);
            batchBuilder2.flush();
            LightingHelper.setupLighting();
        }
    }

    /**
     * Replaces the dispatcher with one built for the given world. Until this runs, shadowManager
     * is null.
     */
    @Override
    public final void handleEvent(World2 world) {
        if (!assertionsDisabled) {
            this.shadowManager = new BlockRenderDispatcher(world);
        }
    }
}
