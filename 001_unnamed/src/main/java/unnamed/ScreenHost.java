package unnamed;

/**
 * Drawing and widget operations a host offers; widgets are added and removed as Entity8 instances.
 */
public interface ScreenHost {

	void drawFrame(int x, int y, int z);
	
	void drawTexturedRect(int x0, int y0, int z0, int x1, int y1, int z1);
	
	void drawLabel(String label, double x, double y, double z, float scale, float alpha);
	
	void drawScaledLabel(String label, double x, double y, double z, double scaleX, double scaleY, double scaleZ);
	
	void addWidget(Entity8 cell);
	
	void removeWidget(Entity8 cell);
	
	void clearWidgets();
	
	void drawCenteredText(String text, int x, int y, int color);
	
	void refresh();
	
}
