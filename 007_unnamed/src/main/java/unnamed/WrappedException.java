/*
 * Immutable pair holding a message and the Throwable behind it.
 */
package unnamed;

public class WrappedException{
	public final String message;
	public final Throwable cause;

	public WrappedException(String message, Throwable cause){
		this.message = message;
		this.cause = cause;
	}
}
