package unnamed;

import java.util.logging.Level;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;

/**
 * A link found in the chat.
 */
public class ChatUrlLink {
    /**
     * Anchored, so the whole word must match: optional http or https scheme, a host ending in a
     * dot and 2 to 4 lowercase letters, and an optional path without whitespace.
     */
    public static final Pattern URL_PATTERN = Pattern.compile("^(?:(https?)://)?([-\\w_\\.]{2,}\\.[a-z]{2,4})(/\\S*)?$");

    /** Settings used to wrap the chat line text. */
    private final TextWrapper settings;
    /** Instance of the clicked chat line. */
    private final ChatLine line;
    /** X position of the clicked link. */
    private final int x;
    /** Y position of the clicked link. */
    private final int y;
    /** The text in the chat window to examine for the link. */
    private final String text;
    /** The link, if any. */
    private final String word;

    public ChatUrlLink(TextWrapper settings, ChatLine line, int x, int y) {
        this.settings = settings;
        this.line = line;
        this.x = x;
        this.y = y;
        this.text = settings.wrapText(line.getText(), x);
        this.word = findWord();
    }

    public String getWord() {
        return this.word;
    }

    /**
     * Returns null when there is no word, the word does not match, or URI parsing fails.
     */
    public URI toUri() {
        String s = getWord();

        if (s == null) return null;

        Matcher matcher = URL_PATTERN.matcher(s);

        if (matcher.matches()) {
            try {
                String s1 = matcher.group(0);

                if (matcher.group(1) == null) {
                    s1 = "http://" + s1;
                }

                return new URI(s1);
            } catch (URISyntaxException e) {
                Minecraft.x().getLogger().log(Level.WARNING, "Couldn't create URI from chat", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Finds the word of the chat line that starts after the last space of the wrapped text.
     * @return the formatted word.
     */
    private String findWord() {
        // The index from the wrapped text is applied to the full line text, so both must share
        // leading characters. With no space, -1 + 1 gives 0 and the word starts at the line's
        // start.
        int i = this.text.lastIndexOf(" ", this.text.length()) + 1;

        if (i < 0) i = 0;

        int j = this.line.getText().indexOf(" ", i);

        // No space after the start means the word runs to the end of the line.
        if (j < 0) j = this.line.getText().length();

        return TextWrapper.stripMarkup(this.line.getText().substring(i, j));
    }
}
