package unnamed;

import java.util.List;

public interface DrawSurface {

	boolean hitTest(int x, int y);
	Image sample(int x, int y);
	Image tint(int x, int y);

	void blit(DrawSurface src, int x, int y);

	boolean attach(boolean attr, Renderable child);

	boolean isReady();
	boolean isDirty();

	String getName();
	/**
	 * Returns a raw List, so element types go unchecked and callers must cast each element.
	 */
	List collect(Grid world, int originX, int originY, int radius);

	Pattern createPattern(Style style, String op, int w, int h, int tiled);
	int getCount();

	void setSize(int w, int h);
	void reset();

}
