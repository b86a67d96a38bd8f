/*
 * Stores four values at construction and hands them unchanged to visitInnerClass whenever accept
 * is called.
 */
package unnamed;

public final class Resource {
    public Resource(final String global, final String interval, final String block, final int amount) {
        name = global;
        title = interval;
        path = block;
        this.index = amount;
    }

    public final void accept(ClassVisitor visitor) {
        // Argument order matches the constructor's: global, interval, block, amount.
        visitor.visitInnerClass(name, title, path, index);
    }

    private String name;
    private String title;
    private String path;
    private int index;
}
