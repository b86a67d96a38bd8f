/*
 * Builds a model from a cube head and nine thin vertical rods laid out in a grid, and makes the
 * rods bob. The constructor creates every part once. drawImage first calls drawBox to set each
 * rod's vertical offset from its third argument, then renders the head and rods inside a pushed
 * matrix shifted 0.6 on Y.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public final class BlazeModel extends Renderer2 {
    private ModelPart3 head;
    private ModelPart3[] segments = new ModelPart3[9];

    public BlazeModel() {
        this.head = new ModelPart3(this, 0, 0);
        this.head.drawBox(-8.0f, -8.0f, -8.0f, 16, 16, 16);
        this.head.rotationPointY += 8.0f;
        // fixed seed so the segment heights are the same every time
        Random random = new Random(1660L);
        for (int i = 0; i < this.segments.length; i++) {
            this.segments[i] = new ModelPart3(this, 0, 0);
            // Rows of three give Z of -5, 0 and 5, and the middle row is shifted half a column;
            // e.g. i=4 gives f=0.375, X=-1.25, Z=0, against X=-3.75 for i=0.
            float f = (((i % 3) - (((i / 3) % 2) * 0.5f)) + 0.25f) / 2.0f;
            float f2 = (((i / 3) / 2.0f) * 2.0f) - 1.0f;
            float f3 = ((f * 2.0f) - 1.0f) * 5.0f;
            float f4 = f2 * 5.0f;
            // Rod heights run from 8 to 14.
            int nextInt = random.nextInt(7) + 8;
            this.segments[i].drawBox(-1.0f, 0.0f, -1.0f, 2, nextInt, 2);
            this.segments[i].rotationPointX = f3;
            this.segments[i].rotationPointZ = f4;
            this.segments[i].rotationPointY = 15.0f;
        }
    }

    @Override
    public final void drawImage(Entity4 entity4, float f, float f2, float f3, float f4, float f5, float scale) {
        drawBox(f, f2, f3, f4, f5, scale);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 0.6f, 0.0f);
        this.head.render(scale);
        for (ModelPart3 modelPart2 : this.segments) {
            modelPart2.render(scale);
        }
        GL11.glPopMatrix();
    }

    @Override
    public final void drawBox(float f, float f2, float f3, float scaleX, float scaleY, float scaleZ) {
        for (int i = 0; i < this.segments.length; i++) {
            // Offsets swing between 0.2 and 0.6, and adding i puts each rod out of phase with its
            // neighbours.
            this.segments[i].offsetY = 0.2f * MathUtil3.cos(f3 * 0.3f + i) + 0.4f;
        }
    }
}
