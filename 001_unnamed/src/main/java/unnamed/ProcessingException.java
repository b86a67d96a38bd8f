/*
 * Unchecked exception carrying a message and an optional cause; the one-argument constructor
 * passes a null cause.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {

    private static final long serialVersionUID = -1L;

    public ProcessingException(String message) {
        this (message, null);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
