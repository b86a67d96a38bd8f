/*
 * Forms a chain of method visitors in which each instance holds the next one in mv. A subclass
 * overrides only the calls it wants to change and calls the base method to pass the rest down the
 * chain. The annotation calls hand back whatever visitor the next link returns, so the chain's
 * last link decides where annotation content goes. The constructor sets mv, but the field stays
 * protected and assignable.
 */
package unnamed;

/**
 * Visits the parts of one method: its annotations, then its code instruction by instruction. Each
 * call is passed on to the next visitor mv; without one, it does nothing and the calls that return
 * a visitor return null.
 */
public abstract class PartVisitor {
    /**
     * Read afresh on every call, so a subclass that reassigns it redirects all later calls.
     */
    protected PartVisitor mv;

    /**
     * Builds a visitor with no next link, for a subclass that handles every call itself.
     */
    public PartVisitor(int api) {
        this(api, null);
    }

    public PartVisitor(int api, PartVisitor mv) {
        // Any api other than 262144 is rejected.
        if (api != 262144) {
            throw new IllegalArgumentException();
        }
        this.mv = mv;
    }

    /**
     * Returns null when there is no next link, so a caller must check the result before visiting
     * through it.
     */
    public MethodInfoVisitor visitAnnotationDefault() {
        return mv == null ? null : mv.visitAnnotationDefault();
    }

    public MethodInfoVisitor visitAnnotation(String desc, boolean visible) {
        return mv == null ? null : mv.visitAnnotation(desc, visible);
    }

    /**
     * The parameter index is passed on unchanged, so every link sees the same numbering.
     */
    public MethodInfoVisitor visitParameterAnnotation(int parameter, String desc, boolean visible) {
        return mv == null ? null : mv.visitParameterAnnotation(parameter, desc, visible);
    }

    public void visitFrame(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
        if (mv != null) {
            mv.visitFrame(type, nLocal, local, nStack, stack);
        }
    }

    public void visitFieldInsn(int opcode, String owner, String name, String desc) {
        if (mv != null) {
            mv.visitFieldInsn(opcode, owner, name, desc);
        }
    }

    public void visitMethodInsn(int opcode, String owner, String name, String desc) {
        if (mv != null) {
            mv.visitMethodInsn(opcode, owner, name, desc);
        }
    }

    /**
     * bsmArgs reaches the next link as the same array, not unpacked and repacked.
     */
    public void visitInvokeDynamicInsn(String name, String desc, ModuleKey bsm, Object... bsmArgs) {
        if (mv != null) {
            mv.visitInvokeDynamicInsn(name, desc, bsm, bsmArgs);
        }
    }

    public void visitTypeInsn(int opcode, String type) {
        if (mv != null) {
            mv.visitTypeInsn(opcode, type);
        }
    }

    public void visitLdcInsn(Object cst) {
        if (mv != null) {
            mv.visitLdcInsn(cst);
        }
    }

    /**
     * A new multidimensional array of the given descriptor, taking dims sizes from the stack.
     */
    public void visitLocalVariableName(String desc, int dims) {
        if (mv != null) {
            mv.visitLocalVariableName(desc, dims);
        }
    }

    public void visitTryCatchBlock(Label start, Label end, Label handler, String type) {
        if (mv != null) {
            mv.visitTryCatchBlock(start, end, handler, type);
        }
    }

    public void visitLocalVariable(String name, String desc, String signature, Label start, Label end, int index) {
        if (mv != null) {
            mv.visitLocalVariable(name, desc, signature, start, end, index);
        }
    }

    public void visitInsn(int opcode) {
        if (mv != null) {
            mv.visitInsn(opcode);
        }
    }

    public void visitIntInsn(int opcode, int operand) {
        if (mv != null) {
            mv.visitIntInsn(opcode, operand);
        }
    }

    public void visitVarInsn(int opcode, int var) {
        if (mv != null) {
            mv.visitVarInsn(opcode, var);
        }
    }

    public void visitJumpInsn(int opcode, Label label) {
        if (mv != null) {
            mv.visitJumpInsn(opcode, label);
        }
    }

    /**
     * Labels go on as the same objects, so every link sees identical Label instances.
     */
    public void visitLabel(Label label) {
        if (mv != null) {
            mv.visitLabel(label);
        }
    }

    public void visitLookupSwitchInsn(Label dflt, int[] keys, Label[] labels) {
        if (mv != null) {
            mv.visitLookupSwitchInsn(dflt, keys, labels);
        }
    }

    public void visitLineNumber(int line, Label start) {
        if (mv != null) {
            mv.visitLineNumber(line, start);
        }
    }

    /**
     * Passes the caller's maxima on as given; the base class never recomputes them from the
     * instructions it forwarded.
     */
    public void visitMaxs(int maxStack, int maxLocals) {
        if (mv != null) {
            mv.visitMaxs(maxStack, maxLocals);
        }
    }
}
