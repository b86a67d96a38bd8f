package unnamed;

/**
 * Tells option tokens from plain arguments: -name is a short one (isExcluded), --name a long one
 * (isAllowed); "-" and "--" alone are plain.
 */
final class NameFilter {
    private NameFilter() {
    }

    static boolean isExcluded(String argument) {
        return argument.length() > 1 && argument.startsWith("-") && !argument.startsWith("--");
    }

    static boolean isAllowed(String argument) {
        return argument.length() > 2 && argument.startsWith("--");
    }
}
