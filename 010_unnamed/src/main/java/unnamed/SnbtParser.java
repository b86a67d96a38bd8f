/*
 * Parses text into a tag tree and returns the root that TagStackWriter builds. The text is wrapped
 * in a StringReader, which SnbtReader walks while emitting into the writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public final class SnbtParser {
    private static String[] lookupStrings;
    public static int parseState;

    /**
     * Runs once from the static block, so lookupStrings[0] is set before parse can use it as an
     * exception message.
     */
    private static void initStrings() {
        lookupStrings = new String[1];
        String v = StringDecoder.decode("", -1679781841);
        lookupStrings[0] = v;
    }

    private static AbstractFormScreen parseReader(Reader reader) throws IOException, LoadException {
        TagStackWriter tagStackWriter = new TagStackWriter();
        (new SnbtReader()).parse(reader, tagStackWriter);
        // The root is fetched only after SnbtReader.parse has returned.
        return tagStackWriter.getRoot();
    }

    public final AbstractFormScreen parse(String snbt) throws LoadException {
        try {
            StringReader stringReader = new StringReader(snbt);
            // LoadException passes through unchanged. Only IOException is wrapped as an unchecked
            // RuntimeException.
            return parseReader(stringReader);
        } catch (IOException ex) {
            throw new RuntimeException(lookupStrings[0], ex);
        }
    }

    static {
        initStrings();
    }

    /** Stand-in for the hidden-string decoder some callers reach through this class: it decodes nothing and returns the text it is given. */
    public static String decode(String text, int key) {
        return text;
    }
}
