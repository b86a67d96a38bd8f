package net.minecraft.src;

import unnamed.VertexBatchBuilder;

/**
 * The client's vertex batch ({@link unnamed.VertexBatchBuilder}) under the names these callers use:
 * a batch of textured quads in one colour.
 */
public class Tessellator {
    public static final Tessellator instance = new Tessellator();

    private Tessellator() {
    }

    public void startDrawingQuads() {
        VertexBatchBuilder.SHARED.beginQuads();
    }

    public void setColorRGBA_F(float red, float green, float blue, float alpha) {
        VertexBatchBuilder.SHARED.setColorFloatAlpha(red, green, blue, alpha);
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        VertexBatchBuilder.SHARED.addVertexWithTexCoord(x, y, z, u, v);
    }

    public void draw() {
        VertexBatchBuilder.SHARED.flush();
    }
}
