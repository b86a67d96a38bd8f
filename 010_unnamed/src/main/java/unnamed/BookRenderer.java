package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws the book above an enchanting block entity (WanderingMob): it hovers and bobs over the
 * block, turns towards the player it faces (yaw, radians) and opens as the player comes near
 * (forward, 0 to 1), its pages leafing with walkDistance. The code gives no book model or texture,
 * so the book is two covers and a block of pages in plain colours.
 */
public final class BookRenderer extends AbstractSprite {
    private final Renderer2 bookModel = new Renderer2() {
    };
    private final ModelPart3 leftCover = new ModelPart3(this.bookModel, 0, 0).addBox(-6.0F, -5.0F, 0.0F, 6, 10, 1);
    private final ModelPart3 rightCover = new ModelPart3(this.bookModel, 0, 0).addBox(0.0F, -5.0F, 0.0F, 6, 10, 1);
    private final ModelPart3 pages = new ModelPart3(this.bookModel, 0, 0).addBox(0.0F, -4.0F, -0.99F, 5, 8, 1);

    @Override
    public void render(BlockEntity blockEntity, double x, double y, double z, float partialTicks) {
        WanderingMob table = (WanderingMob) blockEntity;
        float time = table.stepCount + partialTicks;
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F, (float) y + 0.75F, (float) z + 0.5F);
        GL11.glTranslatef(0.0F, 0.1F + MathUtil3.sin(time * 0.1F) * 0.01F, 0.0F);
        float turn = table.yaw - table.prevYaw;
        while (turn >= (float) Math.PI) {
            turn -= (float) Math.PI * 2.0F;
        }
        while (turn < -(float) Math.PI) {
            turn += (float) Math.PI * 2.0F;
        }
        float yaw = table.prevYaw + turn * partialTicks;
        GL11.glRotatef(-yaw * 180.0F / (float) Math.PI, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(80.0F, 0.0F, 0.0F, 1.0F);
        float open = table.prevForward + (table.forward - table.prevForward) * partialTicks;
        float leaf = table.prevWalkDistance + (table.walkDistance - table.prevWalkDistance) * partialTicks;
        // the covers open from closed (0) to nearly flat (1); the pages swing with the leafing
        this.leftCover.rotateAngleY = (float) Math.PI - open * 1.2F;
        this.rightCover.rotateAngleY = open * 1.2F;
        this.pages.rotateAngleY = open * (0.6F + 0.4F * MathUtil3.sin(leaf * 0.5F));
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(0.45F, 0.25F, 0.1F, 1.0F);
        this.leftCover.render(0.0625F);
        this.rightCover.render(0.0625F);
        GL11.glColor4f(0.95F, 0.95F, 0.85F, 1.0F);
        this.pages.render(0.0625F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
