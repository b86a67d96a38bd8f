package unnamed;

/**
 * A wrapper around a (named) value.
 */
final class TextSourceWrapper implements ModelSource {
    private static boolean assertionsOff;
    /**
     * The (named) value wrapped by this instance.
     */
    private final AbstractQuery source;

    /**
     * Creates a new wrapper from the input value.
     *
     * @param text The value
     */
    TextSourceWrapper(String text) {
        source = new NamedValue(text);
    }

    /**
     * Returns the (named) value wrapped by this instance.
     *
     * @return The value
     */
    @Override
    public final AbstractQuery getModel() {
        return assertionsOff ? null : source;
    }
}
