/*
 * Callbacks for pointer down, move and up on a WidgetHost, plus clear and close.
 */
package unnamed;

public interface InputHandler {
	
	Element onPointerDown(WidgetHost widget, int x, int y);
	
	void onPointerMove(WidgetHost widget, Element value);
	
	void onPointerUp(WidgetHost widget, Element value);
	
	void onClear();
	
	void onClose();
}
