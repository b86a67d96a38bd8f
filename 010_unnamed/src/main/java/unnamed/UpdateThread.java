/*
 * Renders the given WorldCanvas repeatedly for as long as WorldCanvas.isRunning reports true,
 * pausing one millisecond between frames. It returns at once if assertionsOff is set.
 */
package unnamed;

final class UpdateThread extends Thread
{
  private WorldCanvas task;

  UpdateThread(WorldCanvas task)
  {
    this.task = task;
  }

  @Override
  public final void run() {
    if (assertionsOff) {
      return;
    }
    int phase = UpdateThread.phase;
    while (true) {
      if (!WorldCanvas.isRunning(this.task)) {
        break;
      }

      if (phase >= 1 && phase <= 4) {
        // these states never finish
        while (true) {
        }
      }

      this.task.render();

      try {
        // Any exception from the pause is swallowed, and the loop continues.
        Thread.sleep(1L);
      } catch (Exception exception) {
      }
    }
  }

  public static int phase;
  private static boolean assertionsOff;
}
