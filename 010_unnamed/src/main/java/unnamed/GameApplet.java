/*
 * Embeds a single WorldCanvas in an applet and ties the canvas's lifecycle to the applet's: the
 * applet's start call launches the canvas threads and stop halts the canvas. The canvas is created
 * with the applet and placed with a BorderLayout constraint taken from the placements table.
 */
package unnamed;

import java.applet.Applet;
import java.awt.BorderLayout;

public final class GameApplet extends Applet {
   private WorldCanvas canvas = new WorldCanvas();
   private static String[] placements;
   // Guard flag; while it is false every method takes its normal path.
   private static boolean disabled;

   static {
      initStrings();
   }

   private static void initStrings() {
      boolean skip = disabled;
      if(!skip) {
         placements = new String[]{StringCipher.decode("", 1161195105)};
         if(!skip) {
            return;
         }
      }
   }

   @Override
   public final void stop() {
      boolean skip = disabled;
      if(!skip) {
         this.canvas.stop();
         if(!skip) {
            return;
         }
      }
   }

   public GameApplet() {
      this.setLayout(new BorderLayout());
      // placements is filled in the static initializer, so it is ready before any instance is
      // built.
      this.add(this.canvas, placements[0]);
   }

   @Override
   public final void start() {
      boolean skip = disabled;
      if(!skip) {
         this.canvas.startThreads();
         if(!skip) {
            return;
         }
      }
   }
}
