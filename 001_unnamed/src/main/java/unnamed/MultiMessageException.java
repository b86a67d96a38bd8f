/*
 * An unchecked exception that carries a list of messages and formats them as quoted text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class MultiMessageException extends RuntimeException {
    private static final long serialVersionUID = -1L;

    /**
     * The messages are copied from the given collection at construction.
     */
    private final List messages = new ArrayList();

    protected MultiMessageException(Collection messages) {
        this.messages.addAll(messages);
    }

    protected MultiMessageException(Collection messages, Throwable cause) {
        super(cause);
        this.messages.addAll(messages);
    }

    private Collection getMessages() {
        return Collections.unmodifiableCollection(this.messages);
    }

    protected final String getFirstMessage() {
        // With no messages this throws, because index 0 does not exist.
        return quote((String)this.messages.get(0));
    }

    private static String quote(String message) {
        return new StringBuilder("'").append(message).append("'").toString();
    }

    /**
     * The messages "a" and "b" format as ['a', 'b'], and no messages gives [].
     */
    protected final String formatMessages() {
        StringBuilder formatted = new StringBuilder("[");
        Iterator i = this.messages.iterator();
        while (i.hasNext()) {
            formatted.append(quote((String)i.next()));
            if (i.hasNext())
                formatted.append(", ");
        }
        formatted.append(']');
        return formatted.toString();
    }

    /**
     * Always builds an UnrecognizedOptionException from the single string.
     */
    static MultiMessageException of(final String s){
        MultiMessageException toReturn = new UnrecognizedOptionException(s);
        return toReturn;

    }
}
