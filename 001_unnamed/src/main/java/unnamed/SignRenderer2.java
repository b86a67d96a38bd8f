package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws a sign tile entity: the board and post model, then its text lines centred on the board.
 */
public final class SignRenderer2 extends BaseHandler {

   private SignModel model = new SignModel();

    private void renderSign(SignEntity sign, double x, double y, double z) {
        SignEntity signEntity = sign;
        SignRenderer2 renderer = this;
        Blocks4 blockType = sign.getBlockType();
        GL11.glPushMatrix();
        float angle;
        if(blockType == Blocks4.block63) {
            GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
            // Standing signs use 16 rotation steps of 22.5 degrees each, so rotation 4 gives 90
            // degrees.
            angle = sign.getRotation() * 360 / 16.0F;
            GL11.glRotatef(-angle, 0.0F, 1.0F, 0.0F);
            // The model is one shared instance, so this flag must be set on every call, in both
            // branches.
            renderer.model.pole.visible = true;
        } else {
            int metadata = sign.getRotation();
            angle = 0.0F;
            // Wall values 2, 4 and 5 pick a facing; any other value, such as 3, keeps 0 degrees.
            if(metadata == 2) {
                angle = 180.0F;
            }

            if(metadata == 4) {
                angle = 90.0F;
            }

            if(metadata == 5) {
                angle = -90.0F;
            }

            GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
            GL11.glRotatef(-angle, 0.0F, 1.0F, 0.0F);
            // Moves the board off the block centre by 7/16 along the facing axis and 5/16 down.
            GL11.glTranslatef(0.0F, -0.3125F, -0.4375F);
            renderer.model.pole.visible = false;
        }

        renderer.sendMessage("/item/sign.png");
        // The inner push and pop keep the model scale and axis flips out of the text transform
        // below.
        GL11.glPushMatrix();
        GL11.glScalef(0.6666667F, -0.6666667F, -0.6666667F);
        SignModel signModel;
        (signModel = renderer.model).plate.render(0.0625F);
        signModel.pole.render(0.0625F);
        GL11.glPopMatrix();
        FontRenderer font = renderer.getOwner();
        GL11.glTranslatef(0.0F, 0.33333334F, 0.046666667F);
        // 0.011111113 is 2/3 times 1/60; the negative Y makes text rows run downward.
        GL11.glScalef(0.011111113F, -0.011111113F, 0.011111113F);
        GL11.glNormal3f(0.0F, 0.0F, -0.011111113F);
        // Depth writes stay off while text is drawn and are turned back on after the loop.
        GL11.glDepthMask(false);

        for(int line = 0; line < signEntity.lines.length; ++line) {
            String text = signEntity.lines[line];
            // Only the line whose index equals the entity's rotation field gets the "> <" markers.
            if(line == signEntity.rotation) {
                text = "> " + text + " <";
                // With 4 lines, rows start at y = -20, -10, 0 and 10, and each is centred by half
                // its width.
                font.drawString(text, -font.getStringWidth(text) / 2, line * 10 - signEntity.lines.length * 5, 0);
            } else {
                font.drawString(text, -font.getStringWidth(text) / 2, line * 10 - signEntity.lines.length * 5, 0);
            }
        }

        GL11.glDepthMask(true);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    @Override
    public final void spawnEffect(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
        SignEntity sign = (SignEntity)tileEntity;
        double posZ = z;
        double posY = y;
        double posX = x;
        SignEntity signEntity = sign;
        SignRenderer2 renderer = this;
        Blocks4 blockType = sign.getBlockType();
        GL11.glPushMatrix();
        float angle;
        if(blockType == Blocks4.block63) {
            GL11.glTranslatef((float)posX + 0.5F, (float)posY + 0.5F, (float)posZ + 0.5F);
            angle = signEntity.getRotation() * 360 / 16.0F;
            GL11.glRotatef(-angle, 0.0F, 1.0F, 0.0F);
            renderer.model.pole.visible = true;
        } else {
            int metadata = signEntity.getRotation();
            angle = 0.0F;
            if(metadata == 2) {
                angle = 180.0F;
            }

            if(metadata == 4) {
                angle = 90.0F;
            }

            if(metadata == 5) {
                angle = -90.0F;
            }

            GL11.glTranslatef((float)posX + 0.5F, (float)posY + 0.5F, (float)posZ + 0.5F);
            GL11.glRotatef(-angle, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -0.3125F, -0.4375F);
            renderer.model.pole.visible = false;
        }

        renderer.sendMessage("/item/sign.png");
        GL11.glPushMatrix();
        GL11.glScalef(0.6666667F, -0.6666667F, -0.6666667F);
        SignModel signModel;
        (signModel = renderer.model).plate.render(0.0625F);
        signModel.pole.render(0.0625F);
        GL11.glPopMatrix();
        FontRenderer font = renderer.getOwner();
        GL11.glTranslatef(0.0F, 0.33333334F, 0.046666667F);
        GL11.glScalef(0.011111113F, -0.011111113F, 0.011111113F);
        GL11.glNormal3f(0.0F, 0.0F, -0.011111113F);
        GL11.glDepthMask(false);

        for(int line = 0; line < signEntity.lines.length; ++line) {
            String text = signEntity.lines[line];
            if(line == signEntity.rotation) {
                text = "> " + text + " <";
                font.drawString(text, -font.getStringWidth(text) / 2, line * 10 - signEntity.lines.length * 5, 0);
            } else {
                font.drawString(text, -font.getStringWidth(text) / 2, line * 10 - signEntity.lines.length * 5, 0);
            }
        }

        GL11.glDepthMask(true);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }
}
