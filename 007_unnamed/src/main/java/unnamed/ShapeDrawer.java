package unnamed;

/**
 * Implementers must define every method here; unlike ResourceLoader's hooks, none has a default
 * body.
 */
public interface ShapeDrawer {
	void renderPoint(int j, int i, int k);
	void renderBox(int x, int y, int z, int width, int height, int length);
	
	void renderLabel(String s, double x, double y, double z, double off, double sized, double tesselate);
	void renderText(String s, double x, double y, double z, float off, float sized);
	
	void renderString(String s, int x, int y, int z);
	void renderShape(int i, int j, int k, Shape shape);
	
	void renderFace(Entity4 dir);
	void renderOutline(Entity4 dir);
	
	void clear();
}
