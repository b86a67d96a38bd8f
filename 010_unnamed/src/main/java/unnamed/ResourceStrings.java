/*
 * Loads a table of integer ids to strings from a classpath resource once, when the class is first
 * used, and serves lookups through getString. The static initializer must fill keys before
 * creating INSTANCE, because the constructor reads the resource name from keys[0] and the field
 * separator from keys[1].
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class ResourceStrings {

    private Map entries;
    private static String[] keys;
    public static int dispatchState;
    private static ResourceStrings INSTANCE;
    private static boolean assertionsOff;

    static {
        boolean b = !assertionsOff;
        if (b) {
            ResourceStrings.initKeys();
            if (b) {
                ResourceStrings.INSTANCE = new ResourceStrings();
            }
        }
    }

    private static void initKeys() {
        boolean b = !assertionsOff;
        if (b) {
            ResourceStrings.keys = new String[]{StringDecoder.decode("", -1997854653), StringDecoder.decode("", 104466596)};
            if (b) {
                return;
            }
        }
    }

    /**
     * Boxes n to an Integer for the map lookup; an id missing from the resource yields null.
     */
    public static String getString(final int n) {
        if (!ResourceStrings.assertionsOff) {
            return (String) ResourceStrings.INSTANCE.entries.get(n);
        }
        return null;
    }

    private ResourceStrings() {
        int dispatchState = ResourceStrings.dispatchState;
        stateCheck:
        if (dispatchState != 0) {
            int loopState;
            switch (dispatchState) {
                case 1:
                    loopState = 0;
                    break;
                case 2:
                    loopState = 2;
                    break;
                case 3:
                    loopState = 1;
                    break;
                case 4:
                    loopState = 1;
                    break;
                case 5:
                    loopState = 2;
                    break;
                case 6:
                    loopState = 2;
                    break;
                default:
                    break stateCheck;
            }
            // states 1 to 6 never leave this loop
            while (true) {
                switch (loopState) {
                    case 0: {
                        loopState = 2;
                        continue;
                    }
                    case 1: {
                        loopState = 0;
                        continue;
                    }
                    default: {
                        loopState = 1;
                        continue;
                    }
                }
            }
        }
        this.entries = new HashMap();
        try {
            // If the resource is missing, getResourceAsStream returns null and the reader
            // constructor throws. That lands in the catch below and leaves entries empty.
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(ResourceStrings.class.getResourceAsStream(ResourceStrings.keys[0])));
            while (true) {
                // readLine returns null at end of stream, and the getClass call then throws
                // NullPointerException; catching it is the only way this loop closes the reader
                // and returns.
                final String line = bufferedReader.readLine();
                try {
                    line.getClass();
                } catch (NullPointerException ex) {
                    bufferedReader.close();
                    return;
                }
                // split treats keys[1] as a regular expression. A line without the separator has
                // no split[1], and it throws and stops loading, as a non-numeric id does; only
                // earlier lines are kept. A repeated id overwrites the earlier value.
                final String[] split = line.split(ResourceStrings.keys[1]);
                this.entries.put(Integer.parseInt(split[0]), split[1]);
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
