package unnamed;

/**
 * The value of a NamedValue2 pair. No file calls a member of it, so it declares none.
 */
public interface Data {
}
