/*
 * Pairs an error message with its Throwable in fields set once by the constructor.
 */
package unnamed;

public class ErrorInfo {
	public final String text;
	public final Throwable cause;

	public ErrorInfo(String s, Throwable e) {
		this.text = s;
		this.cause = e;
	}
}
