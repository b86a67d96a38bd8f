package unnamed;

/**
 * A method visitor that adapts the code of one method, given its access flags and descriptor,
 * before passing it on to mv. Local variables keep their numbers.
 */
public abstract class BaseMethodAdapter extends PartVisitor {
    protected BaseMethodAdapter(int api, int access, String desc, PartVisitor mv) {
        super(api, mv);
    }
}
