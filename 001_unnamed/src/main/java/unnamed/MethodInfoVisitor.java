/*
 * Passes each visit call on to an optional delegate; with no delegate, the void methods do nothing
 * and visitAnnotation and visitArray return null. Subclasses override single methods to intercept
 * calls and can still forward by calling super.
 */
package unnamed;

/**
 * Visitor that forwards each call to an optional delegate.
 */
public abstract class MethodInfoVisitor {

    protected MethodInfoVisitor delegate;
    private int api;

    public MethodInfoVisitor(int api) {
        this(api, null);
    }

    public MethodInfoVisitor(final int api, final MethodInfoVisitor delegate) {
        // Any api value other than 0x40000 throws IllegalArgumentException, so both constructors
        // reject other values.
        if (api != 0x40000) {
            throw new IllegalArgumentException();
        }
        this.delegate = delegate;
    }

    public void visit(String name, Object value) {
        if (delegate != null) {
            delegate.visit(name, value);
        }
    }

    public void visitEnum(String name, String desc, String value) {
        if (delegate != null) {
            delegate.visitEnum(name, desc, value);
        }
    }

    public MethodInfoVisitor visitAnnotation(String name, String desc) {
        if (delegate != null) {
            return delegate.visitAnnotation(name, desc);
        }
        return null;
    }

    public MethodInfoVisitor visitArray(String name) {
        if (delegate != null) {
            return delegate.visitArray(name);
        }
        return null;
    }

    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }
}
