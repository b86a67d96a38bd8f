package unnamed;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

/**
 * A {@link TimedEvent} that puts the player's main inventory slots in a random order on each update and lowers its level.
 */
public final class PageSorter extends TimedEvent {
  /**
   * Declares a page sorter.
   *
   * @param w    The running client.
   * @param init The initial level.
   */
  public PageSorter(final Minecraft w, final int init) {
    // The level passed here is the count that update lowers by one on each call.
    super(w, init);
  }

  @Override
  public final void update() {
    try {
      Arrays.sort(
          world.player.inventory.mainSlots,
          new RandomComparator(random));
    } catch (final IllegalArgumentException e) {
      // Thrown when the comparator breaks its contract; the sort is skipped.
    }
    // The level drops on every update, even when the sort above was abandoned.
    level--;
  }
}
