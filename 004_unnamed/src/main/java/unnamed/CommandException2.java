package unnamed;

/**
 * A command that could not run: the message is a translation key, shown to the sender with its
 * arguments.
 */
public class CommandException2 extends RuntimeException {
    private final Object[] args;

    public CommandException2(String key, Object... args) {
        super(key);
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }
}
