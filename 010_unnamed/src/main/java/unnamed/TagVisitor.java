/*
 * Declares tree-walk callbacks: a root visit, per-child visits returning BinScheduler, and three
 * no-argument hooks.
 */
package unnamed;

public interface TagVisitor {
    void visitRoot(World2 nbt, BinScheduler root);
    BinScheduler visitChild(World2 tag, int depth, int key);
    void reset();
    void finish();
    void clear();
}
