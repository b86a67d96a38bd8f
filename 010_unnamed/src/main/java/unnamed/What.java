package unnamed;

/**
 * The options that GameSettings shows, changes and saves: slider options with a float value, on/off
 * options and the rest stepping through a few values; the CHAT_ ones and SHOW_CAPE are the chat
 * options screen's (ChatOptionsScreen).
 */
public enum What {
    MUSIC(true, false),
    SOUND(true, false),
    SENSITIVITY(true, false),
    FOV(true, false),
    GAMMA(true, false),
    INVERT_MOUSE(false, true),
    VIEW_BOBBING(false, true),
    ANAGLYPH(false, true),
    ADVANCED_OPENGL(false, true),
    AMBIENT_OCCLUSION(false, true),
    RENDER_CLOUDS(false, true),
    RENDER_DISTANCE(false, false),
    DIFFICULTY(false, false),
    GUI_SCALE(false, false),
    PARTICLES(false, false),
    FRAMERATE_LIMIT(false, false),
    GRAPHICS(false, false),
    CHAT_VISIBILITY(false, false),
    CHAT_COLOR(false, true),
    CHAT_LINKS(false, true),
    CHAT_OPACITY(true, false),
    CHAT_LINKS_PROMPT(false, true),
    CHAT_SCALE(true, false),
    CHAT_HEIGHT_FOCUSED(true, false),
    CHAT_HEIGHT_UNFOCUSED(true, false),
    CHAT_WIDTH(true, false),
    SHOW_CAPE(false, true);

    private final boolean isFloat;
    private final boolean isBoolean;

    What(boolean isFloat, boolean isBoolean) {
        this.isFloat = isFloat;
        this.isBoolean = isBoolean;
    }

    public boolean isFloat() {
        return this.isFloat;
    }

    public boolean isBoolean() {
        return this.isBoolean;
    }

    /** The option whose ordinal (the id of its button) is given. */
    public static What getById(int id) {
        return values()[id];
    }

    /** The key the option's label is translated from. */
    public String getTranslationKey() {
        return this.name();
    }
}
