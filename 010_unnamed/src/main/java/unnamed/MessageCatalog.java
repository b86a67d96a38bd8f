/*
 * Holds a single shared catalog of translated text, created when the class loads, that maps keys
 * to localized strings read from classpath resources. setLocale fills a fresh Properties with a
 * base resource and then the chosen locale's resource, and swaps it in only once loading succeeds.
 * translate, format and getProperty read that table and fall back to a default when a key is
 * missing. A separate key/value table is read once, at construction, from another resource.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;

public class MessageCatalog
{
    /**
     * Stays an empty map unless loadMappings reads its whole resource without an IOException.
     */
    private TreeMap mappings = new TreeMap();
    private Properties properties;
    private String currentLocale;
    /**
     * Recomputed on every locale change; stays false for the locale in entry 10, where only the
     * base resource is loaded.
     */
    private boolean hasWideChars;
    private static MessageCatalog instance;
    private static String lookupStrings[];

    static
    {
        // Must run before the constructor, because the constructor and every loader index into
        // lookupStrings.
        MessageCatalog.initStrings();
        MessageCatalog.instance = new MessageCatalog();
    }

    private MessageCatalog()
    {
        this.properties = new Properties();
        this.loadMappings();
        // currentLocale is still null here, so setLocale's same-locale check cannot skip this
        // first load.
        this.setLocale(MessageCatalog.lookupStrings[0]);
    }

    private static void initStrings()
    {
        MessageCatalog.lookupStrings = new String[] {
                StringCipher.decode("", 1697894139),
                StringCipher.decode("", 2101852934),
                StringCipher.decode("", -405931499),
                StringCipher.decode("", -946590431),
                StringCipher.decode("", -1052884091),
                StringCipher.decode("", -1910590707),
                StringCipher.decode("", -679066883),
                StringCipher.decode("", 309079756),
                StringCipher.decode("", 692952724),
                StringCipher.decode("", -2141847374),
                StringCipher.decode("", 801485578),
                StringCipher.decode("", -2005721189),
                StringCipher.decode("", -1604261151),
                StringCipher.decode("", -1834975862),
                StringCipher.decode("", 5852085)
        };
    }

    public static MessageCatalog getInstance()
    {
        return MessageCatalog.instance;
    }

    final TreeMap getMappings()
    {
        return mappings;
    }

    public final boolean hasWideChars()
    {
        return hasWideChars;
    }

    public final String getLocale()
    {
        return currentLocale;
    }

    // Reads key/value pairs of the given locale's resource into the properties.
    private static void loadProperties(Properties properties, String locale) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(MessageCatalog.class.getResourceAsStream(MessageCatalog.lookupStrings[4] + locale + MessageCatalog.lookupStrings[5]), MessageCatalog.lookupStrings[6]));
        String line;
        while ((line = reader.readLine()) != null) {
            String trimmedLine = line.trim();
            // Trimmed lines that start with the marker in entry 7 are skipped as comments.
            if (trimmedLine.startsWith(MessageCatalog.lookupStrings[7])) {
                continue;
            }
            String[] split = trimmedLine.split(MessageCatalog.lookupStrings[8]);
            // String.split drops trailing empty pieces, so a line with an empty value gives one
            // piece and is ignored, as is a line whose value contains the separator again.
            if (split.length == 2) {
                // A later line overwrites an earlier one with the same key, which lets the locale
                // resource override the base resource.
                properties.setProperty(split[0], split[1]);
            }
        }
    }

    private void loadMappings() {
        TreeMap treeMap = new TreeMap<Object, Object>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(MessageCatalog.class.getResourceAsStream(MessageCatalog.lookupStrings[1]), MessageCatalog.lookupStrings[2]));
            String line;
            while ((line = reader.readLine()) != null) {
                // Unlike loadProperties, these lines are neither trimmed nor checked for comment
                // markers.
                String[] split = line.split(MessageCatalog.lookupStrings[3]);
                if (split.length == 2) {
                    treeMap.put(split[0], split[1]);
                }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            // Returning here discards the partly filled map and keeps the previous one.
            return;
        }
        this.mappings = treeMap;
    }

    public final String getProperty(String s) {
        // The key is looked up with entry 11 appended, and entry 12 is returned when nothing
        // matches.
        return this.properties.getProperty(s + MessageCatalog.lookupStrings[11], MessageCatalog.lookupStrings[12]);
    }

    public final String translate(String s) {
        // A key with no translation comes back unchanged.
        return this.properties.getProperty(s, s);
    }

    public static boolean isSpecialLocale(String s) {
        return MessageCatalog.lookupStrings[13].equals(s) || MessageCatalog.lookupStrings[14].equals(s);
    }

    public final String format(String s, Object[] replacements) {
        // The translation, or the key itself, is the format pattern, so an unmatched specifier
        // makes String.format throw.
        return String.format(this.properties.getProperty(s, s), replacements);
    }

    public final void setLocale(String localeCode) {
        if (localeCode.equals(this.currentLocale)) {
            return;
        }
        Properties properties = new Properties();
        try {
            // A failure on the base resource is ignored, so the locale's own entries can still
            // load.
            MessageCatalog.loadProperties(properties, MessageCatalog.lookupStrings[9]);
        }
        catch (IOException e) {
        }
        hasWideChars = false;
        if (!MessageCatalog.lookupStrings[10].equals(localeCode)) {
            try {
                MessageCatalog.loadProperties(properties, localeCode);
                Enumeration enumeration = properties.propertyNames();
                // Flags the catalog once any value holds a character beyond Latin-1.
                while (enumeration.hasMoreElements() && !hasWideChars) {
                    Object value = properties.get(enumeration.nextElement());
                    if (value == null) {
                        continue;
                    }
                    String text = value.toString();
                    for (int n = 0; n < text.length(); ++n) {
                        // For example, 'é' (U+00E9) stays within Latin-1, while 'Ā' (U+0100) sets
                        // the flag.
                        if (text.charAt(n) >= '\u0100') {
                            hasWideChars = true;
                            break;
                        }
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                // The previous locale and properties stay in effect.
                return;
            }
        }
        // Both fields are replaced only after every load for this locale has finished.
        this.currentLocale = localeCode;
        this.properties = properties;
    }

}
