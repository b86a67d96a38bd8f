/*
 * Declares a final class with an empty body and no behavior.
 */
package unnamed;

public final class ModelHolderC {
}
