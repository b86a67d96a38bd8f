/*
 * Forwards each class event to the delegate after rewriting names, descriptors and signatures
 * through the DescriptorRemapper. Annotation, field and method visitors returned by the delegate
 * are wrapped, so events nested inside them are rewritten too. visit must come first. It records
 * the unmapped class name, which visitField and visitMethod use as the owner when they look up
 * field and method names.
 */
package unnamed;

public final class RemappingVisitor extends ClassVisitor {

	private DescriptorRemapper remapper;
	private String className;

	private RemappingVisitor(ClassVisitor delegate, DescriptorRemapper remapper) {
		this(262144, delegate, remapper);
	}

	private RemappingVisitor(int api, ClassVisitor delegate, DescriptorRemapper remapper) {
		super(262144, delegate);
		this.remapper = remapper;
	}

	public final void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
		
		// Kept unmapped because the remapper's field and method lookups take the original owner
		// name.
		this.className = name;
		
		super.visit(version, access, this.remapper.mapInternalName(name), this.remapper.mapSignature(signature, false), this.remapper.mapInternalName(superName), interfaces == null ? null : this.remapper.mapInternalNames(interfaces));
	
	}

	public final MethodInfoVisitor visitAnnotation(String desc, boolean visible) {
		MethodInfoVisitor annotationVisitor;
		// A null from the delegate means it skips this annotation, so null is returned instead of
		// a wrapper.
		if ((annotationVisitor = super.visitAnnotation(this.remapper.mapDesc(desc), visible)) == null)
			return null;
		return new RemappingAnnotationVisitor(annotationVisitor, this.remapper);
	}

	public final DelegatingVisitor visitField(int access, String name, String desc, String signature, Object value) {
		
		DelegatingVisitor fieldVisitor;
		// The field name is looked up by the original owner and name, and a constant value also
		// goes through remapper.map.
		if ((fieldVisitor = super.visitField(access, this.remapper.mapFieldName(this.className, name), this.remapper.mapDesc(desc), this.remapper.mapSignature(signature, true), this.remapper.map(value))) == null)
			return null;
		
		return new RemappingMethodVisitor(fieldVisitor, this.remapper);
	
	}

	public final PartVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
		
		// The mapped descriptor goes to the delegate and the adapter. The name lookup at the next
		// step still uses the original desc.
		String newDesc = this.remapper.mapMethodDesc(desc);
		PartVisitor methodVisitor;
		
		if ((methodVisitor = super.visitMethod(access, this.remapper.mapMethodName(this.className, name, desc), newDesc, this.remapper.mapSignature(signature, false), exceptions == null ? null : this.remapper.mapInternalNames(exceptions))) == null)
			return null;
		
		return new RemappingMethodAdapter(access, newDesc, methodVisitor, this.remapper);
	
	}

	public final void visitInnerClass(String name, String outerName, String innerName, int acces) {
		// Only internal names are mapped; the simple innerName passes through unchanged, and a
		// null outerName stays null.
		super.visitInnerClass(this.remapper.mapInternalName(name), outerName == null ? null : this.remapper.mapInternalName(outerName), innerName, acces);
	}

	public final void visitOuterClass(String owner, String name, String desc) {
		// A null name or desc stays null. Otherwise the method name is looked up with the unmapped
		// owner and desc.
		super.visitOuterClass(this.remapper.mapInternalName(owner), name == null ? null : this.remapper.mapMethodName(owner, name, desc), desc == null ? null : this.remapper.mapMethodDesc(desc));
	}

	
	/**
	 * These helpers build the same wrappers that visitField, visitMethod and visitAnnotation
	 * return.
	 */
	@SuppressWarnings("unused")
	private DelegatingVisitor wrapField(DelegatingVisitor fieldVisitor) {
		return new RemappingMethodVisitor(fieldVisitor, this.remapper);
	}

	@SuppressWarnings("unused")
	private PartVisitor wrapMethod(int access, String desc, PartVisitor methodVisitor) {
		return new RemappingMethodAdapter(access, desc, methodVisitor, this.remapper);
	}

	@SuppressWarnings("unused")
	private MethodInfoVisitor wrapAnnotation(MethodInfoVisitor annotationVisitor) {
		return new RemappingAnnotationVisitor(annotationVisitor, this.remapper);
	}
	
}
