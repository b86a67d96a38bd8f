package unnamed;

/**
 * The settings of a display that Configurator reads: its width and height in pixels and its
 * title.
 */
public class DisplaySettings {

    private final int width;
    private final int height;
    private final String title;

    public DisplaySettings(int width, int height, String title) {
        this.width = width;
        this.height = height;
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

}
