/*
 * Rewrites type descriptors, internal names, method descriptors, signatures and constants by
 * passing each class name through the overridable mapIdentifier hook, where null means keep the
 * name. mapDesc and mapType strip array dimensions, map the element, then add one '[' per
 * dimension back; mapMethodDesc maps each argument and the return type through mapDesc.
 */
package unnamed;

public abstract class DescriptorRemapper {

	/**
	 * If mapIdentifier maps Foo to Bar, "[[LFoo;" maps its element to "LBar;" and the loop adds
	 * two brackets, giving "[[LBar;".
	 */
	public final String mapDesc(String desc) {
		Scope type;
		switch((type = Scope.parse(desc)).getSort()) {
		// array type
		case 9:
			String elementDesc = this.mapDesc(type.getElementType().getDescriptor());

			for(int dimension = 0; dimension < type.getDimensions(); ++dimension) {
				elementDesc = new StringBuffer("[").append(elementDesc).toString();
			}

			return elementDesc;
		// object type
		case 10:
			String mappedName;
			if((mappedName = this.mapIdentifier(type.getInternalName())) != null) {
				return new StringBuffer("L").append(mappedName).append(';').toString();
			}
		// Reached by fall-through when mapIdentifier returns null, and for every other sort, so
		// the descriptor comes back untouched.
		default:
			return desc;
		}
	}

	private Scope mapType(Scope type) {
		String mapped;
		int dimension;
		switch(type.getSort()) {
		case 9:
			mapped = this.mapDesc(type.getElementType().getDescriptor());

			for(dimension = 0; dimension < type.getDimensions(); ++dimension) {
				mapped = new StringBuffer("[").append(mapped).toString();
			}

			return Scope.parse(mapped);
		case 10:
			if((mapped = this.mapIdentifier(type.getInternalName())) != null) {
				return Scope.getObjectType(mapped);
			}

			return type;
		// method type
		case 11:
			return Scope.getMethodType(this.mapMethodDesc(type.getDescriptor()));
		default:
			return type;
		}
	}

	public final String mapInternalName(String name) {
		return name == null ? null : this.mapType(Scope.getObjectType(name)).getInternalName();
	}

	/**
	 * The result array is made only at the first non-null mapping, with earlier entries copied as
	 * they are; if nothing maps, the input array itself is returned, including when it is empty.
	 */
	public final String[] mapInternalNames(String[] names) {
		String[] result = null;
		boolean copied = false;

		for(int i = 0; i < names.length; ++i) {
			String name = names[i];
			String mapped;
			if((mapped = this.mapIdentifier(name)) != null && result == null) {
				result = new String[names.length];
				if(i > 0) {
					System.arraycopy(names, 0, result, 0, i);
				}

				copied = true;
			}

			if(copied) {
				result[i] = mapped == null ? name : mapped;
			}
		}

		return copied ? result : names;
	}

	public final String mapMethodDesc(String desc) {
		// Under a Foo to Bar mapping, "(I[LFoo;)V" rebuilds as "(I[LBar;)V".
		if("()V".equals(desc)) {
			return desc;
		} else {
			Scope[] argumentTypes = Scope.getArgumentTypes(desc);
			StringBuffer buffer = new StringBuffer("(");

			for(int i = 0; i < argumentTypes.length; ++i) {
				buffer.append(this.mapDesc(argumentTypes[i].getDescriptor()));
			}

			Scope returnType;
			if((returnType = Scope.getReturnType(desc)) == Scope.VOID_TYPE) {
				buffer.append(")V");
				return buffer.toString();
			} else {
				buffer.append(')').append(this.mapDesc(returnType.getDescriptor()));
				return buffer.toString();
			}
		}
	}

	public String mapMethodName(String owner, String name, String desc) {
		return name;
	}

	public String mapFieldName(String owner, String name) {
		return name;
	}

	public String mapIdentifier(String name) {
		return name;
	}

	public final Object map(Object value) {
		if(value instanceof Scope) {
			return this.mapType((Scope)value);
		} else if(value instanceof ModuleKey) {
			// The namespace is mapped as an internal name, the artifact as a method name using the
			// unmapped namespace and classifier, and the classifier as a method descriptor.
			ModuleKey handle = (ModuleKey)value;
			return new ModuleKey(handle.getLevel(), this.mapInternalName(handle.getNamespace()), this.mapMethodName(handle.getNamespace(), handle.getArtifact(), handle.getClassifier()), this.mapMethodDesc(handle.getClassifier()));
		} else {
			return value;
		}
	}

	public final String mapSignature(String signature, boolean variant) {
		if(signature == null) {
			return null;
		} else {
			SignatureParser parser = new SignatureParser(signature);
			SignatureWriter builder = new SignatureWriter();
			RemappingVisitor2 visitor = new RemappingVisitor2(builder, this);
			// The visitor writes the remapped form into builder, whose text becomes the result.
			if(variant) {
				parser.accept(visitor);
			} else {
				parser.acceptRaw(visitor);
			}

			return builder.toString();
		}
	}

	private TextFormatter createVisitor(TextFormatter delegate) {
		return new RemappingVisitor2(delegate, this);
	}

	public static String identityMap(String name) {
		return name;
	}
}
