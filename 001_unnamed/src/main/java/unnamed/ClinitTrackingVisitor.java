/*
 * Forwards a class to the wrapped visitor but writes each static initializer under a new name,
 * ownerName plus a counter. It also adds one fresh static initializer that calls every renamed
 * method in the order seen. visitEnd closes that initializer before passing the end on.
 */
package unnamed;

public final class ClinitTrackingVisitor extends ClassVisitor {

    private final String ownerName;
    private int clinitCounter;
    private String className;
    private PartVisitor clinitVisitor;

    private ClinitTrackingVisitor(String name, ClassVisitor cv) {
        this(262144, name, cv);
    }

    private ClinitTrackingVisitor(int i, String name, ClassVisitor cv) {
        super(262144, cv);
        this.ownerName = name;
    }

    public final void visit(int i, int i1, String s, String s1, String s2, String[] sa) {
        super.cv.visit(i, i1, s, s1, s2, sa);
        this.className = s;
    }

    /**
     * The combined initializer is opened lazily on the first static initializer, so a class
     * without one gets none.
     */
    public final PartVisitor visitMethod(int i, String s, String s1, String s2, String[] sa) {
        PartVisitor methodVisitor;
        if ("<clinit>".equals(s)) {
            String s3 = new StringBuffer().append(this.ownerName).append(this.clinitCounter++).toString();
            methodVisitor = super.cv.visitMethod(10, s3, s1, s2, sa);
            if (this.clinitVisitor == null) {
                this.clinitVisitor = super.cv.visitMethod(10, s, s1, null, null);
            }
            this.clinitVisitor.visitMethodInsn(184, this.className, s3, s1);
        } else {
            methodVisitor = super.cv.visitMethod(i, s, s1, s2, sa);
        }
        return methodVisitor;
    }

    public final void visitEnd() {
        if (this.clinitVisitor != null) {
            this.clinitVisitor.visitInsn(177);
            this.clinitVisitor.visitMaxs(0, 0);
        }
        super.cv.visitEnd();
    }
}
