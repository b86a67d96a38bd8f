/*
 * Declares the drawing operations an implementation must provide: setting a colour, copying
 * rectangular regions, placing text and labels at x, y, z coordinates, passing line fillers,
 * binding textures and flushing.
 */
package unnamed;

public interface Canvas {

  void setColor(int red, int green, int blue);

  void copyRegion(int x, int y, int width, int height, int targetX, int targetY);

  void drawText(String string, double x, double y, double z, float rotation, float size);
  /**
   * Unlike drawText, this takes an offset for each axis instead of a rotation and size.
   */
  void drawTextAt(String string, double x, double y, double z, double xOff, double yOff, double zOff);

  void write(LineFiller filler);

  void receive(LineFiller filler);
  void setTexture(int texure, int width, int height, Drawable drawable);
  void flush();

  void drawLabel(String labelName, int xOffsetPixels, int yOffsetPixels, int heightOffsetPixels);
}
