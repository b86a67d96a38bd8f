/*
 * Abstract visitor base that forwards each visit call to an optional delegate, doing nothing, or
 * returning null from visitAnnotation, when no delegate is set, so subclasses override only the
 * calls they need.
 */
package unnamed;

public abstract class DelegatingVisitor {
    private int api;
    protected DelegatingVisitor delegate;

    public DelegatingVisitor(int api) {
        this(api, (DelegatingVisitor) null);
    }

    public DelegatingVisitor(int api, DelegatingVisitor delegate) {
        // Any api value other than 262144 is rejected before the delegate is stored.
        if (api != 262144) {
            throw new IllegalArgumentException();
        } else {
            this.delegate = delegate;
        }
    }
	
	public MethodInfoVisitor visitAnnotation(String desc, boolean visible) {
        return this.delegate != null?this.delegate.visitAnnotation(desc, visible):null;
    }
	
	public void visitAttribute(Attribute attr) {
        if(this.delegate != null) {
            this.delegate.visitAttribute(attr);
        }

    }
	
	public void visitEnd() {
        if(this.delegate != null) {
            this.delegate.visitEnd();
        }

    }
}
