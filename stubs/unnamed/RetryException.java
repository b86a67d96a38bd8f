package unnamed;

/**
 * Stand-in for the online-world service's "not ready yet, ask again" answer (the service is not
 * rebuilt); the stand-in client never gives it.
 */
public class RetryException extends Exception {
}
