/*
 * Holds request settings: five are fixed at construction, either passed directly or read from a
 * Template's getters, and three (compact, reversed, label) are set afterwards by chainable methods
 * that change this same instance and return it.
 */
package unnamed;

public final class RequestBuilder {

    private final long timestamp;
    private final Mode mode;
    private final boolean verbose;
    private final boolean strict;
    private final Options options;

    /**
     * Both flags start false and can only be turned on by the with methods; nothing turns them off
     * again.
     */
    private boolean reversed;
    private boolean compact;
    /**
     * withLabel stores its argument as is, so a null replaces this empty default.
     */
    private String label = "";

    public RequestBuilder(final long time, final Mode mode, final boolean verbose, final boolean strict, final Options options) {
        this.timestamp = time;
        this.mode = mode;
        this.verbose = verbose;
        this.strict = strict;
        this.options = options;
    }

    /**
     * Reads each template getter once, in the main constructor's parameter order; a null template
     * throws NullPointerException.
     */
    public RequestBuilder(final Template template) {
        this(
                template.getTimestamp(),
                template.getMode(),
                template.isVerbose(),
                template.isStrict(),
                template.getOptions()
        );
    }

    public RequestBuilder withCompact() {
        this.compact = true;
        return this;
    }

    public RequestBuilder withReversed() {
        this.reversed = true;
        return this;
    }

    public RequestBuilder withLabel(String str) {
        this.label = str;
        return this;
    }

    public boolean isCompact() {
        return compact;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Mode getMode() {
        return this.mode;
    }

    public Options getOptions() {
        return this.options;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public boolean isStrict() {
        return this.strict;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    /**
     * Static and independent of any builder; only delegates to Mode.fromId.
     */
    public static Mode modeOf(int id) {
        return Mode.fromId(id);
    }

    public String getLabel() {
        return label;
    }
}
