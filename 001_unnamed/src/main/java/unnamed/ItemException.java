/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public final class ItemException extends RuntimeException {
    public ItemException(String message) {
        super(message);
    }
}
