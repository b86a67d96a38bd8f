package unnamed;

public class WrappedRenderException extends RuntimeException {
    private final RenderContext context;

    /**
     * Holds the context only; no message or cause reaches RuntimeException.
     */
    public WrappedRenderException(RenderContext context) {
        this.context = context;
    }
}
