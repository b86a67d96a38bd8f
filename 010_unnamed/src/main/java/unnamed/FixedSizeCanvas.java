/*
 * A square AWT canvas whose preferred and minimum sizes both equal the given side length.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Dimension;

final class FixedSizeCanvas extends Canvas {
   public FixedSizeCanvas(int size) {
      this.setPreferredSize(new Dimension(size, size));
      this.setMinimumSize(new Dimension(size, size));
   }
}
