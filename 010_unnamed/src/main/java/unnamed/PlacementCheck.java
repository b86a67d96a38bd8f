/*
 * Declares a single yes-or-no check for whether something can be placed.
 */
package unnamed;

public interface PlacementCheck {
    boolean canPlace();
}
