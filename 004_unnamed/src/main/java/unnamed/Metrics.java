package unnamed;

public interface Metrics {
    
    int width();
    int height();
    float scale();
    float ratio();
    /**
     * Takes a double but returns float, so implementations narrow the result.
     */
    float scaleBy(double value);
    float weight();
    float speed();
    float offset(double value);
    String name();
    int depth();
    int limit();
    
}
