/*
 * IllegalArgumentException subtype whose package-private constructor passes its message straight
 * through.
 */
package unnamed;

public class BadArgumentException extends IllegalArgumentException
{
	BadArgumentException(String string)
	{
		super(string);
	}
}
