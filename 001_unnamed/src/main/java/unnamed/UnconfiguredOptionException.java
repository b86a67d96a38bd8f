/*
 * Reports an option the parser was not set up for. It wraps one message or a collection and joins
 * them into a single sentence.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

final class UnconfiguredOptionException extends MultiMessageException
{
	private static final long serialVersionUID = -1L;

	UnconfiguredOptionException(String message) 
	{
        this(Collections.singletonList(message));
    }

    UnconfiguredOptionException(Collection messages) 
	{
        super(messages);
    }

    @Override
    public final String getMessage()
	{
        // formatMessages comes from the superclass and supplies the middle part of the text.
        return (new StringBuilder())
			.append("Option ").append(formatMessages())
			.append(" has not been configured on this parser").toString();
    }
}
