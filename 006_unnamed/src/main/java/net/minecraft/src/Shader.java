package net.minecraft.src;

import unnamed.VertexBatchBuilder;

/**
 * The client's vertex batch ({@link unnamed.VertexBatchBuilder}) under the names these callers use:
 * a batch of textured quads in one colour.
 */
public class Shader {
    public static final Shader instance = new Shader();

    private Shader() {
    }

    /** Starts a batch of quads. */
    public void prepareTexture() {
        VertexBatchBuilder.SHARED.beginQuads();
    }

    /** The colour of the vertices that follow. */
    public void drawQuad(float red, float green, float blue, float alpha) {
        VertexBatchBuilder.SHARED.setColorFloatAlpha(red, green, blue, alpha);
    }

    /** A vertex with its texture coordinates. */
    public void setUniform(double x, double y, double z, double u, double v) {
        VertexBatchBuilder.SHARED.addVertexWithTexCoord(x, y, z, u, v);
    }

    /** Draws the batch. */
    public void draw() {
        VertexBatchBuilder.SHARED.flush();
    }
}
