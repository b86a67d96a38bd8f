package unnamed;

/**
 * A command given the wrong arguments; the message is the command's usage.
 */
public class WrongUsageException extends CommandException2 {

    public WrongUsageException(String usage, Object... args) {
        super(usage, args);
    }
}
