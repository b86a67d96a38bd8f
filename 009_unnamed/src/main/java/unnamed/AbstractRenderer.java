package unnamed;

public abstract class AbstractRenderer {
	
	/**
	 * Contains the object stored
	 */
	protected RenderManager stored;
	
	public abstract void draw(Entity entity, double x, double y, double z, float yaw);
	
	/**
	 * Prepares the string with the stored manager's text renderer and draws it
	 */
	protected void drawString(String s) {
		// Throws NullPointerException until setStored has been called.
		TextRenderer drawer = stored.textRenderer;
		drawer.drawText(drawer.prepareText(s));
	}

	public void setStored(RenderManager value) {
		stored = value;
	}

	/**
	 * Returns the manager's state, not the manager itself.
	 */
	public RenderState getStored() {
		return stored.getState();
	}

}
