/*
 * Draws a falling-block entity as a single block at its render position. doRender casts the entity
 * to FallingBlockEntity, pushes a GL matrix, translates to x, y, z, binds one of two texture
 * names, and looks up the block by the entity's variant index. It draws the block through this
 * renderer's own BlockRenderDispatcher, then re-enables GL capability 2896 and pops the matrix.
 * Blocks.SPECIAL_BLOCK builds quads in the shared VertexBatchBuilder, while other blocks use the
 * renderBlock overload that takes the world. Each step runs only while the static
 * assertionsDisabled flag is false, and flowState is read once at entry.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class BlockBreakRenderer extends EntityRenderer {

    /**
     * Copied into a local at the start of each render method, so a change made during a call does
     * not affect that call; values 1 to 9 select the stalling branches.
     */
    public static int flowState;
    /**
     * Two texture names built by the static initializer; doRender binds index 1 and
     * renderBlockEntity binds index 0.
     */
    private static String[] resourceNames;
    /**
     * One dispatcher per renderer instance; the special-block path sets its world field on every
     * such call, so the field holds the world of the last entity drawn that way.
     */
    private BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    /**
     * Never assigned in the shown code, so it keeps the default false and every guarded step runs;
     * if it were true, the render methods would do nothing or return partway through.
     */
    public static boolean assertionsDisabled;

    static {
        // Runs at class load, while the flag still holds its default false, so the array exists
        // before any render call indexes it.
        if (!BlockBreakRenderer.assertionsDisabled) {
            BlockBreakRenderer.resourceNames = new String[] { EncodedStrings.Decoder.decode("", -884442167), EncodedStrings.Decoder.decode("", -311358502) };
        }
    }
    
    /**
     * The entity must be a FallingBlockEntity, or the cast throws ClassCastException; the float
     * arguments e and f are not read.
     */
    @Override
    public final void doRender(final Entity4 entity, final double x, final double y, final double z, final float e, final float f) {
        if (!BlockBreakRenderer.assertionsDisabled) {
            final int state = BlockBreakRenderer.flowState;
            final FallingBlockEntity livingEntity = (FallingBlockEntity)entity;
            // The matrix is popped only at the end of the normal path, so the translation applies
            // only to this entity's draw.
            GL11.glPushMatrix();
            if (!BlockBreakRenderer.assertionsDisabled) {
                GL11.glTranslatef((float)x, (float)y, (float)z);
                if (!BlockBreakRenderer.assertionsDisabled) {
                    this.bindTexture(BlockBreakRenderer.resourceNames[1]);
                    if (!BlockBreakRenderer.assertionsDisabled) {
                        // The variant indexes Blocks.BLOCKS directly, so a variant outside the
                        // array's bounds throws ArrayIndexOutOfBoundsException.
                        final Blocks block = Blocks.BLOCKS[livingEntity.variant];
                        if (!BlockBreakRenderer.assertionsDisabled) {
                            final World2 world = livingEntity.world;
                            if (!BlockBreakRenderer.assertionsDisabled) {
                                // Capability 2896 stays off for the draw and is switched back on
                                // before the matrix is popped.
                                GL11.glDisable(2896);
                                if (!BlockBreakRenderer.assertionsDisabled) {
                                    if (block == Blocks.SPECIAL_BLOCK) {
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Set before the renderBlock overload below, because that
                                        // call is given no world argument.
                                        this.blockRenderer.world = world;
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // The shared builder is begun here and flushed at the end
                                        // of this branch; the begin, offset, draw, reset, flush
                                        // order keeps this entity's offset out of later uses of
                                        // the builder.
                                        final VertexBatchBuilder shared;
                                        (shared = VertexBatchBuilder.SHARED).beginQuads();
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Each axis offset is the negated floored coordinate minus
                                        // 0.5f; if posX floors to 10, the x offset is -10 - 0.5 =
                                        // -10.5, which moves x = 10 to -0.5 relative to the
                                        // translated origin.
                                        shared.setOffset(-MathUtil3.floorDoubleToInt(livingEntity.posX) - 0.5f, -MathUtil3.floorDoubleToInt(livingEntity.posY) - 0.5f, -MathUtil3.floorDoubleToInt(livingEntity.posZ) - 0.5f);
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // The same floored coordinates go to the world-less
                                        // overload, so the offset set above cancels them.
                                        this.blockRenderer.renderBlock(block, MathUtil3.floorDoubleToInt(livingEntity.posX), MathUtil3.floorDoubleToInt(livingEntity.posY), MathUtil3.floorDoubleToInt(livingEntity.posZ));
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Cleared before the flush so the shared builder carries
                                        // no offset into its other callers.
                                        shared.setOffset(0.0, 0.0, 0.0);
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        shared.flush();
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                    }
                                    else {
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Other blocks use the overload that takes the world
                                        // directly, with the same floored coordinates and no
                                        // builder setup in this method.
                                        this.blockRenderer.renderBlock(block, world, MathUtil3.floorDoubleToInt(livingEntity.posX), MathUtil3.floorDoubleToInt(livingEntity.posY), MathUtil3.floorDoubleToInt(livingEntity.posZ));
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                    }
                                    if (!BlockBreakRenderer.assertionsDisabled) {
                                        GL11.glEnable(2896);
                                        if (!BlockBreakRenderer.assertionsDisabled) {
                                            // The pop comes before the flow-state test, so states
                                            // 1 to 9 hold the thread only after the lighting
                                            // capability and matrix have been restored.
                                            GL11.glPopMatrix();
                                            // Flow states 1 to 9 stall here instead of returning
                                            if (state >= 1 && state <= 9) {
                                                while (!BlockBreakRenderer.assertionsDisabled) {
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Runs the same drawing steps as doRender but binds resourceNames[0], and it tests flowState
     * after the push and texture bind but before anything is drawn.
     */
    private void renderBlockEntity(final FallingBlockEntity livingEntity, final double x, final double y, final double z) {
        if (!BlockBreakRenderer.assertionsDisabled) {
            final int state = BlockBreakRenderer.flowState;
            GL11.glPushMatrix();
            if (!BlockBreakRenderer.assertionsDisabled) {
                GL11.glTranslatef((float)x, (float)y, (float)z);
                if (!BlockBreakRenderer.assertionsDisabled) {
                    this.bindTexture(BlockBreakRenderer.resourceNames[0]);
                    if (!BlockBreakRenderer.assertionsDisabled) {
                        // Same lookup as doRender, so an out-of-range variant throws here before
                        // the flow-state test.
                        final Blocks block = Blocks.BLOCKS[livingEntity.variant];
                        // Flow states 1 to 9 stall here before rendering
                        if (state >= 1 && state <= 9) {
                            while (!BlockBreakRenderer.assertionsDisabled) {
                            }
                            return;
                        }
                        if (!BlockBreakRenderer.assertionsDisabled) {
                            final World2 world = livingEntity.world;
                            if (!BlockBreakRenderer.assertionsDisabled) {
                                // Disabled for the draw and enabled again just before the pop.
                                GL11.glDisable(2896);
                                if (!BlockBreakRenderer.assertionsDisabled) {
                                    if (block == Blocks.SPECIAL_BLOCK) {
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Set before the world-less renderBlock call, which has no
                                        // world parameter.
                                        this.blockRenderer.world = world;
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        final VertexBatchBuilder shared;
                                        (shared = VertexBatchBuilder.SHARED).beginQuads();
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Same offset rule as doRender: minus the floored
                                        // coordinate, minus 0.5 on each axis.
                                        shared.setOffset(-MathUtil3.floorDoubleToInt(livingEntity.posX) - 0.5f, -MathUtil3.floorDoubleToInt(livingEntity.posY) - 0.5f, -MathUtil3.floorDoubleToInt(livingEntity.posZ) - 0.5f);
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        this.blockRenderer.renderBlock(block, MathUtil3.floorDoubleToInt(livingEntity.posX), MathUtil3.floorDoubleToInt(livingEntity.posY), MathUtil3.floorDoubleToInt(livingEntity.posZ));
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Reset before the flush so later users of the shared
                                        // builder start with no offset.
                                        shared.setOffset(0.0, 0.0, 0.0);
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        shared.flush();
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                    }
                                    else {
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                        // Non-special blocks skip the shared builder and pass the
                                        // world with the floored coordinates.
                                        this.blockRenderer.renderBlock(block, world, MathUtil3.floorDoubleToInt(livingEntity.posX), MathUtil3.floorDoubleToInt(livingEntity.posY), MathUtil3.floorDoubleToInt(livingEntity.posZ));
                                        if (BlockBreakRenderer.assertionsDisabled) {
                                            return;
                                        }
                                    }
                                    if (!BlockBreakRenderer.assertionsDisabled) {
                                        GL11.glEnable(2896);
                                        if (!BlockBreakRenderer.assertionsDisabled) {
                                            // Ends the push made at the start of this method;
                                            // unlike doRender, no flow-state test follows it.
                                            GL11.glPopMatrix();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    public BlockBreakRenderer() {
        super();
        // Sets the inherited shadowSize to 0.5f; all other setup comes from EntityRenderer's
        // constructor.
        this.shadowSize = 0.5f;
    }
}
