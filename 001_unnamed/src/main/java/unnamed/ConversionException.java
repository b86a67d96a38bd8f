/*
 * Unchecked wrapper whose message is the cause's toString; the cause itself is not attached.
 */
package unnamed;

public final class ConversionException extends RuntimeException {

    /**
     * Serialized version.
     */
    private static final long serialVersionUID = -2L;

    ConversionException(Throwable e) {
        super(e.toString());
    }
}
