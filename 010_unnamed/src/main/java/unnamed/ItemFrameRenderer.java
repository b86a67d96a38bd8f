package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws a sign block entity (SignTextLines): the board and post model (SignModel), turned by the
 * block's metadata, then its text lines centred on the board; the line being edited gets
 * markers. A sign on the standing sign block turns in 16 steps and shows its post; any other is
 * a wall sign that faces away from its wall. (Part 001 draws its signs the same way.)
 */
public final class ItemFrameRenderer extends AbstractSprite {
    private final SignModel signModel = new SignModel();

    @Override
    public void render(BlockEntity blockEntity, double x, double y, double z, float partialTicks) {
        SignTextLines sign = (SignTextLines) blockEntity;
        int meta = sign.getIndex();
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
        if (sign.getState() == Blocks.standingSign) {
            GL11.glRotatef(-(meta * 360 / 16.0F), 0.0F, 1.0F, 0.0F);
            this.signModel.pole.visible = true;
        } else {
            float angle = 0.0F;
            if (meta == 2) {
                angle = 180.0F;
            }
            if (meta == 4) {
                angle = 90.0F;
            }
            if (meta == 5) {
                angle = -90.0F;
            }
            GL11.glRotatef(-angle, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -0.3125F, -0.4375F);
            this.signModel.pole.visible = false;
        }
        this.loadResource("/item/sign.png");
        GL11.glPushMatrix();
        GL11.glScalef(0.6666667F, -0.6666667F, -0.6666667F);
        this.signModel.renderModel();
        GL11.glPopMatrix();
        TextWrapper font = this.getHandle();
        GL11.glTranslatef(0.0F, 0.33333334F, 0.046666667F);
        GL11.glScalef(0.011111113F, -0.011111113F, 0.011111113F);
        GL11.glNormal3f(0.0F, 0.0F, -0.011111113F);
        GL11.glDepthMask(false);
        for (int line = 0; line < sign.lines.length; ++line) {
            String text = sign.lines[line];
            if (line == sign.cursor) {
                text = "> " + text + " <";
            }
            font.drawString(text, -font.measureWidth(text) / 2, line * 10 - sign.lines.length * 5, 0);
        }
        GL11.glDepthMask(true);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }
}
