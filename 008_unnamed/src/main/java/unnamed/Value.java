package unnamed;

/**
 * A value that a ValueAdapter converts: it tells its type and gives itself as text.
 */
public interface Value {
    ValueType getType();

    String asString();
}
