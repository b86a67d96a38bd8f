package unnamed;

/**
 * Listens to the progress of long work, such as saving or generating a world: a title, a message
 * and a progress value.
 */
public interface FuelConsumer {
    void setFinalMessage(String text);

    void setMessage(String text);

    void updateTitle(String text);

    void drawFrame(int progress);
}
