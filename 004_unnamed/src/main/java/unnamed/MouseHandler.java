package unnamed;

import java.awt.Component;

import org.lwjgl.input.Mouse;

/**
 * Takes care of the mouse grabbing/releasing as well as getting
 * the mouse movement diffs via LWJGL.
 */
public class MouseHandler {

    private final Component component;

    private final Camera camera;

    public int deltaX = 0, deltaY = 0;

    public MouseHandler(Component canvas, Camera camera) {
        this.component = canvas;
        this.camera = camera;
    }


    /**
     * Zeroing the deltas keeps stale movement from the ungrabbed period from applying after
     * grabbing.
     */
    public void grabMouse() {
        // Hide and grab the mouse
        Mouse.setGrabbed(true);
        // Clear out the deltas
        deltaX = deltaY = 0;
    }

    /**
     * The parent's size wins when present, e.g. an 800x600 parent centers the cursor at 400,300.
     */
    public void releaseMouse() {
        int centerX = component.getWidth();
        int centerY = component.getHeight();
        if(component.getParent() != null) {
            centerX = component.getParent().getWidth();
            centerY = component.getParent().getHeight();
        }
        // The cursor is placed before ungrabbing, so it reappears in the center.
        Mouse.setCursorPosition(centerX/2, centerY/2);
        Mouse.setGrabbed(false);
    }


    public void updateDeltas() {
        deltaX = Mouse.getDX();
        deltaY = Mouse.getDY();
    }


}
