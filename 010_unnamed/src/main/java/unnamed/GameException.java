/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class GameException extends RuntimeException {

    public GameException(String message) {
        super(message);
    }
}
