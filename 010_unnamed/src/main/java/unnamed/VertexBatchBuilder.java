package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Gathers the vertices of a batch of primitives (position, and optionally texture coordinates,
 * colour and normal) and draws them in one go on {@link #flush()}. Callers share {@link #SHARED}.
 */
public final class VertexBatchBuilder {
    public static final VertexBatchBuilder SHARED = new VertexBatchBuilder(65536);

    /** Floats per vertex: x, y, z, u, v, red, green, blue, alpha, normal x, y, z. */
    private static final int STRIDE = 12;
    private final float[] data;
    private final int capacity;
    private int vertexCount;
    private int drawMode;
    private boolean drawing;
    private boolean hasTexture;
    private boolean hasColor;
    private boolean hasNormals;
    private double u;
    private double v;
    private float red;
    private float green;
    private float blue;
    private float alpha;
    private float brightness = 1.0F;
    private float normalX;
    private float normalY;
    private float normalZ;
    private double xOffset;
    private double yOffset;
    private double zOffset;

    private VertexBatchBuilder(int capacity) {
        this.capacity = capacity;
        this.data = new float[capacity * STRIDE];
    }

    /** Starts a batch of the given GL primitive. */
    public void begin(int mode) {
        if (this.drawing) {
            throw new IllegalStateException("Already building a batch");
        }
        this.drawing = true;
        this.drawMode = mode;
        this.brightness = 1.0F;
        this.vertexCount = 0;
        this.hasTexture = false;
        this.hasColor = false;
        this.hasNormals = false;
    }

    public void beginQuads() {
        this.begin(GL11.GL_QUADS);
    }

    public void startDrawingQuads() {
        this.beginQuads();
    }

    public void startDrawing() {
        this.beginQuads();
    }

    /** Draws the batch and ends it; returns how many vertices it drew. */
    public int flush() {
        if (!this.drawing) {
            throw new IllegalStateException("Not building a batch");
        }
        this.drawing = false;
        int drawn = this.vertexCount;
        this.drawVertices();
        this.vertexCount = 0;
        return drawn;
    }

    public void draw() {
        this.flush();
    }

    private void drawVertices() {
        if (this.vertexCount == 0) {
            return;
        }
        GL11.glBegin(this.drawMode);
        for (int i = 0; i < this.vertexCount; ++i) {
            int p = i * STRIDE;
            if (this.hasTexture) {
                GL11.glTexCoord2f(this.data[p + 3], this.data[p + 4]);
            }
            if (this.hasColor) {
                GL11.glColor4f(this.data[p + 5], this.data[p + 6], this.data[p + 7], this.data[p + 8]);
            }
            if (this.hasNormals) {
                GL11.glNormal3f(this.data[p + 9], this.data[p + 10], this.data[p + 11]);
            }
            GL11.glVertex3f(this.data[p], this.data[p + 1], this.data[p + 2]);
        }
        GL11.glEnd();
    }

    public void setColorFloatAlpha(float red, float green, float blue, float alpha) {
        this.hasColor = true;
        this.red = red * this.brightness;
        this.green = green * this.brightness;
        this.blue = blue * this.brightness;
        this.alpha = alpha;
    }

    /** Sets the colour of the vertices that follow (the name some callers use). */
    public void addVertexWithColor(float red, float green, float blue, float alpha) {
        this.setColorFloatAlpha(red, green, blue, alpha);
    }

    public void setColorAlpha(int rgb, int alpha) {
        this.setColorFloatAlpha((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F,
                (alpha & 255) / 255.0F);
    }

    public void setColorFloat(float red, float green, float blue) {
        this.setColorFloatAlpha(red, green, blue, 1.0F);
    }

    public void setColorOpaque(int rgb) {
        this.setColorRgb(rgb);
    }

    public void setColorRgb(int rgb) {
        this.setColorAlpha(rgb, 255);
    }

    public void setColor(int rgb) {
        this.setColorRgb(rgb);
    }

    /**
     * How lit the vertices whose colour is set next are (0 to 1): the colours are scaled by it,
     * until the batch ends.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    /** The colour from red, green and blue of 0 to 255. */
    public void setColor(int red, int green, int blue) {
        this.setColorFloatAlpha((red & 255) / 255.0F, (green & 255) / 255.0F, (blue & 255) / 255.0F, 1.0F);
    }

    public void setNormal(float x, float y, float z) {
        this.hasNormals = true;
        this.normalX = x;
        this.normalY = y;
        this.normalZ = z;
    }

    /** Moves every vertex that follows by the given amount. */
    public void setOffset(double x, double y, double z) {
        this.xOffset = x;
        this.yOffset = y;
        this.zOffset = z;
    }

    public void addVertexWithTexCoord(double x, double y, double z, double u, double v) {
        this.hasTexture = true;
        this.u = u;
        this.v = v;
        this.addVertex(x, y, z);
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        this.addVertexWithTexCoord(x, y, z, u, v);
    }

    public void addVertexWithUv(double x, double y, double z, double u, double v) {
        this.addVertexWithTexCoord(x, y, z, u, v);
    }

    /** The five-argument form some callers use: a vertex with its texture coordinates. */
    public void addVertex(double x, double y, double z, double u, double v) {
        this.addVertexWithTexCoord(x, y, z, u, v);
    }

    public void addVertex(double x, double y, double z) {
        if (this.vertexCount == this.capacity) {
            // a full batch of whole quads is drawn and the batch goes on
            this.drawVertices();
            this.vertexCount = 0;
        }
        int p = this.vertexCount * STRIDE;
        this.data[p] = (float) (x + this.xOffset);
        this.data[p + 1] = (float) (y + this.yOffset);
        this.data[p + 2] = (float) (z + this.zOffset);
        this.data[p + 3] = (float) this.u;
        this.data[p + 4] = (float) this.v;
        this.data[p + 5] = this.red;
        this.data[p + 6] = this.green;
        this.data[p + 7] = this.blue;
        this.data[p + 8] = this.alpha;
        this.data[p + 9] = this.normalX;
        this.data[p + 10] = this.normalY;
        this.data[p + 11] = this.normalZ;
        ++this.vertexCount;
    }
}
