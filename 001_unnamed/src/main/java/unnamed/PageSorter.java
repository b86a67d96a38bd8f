package unnamed;

import java.util.Arrays;

/**
 * A {@link TimedEvent} that sorts the world's cached pages on each update and lowers its level.
 */
public final class PageSorter extends TimedEvent {
  /**
   * Declares a page sorter.
   *
   * @param w    The world.
   * @param init The initial level.
   */
  public PageSorter(final World w, final int init) {
    // The level passed here is the count that update lowers by one on each call.
    super(w, init);
  }

  @Override
  public final void update() {
    try {
      Arrays.sort(
          world.cache.pages.data,
          new PageComparator());
    } catch (final IllegalArgumentException e) {
      // Thrown when the comparator breaks its contract; the sort is skipped.
    }
    // The level drops on every update, even when the sort above was abandoned.
    level--;
  }
}
