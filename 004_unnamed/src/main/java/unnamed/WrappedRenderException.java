/*
 * Unchecked exception that keeps a WrappedException as context, with no message or cause.
 */
package unnamed;

public class WrappedRenderException extends RuntimeException {
    private final WrappedException context;

    public WrappedRenderException(WrappedException context) {
        this.context = context;
    }
}
