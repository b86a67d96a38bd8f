/*
 * Builds chained ObjectMatcher trees from arrays of path elements, where each Integer becomes an
 * index step and each String a key step. The of and ofValues entry points differ only in the base
 * matcher, ResourceKey or Marker, that fold wraps. fold walks the array backwards, so each earlier
 * element wraps everything built after it in a CompositeTransform, and the first element ends up
 * outermost. Any other element type is rejected with an IllegalArgumentException whose text comes
 * from the messages table.
 */
package unnamed;

import java.util.Arrays;

public final class ExprFactory {

    public static int evalDepth = 0;
    private static String[] messages;

    private static boolean assertionsOff;

    static {
        // Must run before any fold call, since the rejection message is assembled from messages.
        initStrings();
    }

    public static ObjectMatcher of(Object[] values)
    {
        ObjectMatcher result = new ObjectMatcher(new ResourceKey());
        return fold(values, result);
    }

    private static ObjectMatcher ofKey(Identifier key) {
        return new ObjectMatcher(new MapKeyAccessor(key));
    }

    private static ObjectMatcher ofInt(int key) {
        // Folding an empty array returns the ResourceKey base unchanged, so an index step is that
        // base joined with an IndexFilter.
        ObjectMatcher result = ExprFactory.of(new Object[0]);
        result = result.and(new ObjectMatcher(new IndexFilter(key)));
        return result;
    }

    private static ObjectMatcher ofInteger(int key) {
        return new ObjectMatcher(new IndexFilter(key));
    }

    private static ObjectMatcher ofText(String key) {
        return ofKey(Components.createKey(key));
    }

    private static ObjectMatcher combine(ObjectMatcher base, ObjectMatcher next) {
        return new ObjectMatcher(new CompositeTransform(base, next));
    }

    public static ObjectMatcher ofValues(Object[] values) {
        ObjectMatcher result = new ObjectMatcher(new Marker());

        return fold(values, result);
    }

    private ExprFactory()
    {
    }

    // Folds the values from last to first onto the given matcher
    private static ObjectMatcher fold(Object[] values, ObjectMatcher result) {
        // An empty array starts i at -1, so the loop exits at once and the base is returned as is;
        // for {"a", 2}, ofInt(2) wraps the base first, then parseText("a") wraps that.
        int i = values.length - 1;
        do {
            if (i < 0) {
                break;
            }
            if (values[i] instanceof Integer) {
                int key = ((Integer) values[i]).intValue();
                result = combine(ofInt(key), result);
            } else if (values[i] instanceof String) {
                String key = (String) values[i];
                result = combine(parseText(key), result);
            } else {
                // The message carries the offending value, the whole array and the value's class
                // name.
                throw new IllegalArgumentException((new StringBuilder(ExprFactory.messages[0])).append(values[i]).append(ExprFactory.messages[1]).append(Arrays.toString(values)).append(ExprFactory.messages[2]).append(values[i].getClass().getCanonicalName()).append(ExprFactory.messages[3]).toString());
            }
            i--;
        } while (true);
        return result;
    }

    private static ObjectMatcher ofList(Object[] values) {
        return fold(values, new ObjectMatcher(new TypeTag()));
    }

    private static ObjectMatcher parseText(String input) {
        // As in ofInt, the empty fold yields just the TypeTag base, to which the key matcher is
        // joined.
        ObjectMatcher result = ofList(new Object[0]);
        result = result.and(ofText(input));
        return result;
    }

    private static void initStrings()
    {
        ExprFactory.messages = (new String[] {
            StringDecoder.decode("", -475415924),
            StringDecoder.decode("", 1959461599),
            StringDecoder.decode("", -1873073081),
            StringDecoder.decode("", 1279460775)
        });
    }
}
