package unnamed;

/**
 * A dialog that belongs to a Scoreboard.
 */
public class Dialog {
    private final Scoreboard owner;
    private final String title;
    private final ScoreCriteria renderer;
    private String text;

    public Dialog(Scoreboard owner, String title, ScoreCriteria renderer) {
        this.owner = owner;
        this.title = title;
        this.renderer = renderer;
        // Text starts as the title until setText replaces it.
        text = title;
    }

    public Scoreboard getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public ScoreCriteria getRenderer() {
        return renderer;
    }

    public String getText() {
        return text;
    }

    // Updates the text and hands this dialog back to its owner.
    public void setText(String text) {
        this.text = text;
        // Runs on every call, even with unchanged text; a null owner throws here, not at
        // construction.
        owner.register(this);
    }
}
