package unnamed;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Frame;

public final class GameWindow2
    extends BaseApplet {
  private Frame frame;

  public GameWindow2(Component comp1, Canvas canvas, Settings settings, int width, int height, boolean fullscreen, Frame frame) {
    super(canvas, settings, width, height, fullscreen);
    this.frame = frame;
  }

  /**
   * Replaces all of the frame's content with the new screen; validate lays out the changed
   * components again.
   */
  public final void setScreen(Screen screen) {
    this.frame.removeAll();
    this.frame.add(new ResourceHolder(screen, this.layoutMode), "Center");
    this.frame.validate();
  }
}
