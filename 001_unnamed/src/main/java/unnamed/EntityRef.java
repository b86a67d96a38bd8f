package unnamed;

/**
 * The arguments an option parser has still to read, in order.
 */
final class EntityRef {
    private final String[] arguments;
    private int next;

    EntityRef(String... arguments) {
        this.arguments = arguments;
    }

    boolean isPresent() {
        return this.next < this.arguments.length;
    }

    /**
     * The next argument, which is then read.
     */
    String getValue() {
        return this.arguments[this.next++];
    }

    /**
     * The next argument, which stays unread.
     */
    String getName() {
        return this.arguments[this.next];
    }

    /**
     * Reads the next argument without giving it back.
     */
    void consume() {
        ++this.next;
    }
}
