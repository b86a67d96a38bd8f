package unnamed;

/**
 * The kind of a value in a parsed text tree: the three literals (FIRST, SECOND, THIRD), a list,
 * a map, a quoted string (IDENTIFIER) and a number (DOUBLE).
 */
public enum Category2 {
    FIRST, SECOND, THIRD, LIST, MAP, IDENTIFIER, DOUBLE
}
