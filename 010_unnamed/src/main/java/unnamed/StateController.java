package unnamed;

/**
 * Receives the events of SnbtReader while it reads a text tree: the document's start and end, the
 * start and end of each map, list and map field, and each value.
 */
interface StateController {
    /** The document starts. */
    void onStart();

    /** The document ends. */
    void clear();

    /** A map starts. */
    void show();

    /** The open map ends. */
    void hide();

    /** A list starts. */
    void drawForeground();

    /** The open list ends. */
    void onStop();

    /** A map field with this name starts; its value follows. */
    void setTooltip(String name);

    /** The open map field ends. */
    void reset();

    /** A quoted string value. */
    void setLabel(String text);

    /** A number value, as written. */
    void appendText(String text);

    /** The literal true. */
    void refresh();

    /** The literal false. */
    void flush();

    /** The literal null. */
    void update();
}
