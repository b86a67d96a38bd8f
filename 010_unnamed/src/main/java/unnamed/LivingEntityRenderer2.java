/*
 * Renders a creature model with a one-count pumpkin item stack drawn at the head, inside its own
 * pushed matrix.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class LivingEntityRenderer2
        extends LivingEntityRenderer {
    private CreatureModel3 model4;

    public LivingEntityRenderer2() {
        super(new CreatureModel3(), 0.5F);
        // The base class stores the model, and it is cast back to reach its head part.
        this.model4 = ((CreatureModel3) this.model);
        this.setLayerModel(this.model4);
    }

    @Override
    protected final void onRenderStart(LivingEntity3 entity, float partialTicks) {
        // The cast means the entity passed in has to be a WanderingCreature.
        super.onRenderStart((WanderingCreature) entity, partialTicks);
        // A pumpkin is drawn on the model's head
        ItemStack stack = new ItemStack(Blocks.pumpkin, 1);

        // The head drawing is done only when the stack's base id is below 256.
        if (stack.getBase().id < 256) {
            GL11.glPushMatrix();
            this.model4.head.setScale(0.0625F);
            if (BlockRenderDispatcher.renderAsBlock(Blocks.blocks[stack.kind].getRenderType())) {
                // For stacks drawn as blocks, the item is raised, turned half a turn and scaled to
                // 0.625 with Y flipped.
                GL11.glTranslatef(0.0F, -0.34375F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glScalef(0.625F, -0.625F, 0.625F);
            }

            this.renderManager.heldItemRenderer.renderItem((WanderingCreature) entity, stack, 0);
            // Popping the matrix undoes the head transforms before the rest of the render.
            GL11.glPopMatrix();
        }
    }

    /**
     * Performs the same head drawing as onRenderStart but takes a WanderingCreature directly, so
     * no cast is needed.
     */
    private void renderModel(WanderingCreature mob, float partialTicks) {
        super.onRenderStart(mob, partialTicks);
        ItemStack stack = new ItemStack(Blocks.pumpkin, 1);

        if (stack.getBase().id < 256) {
            GL11.glPushMatrix();
            this.model4.head.setScale(0.0625F);
            if (BlockRenderDispatcher.renderAsBlock(Blocks.blocks[stack.kind].getRenderType())) {
                GL11.glTranslatef(0.0F, -0.34375F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glScalef(0.625F, -0.625F, 0.625F);
            }

            this.renderManager.heldItemRenderer.renderItem(mob, stack, 0);
            GL11.glPopMatrix();
        }
    }
}
