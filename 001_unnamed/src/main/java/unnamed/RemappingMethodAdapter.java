/*
 * Rewrites the names and descriptors carried by a method's visit calls through a
 * DescriptorRemapper before handing them on. Instruction, frame, constant, try-catch and
 * local-variable calls are remapped and then passed to the base adapter. Annotation calls go
 * straight to the wrapped visitor mv, and any non-null result is wrapped in a
 * RemappingAnnotationVisitor that uses the same remapper, so nested annotation values are remapped
 * too. The remapper is set once in the constructor and is read by every override.
 */
package unnamed;

/**
A method visitor for remapping types, fields and methods.

@see DescriptorRemapper
 */
public final class RemappingMethodAdapter extends BaseMethodAdapter {

    /**
    The remapper used to remap the types, fields and methods.
     */
    private DescriptorRemapper remapper;

    public RemappingMethodAdapter(final int access, final String desc,
            final PartVisitor mv, final DescriptorRemapper remapper) {
        this(262144, access, desc, mv, remapper);
    }

    // The api argument is ignored; the base adapter always receives 262144.
    private RemappingMethodAdapter(final int api, final int access, final String desc, final PartVisitor mv, final DescriptorRemapper remapper) {
        super(262144, access, desc, mv);
        this.remapper = remapper;
    }

    @Override
    public final MethodInfoVisitor visitAnnotationDefault() {
        MethodInfoVisitor gp = mv.visitAnnotationDefault();
        // A null visitor from mv is returned as is, so the caller skips the annotation rather than
        // getting a wrapper around nothing.
        return gp == null ? gp : new RemappingAnnotationVisitor(gp, remapper);
    }

    @Override
    public final MethodInfoVisitor visitAnnotation(final String desc,
            final boolean visible) {
        MethodInfoVisitor gp = mv.visitAnnotation(
                remapper.mapDesc(desc), visible);
        return gp == null ? gp : new RemappingAnnotationVisitor(gp, remapper);
    }

    @Override
    public final MethodInfoVisitor visitParameterAnnotation(final int parameter,
            final String desc, final boolean visible) {
        MethodInfoVisitor gp = mv.visitParameterAnnotation(
                parameter, remapper.mapDesc(desc), visible);
        return gp == null ? gp : new RemappingAnnotationVisitor(gp, remapper);
    }

    @Override
    public final void visitFrame(final int type, final int nLocal,
            final Object[] local, final int nStack, final Object[] stack) {
        // Local and stack entries are remapped separately, and only String entries change.
        super.visitFrame(type, nLocal, remapConstants(nLocal, local), nStack, remapConstants(nStack, stack));

    }

    /**
     * Returns values itself when none of its first n entries is a String, so frames without names
     * allocate nothing. Otherwise it builds a new array of length n, copies the part before the
     * first String unchanged, and maps each later String. For example, with n = 3 and the entries
     * Integer, "a/B", "c/D", the Integer is copied and both names are mapped. With n = 0, the
     * input is returned unchanged even if it is null.
     */
    private Object[] remapConstants(final int n, final Object[] values) {
        for (int i = 0; i < n; i++) {
            if (values[i] instanceof String) {
                Object[] remapped = new Object[n];
                if (i > 0) {
                    System.arraycopy(values, 0, remapped, 0, i);
                }
                do {
                    Object o = values[i];
                    remapped[i++] = o instanceof String ? remapper.mapInternalName((String) o) : o;
                } while (i < n);
                return remapped;
            }
        }
        return values;
    }

    @Override
    public final void visitFieldInsn(final int opcode, final String owner,
            final String name, final String desc) {
        // The field name is looked up with the original owner, not the remapped one, so the lookup
        // uses the source naming.
        super.visitFieldInsn(opcode, remapper.mapInternalName(owner),
                remapper.mapFieldName(owner, name), remapper.mapDesc(desc));

    }

    @Override
    public final void visitMethodInsn(final int opcode, final String owner,
            final String name, final String desc) {
        // As with fields, the name lookup uses the original owner and the original descriptor.
        super.visitMethodInsn(opcode, remapper.mapInternalName(owner),
                remapper.mapMethodName(owner, name, desc),
                remapper.mapMethodDesc(desc));

    }

    @Override
    public final void visitInvokeDynamicInsn(final String name,
            final String desc, ModuleKey bsm, final Object... bsmArgs) {
        // Bootstrap arguments are mapped in place, which overwrites the caller's array.
        for (int i = 0; i < bsmArgs.length; i++) {
            bsmArgs[i] = remapper.map(bsmArgs[i]);
        }
        String owner = name;
        super.visitInvokeDynamicInsn(name,
                remapper.mapMethodDesc(desc), (ModuleKey) remapper.map(bsm),
                bsmArgs);

    }

    @Override
    public final void visitTypeInsn(int opcode, final String type) {
        super.visitTypeInsn(opcode, remapper.mapInternalName(type));

    }

    @Override
    public final void visitLdcInsn(Object cst) {
        super.visitLdcInsn(remapper.map(cst));
    }

    @Override
    public final void visitLocalVariableName(final String signature,
            final int index) {
        super.visitLocalVariableName(remapper.mapDesc(signature), index);
    }

    @Override
    public final void visitTryCatchBlock(final Label start, final Label end,
            final Label handler, final String type) {
        // A null type stays null and is never passed to the remapper.
        super.visitTryCatchBlock(start, end, handler,
                type == null ? null : remapper.mapInternalName(type));
    }

    @Override
    public final void visitLocalVariable(final String name, final String desc,
            final String signature, final Label start, final Label end, final int index) {

        super.visitLocalVariable(name, remapper.mapDesc(desc),
                remapper.mapSignature(signature, true), start, end, index);
    }

}
