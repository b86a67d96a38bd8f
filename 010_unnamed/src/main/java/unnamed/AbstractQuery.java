/*
 * Formats or resolves entries by building a matcher from the arguments with ExprFactory and
 * applying it to this query. Either method casts the result, and a Path raised while matching is
 * rethrown through MessageFormatter2, with the arguments and this query passed along.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class AbstractQuery {

    public final String format(Object args[]) {
        return (String) evaluate(ExprFactory.ofValues(args), this, args);
    }

    public abstract List getEntries();

    public final List resolveEntries(Object args[]) {
        return (List) evaluate(ExprFactory.of(args), this, args);
    }

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    AbstractQuery() {}

    public abstract Map getProperties();

    public abstract Category2 getContext();

    private static Object evaluate(final ObjectMatcher f, AbstractQuery self, Object args[]) {
        try {
            return f.apply(self);
        } catch(Path e) {
            throw MessageFormatter2.create(e, args, ResultFactory.ofIterable(Arrays.asList(self)));
        }
    }

    public abstract String getDescription();
}
