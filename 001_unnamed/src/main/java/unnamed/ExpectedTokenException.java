package unnamed;

/**
 * An exception thrown when a certain token was expected.
 */
public final class ExpectedTokenException extends Exception
{
    /**
     * The abstract value within which the error occurred.
     */
    public final AbstractValue context;

    public ExpectedTokenException(AbstractValue context, String message)
    {
        super(message);
        this.context = context;
    }

    public ExpectedTokenException(AbstractValue context, String message, Throwable cause)
    {
        super(message, cause);
        this.context = context;
    }

    public ExpectedTokenException(AbstractValue context, String message, Object expected, Token found)
    {
        // A null message gives "Expected X, but found Y". Otherwise it reads "message: expected X,
        // but found Y".
        super((message == null ? "Expected " : message + ": expected ") + expected + ", but found " + found);
        this.context = context;
    }
}
