package unnamed;

/**
 * Stand-in for the failure the online-world service reports (the service is not rebuilt): the
 * service's client throws it when a call fails, carrying the service's message.
 */
public class FailureException extends Exception {

    /** The message the service gave for the failure, or null when it gave none. */
    public final String errorMessage;

    public FailureException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }
}
