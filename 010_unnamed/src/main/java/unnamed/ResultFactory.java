/*
 * Static helpers wrap raw values in result objects and hand out the three shared CategoryQuery
 * instances. A map becomes a PropertyMap, a string an Identifier or NamedValue, and an array or
 * iterable a ListValue. As a PieceVisitor, an instance forwards each visited ModelSource to its
 * chain and rejects a visited ChainBuilder with a RuntimeException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public class ResultFactory implements PieceVisitor {

    private TagStackWriter writer;

    private ChainBuilder chain;
    private static String[] messages;
    /**
     * When true, every factory returns null and both visit methods do nothing.
     */
    private static boolean assertionsOff;

    static {
        initMessages();
    }

    public static AbstractFormScreen ofMap(Map map) {
        return assertionsOff ? null : new PropertyMap(map);
    }

    public static Identifier identifier(String s) {
        return assertionsOff ? null : new Identifier(s);
    }

    @Override
    public final void visit(ChainBuilder builder) {
        if (!assertionsOff) throw new RuntimeException(messages[0]);
    }

    private ResultFactory() {
    }

    public static AbstractQuery thirdCategory() {
        return assertionsOff ? null : CategoryQuery.THIRD;
    }

    public static AbstractQuery firstCategory() {
        return assertionsOff ? null : CategoryQuery.FIRST;
    }

    public static AbstractFormScreen ofArray(AbstractQuery[] queries) {
        // Arrays.asList gives a fixed-size view of the array rather than a copy, and ofIterable
        // wraps that view.
        return assertionsOff ? null : ofIterable(Arrays.asList(queries));
    }

    public static AbstractQuery named(String s) {
        return assertionsOff ? null : new NamedValue(s);
    }

    /**
     * Needs an instance from the two-argument constructor; the private no-argument one leaves
     * chain null, so this call would throw NullPointerException.
     */
    @Override
    public final void visit(ModelSource source) {
        if (!assertionsOff) {
            chain.setNext(source);
        }
    }

    private static void initMessages() {
        if (!assertionsOff)
            messages = new String[]{StringDecoder.decode("", 531390440)};
    }

    ResultFactory(TagStackWriter tagWriter, ChainBuilder chainBuilder) {
        chain = chainBuilder;
    }

    public static AbstractQuery secondCategory() {
        return assertionsOff ? null : CategoryQuery.SECOND;
    }

    public static AbstractFormScreen ofIterable(Iterable values) {
        return assertionsOff ? null : new ListValue(values);
    }
}
