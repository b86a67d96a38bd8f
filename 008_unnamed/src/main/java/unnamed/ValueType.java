package unnamed;

/**
 * A kind of value: matches tells whether an object is of this kind, extractValue takes out what it
 * holds.
 */
public abstract class ValueType {
    /**
     * The kind of plain string values.
     */
    public static final ValueType STRING = new ValueType() {
        @Override
        public String getShortDescription() {
            return "A string";
        }

        @Override
        public Object extractValue(Object o) {
            return o;
        }

        @Override
        public boolean matches(Object o) {
            return o instanceof String;
        }
    };

    public abstract String getShortDescription();

    public abstract Object extractValue(Object o);

    public abstract boolean matches(Object o);
}
