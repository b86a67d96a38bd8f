package unnamed;

/**
 * A command argument that is not a number, or one outside the allowed range.
 */
public class NumberInvalidException extends CommandException2 {

    public NumberInvalidException(String key, Object... args) {
        super(key, args);
    }
}
