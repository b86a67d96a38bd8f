/*
 * Wraps another visitor and forwards each call to it after passing values and descriptors through
 * the stored DescriptorRemapper. Nested annotation and array visitors returned by the delegate are
 * wrapped the same way, so remapping reaches every level of the tree, and a null from the delegate
 * is passed back as null.
 */
package unnamed;

public final class RemappingAnnotationVisitor extends MethodInfoVisitor {
	private DescriptorRemapper remapper;

	public RemappingAnnotationVisitor(MethodInfoVisitor annotationVisitor, DescriptorRemapper remapper) {
		this(262144, annotationVisitor, remapper);
	}

	private RemappingAnnotationVisitor(int api, MethodInfoVisitor annotationVisitor, DescriptorRemapper remapper) {
		super(262144, annotationVisitor);
		this.remapper = remapper;
	}

	public final void visit(String name, Object value) {
		this.delegate.visit(name, this.remapper.map(value));
	}

	public final void visitEnum(String name, String descriptor, String value) {
		// Only the enum's type descriptor is remapped; the constant name in value passes through
		// unchanged.
		this.delegate.visitEnum(name, this.remapper.mapDesc(descriptor), value);
	}

	public final MethodInfoVisitor visitAnnotation(String name, String descriptor) {
		MethodInfoVisitor annotationVisitor;
		if((annotationVisitor = this.delegate.visitAnnotation(name, this.remapper.mapDesc(descriptor))) == null) {
			return null;
		} else {
			// When the delegate hands back itself, this same wrapper is returned instead of
			// allocating a new one around the same delegate.
			return annotationVisitor == this.delegate ? this : new RemappingAnnotationVisitor(annotationVisitor, this.remapper);
		}
	}

	public final MethodInfoVisitor visitArray(String name) {
		MethodInfoVisitor arrayAnnotationVisitor;
		if((arrayAnnotationVisitor = this.delegate.visitArray(name)) == null) {
			return null;
		} else {
			return arrayAnnotationVisitor == this.delegate ? this : new RemappingAnnotationVisitor(arrayAnnotationVisitor, this.remapper);
		}
	}
}
