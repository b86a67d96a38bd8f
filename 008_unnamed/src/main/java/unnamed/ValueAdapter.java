package unnamed;

/**
 * Checks and unwraps values of one kind: accepts tells whether an object is of that kind, wrap
 * takes out what it holds.
 */
public abstract class ValueAdapter {
    public abstract String describe();

    public abstract Object wrap(Object object);

    public abstract boolean accepts(Object object);
}
