/*
 * Draws a living entity and, when it holds an item stack, draws that stack in its right hand. Each
 * call reads the shared static flags once, runs the superclass start step, then pushes a GL matrix
 * and moves it to hand position. It applies the first of four placements that matches: block-like
 * kinds below 256, the wool entry, visible items, or any other item. It then renders the stack in
 * pass 0, and in pass 1 when the stack's base is ready, and pops the matrix.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class HeldItemLayer extends LivingEntityRenderer {

    /**
     * Shared by every instance and copied into a local at the start of each call; only stacks with
     * a kind below 256 consult it.
     */
    public static int mode26;

    /**
     * When true, onRenderStart returns before the superclass step, so neither the entity nor its
     * item is drawn.
     */
    public static boolean disabled;

    /**
     * The same model handed to the superclass, kept with its own type so that rightArm can be
     * reached.
     */
    private HumanoidModel2 renderer;

    public HeldItemLayer(final HumanoidModel2 renderer, final float shadowSize) {
        super(renderer, shadowSize);
        this.renderer = renderer;
    }

    @Override
    protected final void onRenderStart(final LivingEntity3 entity, final float partialTicks) {
        // Read once, so the whole call acts on one value even if the static flag changes
        // meanwhile.
        final boolean off = disabled;

        if (off)
            return;

        final int mode = mode26;

        super.onRenderStart(entity, partialTicks);

        final ItemStack stack = entity.getHeldItem();

        // nothing held, nothing to draw
        if (stack == null)
            return;

        // Every placement transform below sits inside this matrix, so the pop at the end undoes
        // all of them.
        GL11.glPushMatrix();

        // 0.0625 is 1/16, so the hand offset below is (-1/16, 7/16, 1/16).
        final float scale = 0.0625f;

        this.renderer.rightArm.setScale(scale);

        GL11.glTranslatef(-scale, 0.4375f, scale);

        // the first placement that applies is used, the others are skipped
        placement: {
            // A kind below 256 whose render type is not block-like does not break out here and
            // falls through to the wool and item placements.
            if (stack.kind < 256) {
                if (mode != 0) {
                    if (off)
                        return;

                    if (off)
                        return;

                    // modes 1 to 19 never leave this loop
                    if (mode >= 1 && mode <= 19) {
                        while (true) {
                        }
                    }
                }

                if (off)
                    return;

                // Blocks.blocks is indexed only for kinds below 256, so that table needs an entry
                // for each such kind that can be held.
                if (BlockRenderDispatcher.renderAsBlock(Blocks.blocks[stack.kind].getRenderType())) {
                    if (off)
                        return;

                    GL11.glTranslatef(0.0f, 0.1875f, -0.3125f);

                    if (off)
                        return;

                    GL11.glRotatef(20.0f, 1.0f, 0.0f, 0.0f);

                    if (off)
                        return;

                    GL11.glRotatef(45.0f, 0.0f, 1.0f, 0.0f);

                    if (off)
                        return;

                    GL11.glScalef(0.375f, -0.375f, 0.375f);

                    if (off)
                        return;

                    // Leaves the labelled block, so a block-like stack gets only the block
                    // transforms.
                    break placement;
                }
            }

            if (off)
                return;

            // Wool is matched by id before itemsList is used, so it gets its own placement even if
            // it also has an item entry.
            if (stack.kind == DisplayEntry.entryWool.id) {
                if (off)
                    return;

                GL11.glTranslatef(0.0f, 0.125f, 0.3125f);

                if (off)
                    return;

                GL11.glRotatef(-20.0f, 0.0f, 1.0f, 0.0f);

                if (off)
                    return;

                GL11.glScalef(0.625f, -0.625f, 0.625f);

                if (off)
                    return;

                GL11.glRotatef(-100.0f, 1.0f, 0.0f, 0.0f);

                if (off)
                    return;

                GL11.glRotatef(45.0f, 0.0f, 1.0f, 0.0f);

                if (off)
                    return;
            } else {

                if (off)
                    return;

                // itemsList is indexed by kind for every stack that reaches this point, so it
                // needs an entry for each such kind.
                if (DisplayEntry.itemsList[stack.kind].isVisible()) {
                    if (off)
                        return;

                    GL11.glTranslatef(0.0f, 0.1875f, 0.0f);

                    if (off)
                        return;

                    GL11.glScalef(0.625f, -0.625f, 0.625f);

                    if (off)
                        return;

                    GL11.glRotatef(-100.0f, 1.0f, 0.0f, 0.0f);

                    if (off)
                        return;

                    GL11.glRotatef(45.0f, 0.0f, 1.0f, 0.0f);

                    if (off)
                        return;
                } else {
                    if (off)
                        return;

                    // Unlike the other placements, this scale keeps y positive, so the item is not
                    // flipped vertically.
                    GL11.glTranslatef(0.25f, 0.1875f, -0.1875f);

                    if (off)
                        return;

                    GL11.glScalef(0.375f, 0.375f, 0.375f);

                    if (off)
                        return;

                    GL11.glRotatef(60.0f, 0.0f, 0.0f, 1.0f);

                    if (off)
                        return;

                    GL11.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);

                    if (off)
                        return;

                    GL11.glRotatef(20.0f, 0.0f, 0.0f, 1.0f);

                    if (off)
                        return;
                }
            }
        }

        if (off)
            return;

        this.renderManager.heldItemRenderer.renderItem(entity, stack, 0);

        if (off)
            return;

        // The second pass is drawn only when the stack's base reports ready; otherwise only pass 0
        // is drawn.
        if (stack.getBase().isReady()) {
            if (off)
                return;

            this.renderManager.heldItemRenderer.renderItem(entity, stack, 1);

            if (off)
                return;
        }

        if (off)
            return;

        GL11.glPopMatrix();

        if (off)
            return;
    }
}
