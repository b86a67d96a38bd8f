/*
 * Declares an abstract form screen that adds nothing to AbstractQuery.
 */
package unnamed;

public abstract class AbstractFormScreen extends AbstractQuery {
    AbstractFormScreen() {}
}
