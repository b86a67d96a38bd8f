/*
 * Plain holder for a Throwable cause; it does not extend Throwable itself.
 */
package unnamed;

public final class WrappedException {

    public WrappedException(String str, Throwable cause)
    {
        this.cause = cause;
    }

    public final Throwable cause;

    private String message;
}
