/*
 * Thrown for an option that lacks its required argument; the message wraps the base class's
 * formatted option list as "Option … requires an argument".
 */
package unnamed;

import java.util.Collection;

final class MissingArgumentException extends MultiMessageException {
    private static final long serialVersionUID = -1L;

    MissingArgumentException(Collection collection) {
        super(collection);
    }

    @Override
    public final String getMessage() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("Option ");
        stringbuilder.append(formatMessages());
        stringbuilder.append(" requires an argument");
        return stringbuilder.toString();
    }
}
