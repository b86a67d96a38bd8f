/*
 * Declares the drawing operations a renderer provides: outlined rectangles, sized boxes, points,
 * single pixels, text and labels with per-axis scale factors, and named sprites at offsets, plus
 * adding and removing Entity4 instances and a flush call.
 */
package unnamed;

public interface Renderer {

    public abstract void drawRect(int x, int y, int width, int height, int lineColor);
    public abstract void drawBox(int x, int y, int width, int height, int size, int color);
    public abstract void addEntity(Entity4 e);
    public abstract void drawPoint(int x, int y, int color);
    public abstract void drawText(String text, double x, double y, double z, double xscale, double yscale, double zscale);
    public abstract void drawLabel(String text, double xscale, double yscale, double z, float xscale2, float yscale2);
    public abstract void flush();
    public abstract void removeEntity(Entity4 e);
    public abstract void drawSprite(String mobName, int offsetX, int offsetY, int offset);
    public abstract void setPixel(int x, int y, int color);
}
