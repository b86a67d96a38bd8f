package unnamed;

/**
 * What a value node holds: a list of elements, or one value.
 */
public enum NodeKind {
    ARRAY,
    VALUE
}
