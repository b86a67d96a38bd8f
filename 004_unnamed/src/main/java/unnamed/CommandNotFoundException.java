/*
 * Exception for the not-found case; the no-argument constructor passes the key
 * commands.generic.notFound with an empty argument array.
 */
package unnamed;

public class CommandNotFoundException extends CommandException2
{
    public CommandNotFoundException() {
        this("commands.generic.notFound", new Object[0]);
    }
    
    public CommandNotFoundException(final String s, final Object... array) {
        super(s, array);
    }
}
