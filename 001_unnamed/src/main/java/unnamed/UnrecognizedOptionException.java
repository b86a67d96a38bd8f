package unnamed;

import java.util.Collections;

/**
 * Thrown when the parser meets an option that it was not told about.
 */
final class UnrecognizedOptionException extends MultiMessageException
{
	private static final long serialVersionUID = -1L;

	UnrecognizedOptionException(String option)
	{
		super(Collections.singletonList(option));
	}

	@Override
	public final String getMessage()
	{
		return getFirstMessage() + " is not a recognized option";
	}
}
