/*
 * Declares a final class with no fields, methods or behavior of its own.
 */
package unnamed;

public final class ModelHolderA {
}
