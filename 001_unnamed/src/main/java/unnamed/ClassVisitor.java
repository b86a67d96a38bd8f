package unnamed;

/**
 * Visits one class: its header, annotations, inner and outer class entries, fields and methods.
 * Each call is passed on to the next visitor cv; without one, it does nothing and the calls that
 * return a visitor return null.
 */
public abstract class ClassVisitor {
	protected ClassVisitor cv;

	public ClassVisitor(int api) {
		this(api, null);
	}

	public ClassVisitor(int api, ClassVisitor cv) {
		// Any api other than 262144 is rejected.
		if (api != 262144) {
			throw new IllegalArgumentException();
		}
		this.cv = cv;
	}

	public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
		if (cv != null) {
			cv.visit(version, access, name, signature, superName, interfaces);
		}
	}

	public MethodInfoVisitor visitAnnotation(String desc, boolean visible) {
		return cv == null ? null : cv.visitAnnotation(desc, visible);
	}

	public void visitInnerClass(String name, String outerName, String innerName, int access) {
		if (cv != null) {
			cv.visitInnerClass(name, outerName, innerName, access);
		}
	}

	public void visitOuterClass(String owner, String name, String desc) {
		if (cv != null) {
			cv.visitOuterClass(owner, name, desc);
		}
	}

	public DelegatingVisitor visitField(int access, String name, String desc, String signature, Object value) {
		return cv == null ? null : cv.visitField(access, name, desc, signature, value);
	}

	public PartVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
		return cv == null ? null : cv.visitMethod(access, name, desc, signature, exceptions);
	}

	public void visitEnd() {
		if (cv != null) {
			cv.visitEnd();
		}
	}
}
