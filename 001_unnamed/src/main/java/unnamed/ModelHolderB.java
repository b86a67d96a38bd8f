/*
 * Declares a final class that holds no state and defines no members.
 */
package unnamed;

public final class ModelHolderB {
}
