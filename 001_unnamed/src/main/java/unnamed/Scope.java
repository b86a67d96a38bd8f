package unnamed;

/**
 * A Java type read from a type or method descriptor: a primitive, an array, an object type by its
 * internal name, or a method type.
 */
public final class Scope
{
	public static final Scope VOID_TYPE = new Scope(0, "V");
	private static final Scope BOOLEAN_TYPE = new Scope(1, "Z");
	private static final Scope CHAR_TYPE = new Scope(2, "C");
	private static final Scope BYTE_TYPE = new Scope(3, "B");
	private static final Scope SHORT_TYPE = new Scope(4, "S");
	/** The int type. */
	public static final Scope GLOBAL = new Scope(5, "I");
	/** The float type. */
	public static final Scope LOCAL = new Scope(6, "F");
	/** The long type, two slots wide. */
	public static final Scope OUTER = new Scope(7, "J");
	/** The double type, two slots wide. */
	public static final Scope INNER = new Scope(8, "D");

	private static final int ARRAY = 9;
	private static final int OBJECT = 10;
	private static final int METHOD = 11;

	private final int sort;
	private final String descriptor;

	private Scope(int sort, String descriptor)
	{
		this.sort = sort;
		this.descriptor = descriptor;
	}

	/**
	 * The type that a field descriptor names, such as "I", "[J" or "Ljava/lang/String;"; a method
	 * descriptor gives a method type.
	 */
	public static Scope parse(String desc)
	{
		return parse(desc, 0);
	}

	public static Scope getObjectType(String internalName)
	{
		return internalName.charAt(0) == '[' ? new Scope(ARRAY, internalName) : new Scope(OBJECT, "L" + internalName + ";");
	}

	public static Scope getMethodType(String methodDesc)
	{
		return new Scope(METHOD, methodDesc);
	}

	public static Scope[] getArgumentTypes(String methodDesc)
	{
		java.util.List types = new java.util.ArrayList();
		int i = 1;
		while (methodDesc.charAt(i) != ')')
		{
			Scope type = parse(methodDesc, i);
			types.add(type);
			i += type.descriptor.length();
		}
		return (Scope[]) types.toArray(new Scope[types.size()]);
	}

	public static Scope getReturnType(String methodDesc)
	{
		return parse(methodDesc, methodDesc.indexOf(')') + 1);
	}

	private static Scope parse(String desc, int off)
	{
		switch (desc.charAt(off))
		{
		case 'V': return VOID_TYPE;
		case 'Z': return BOOLEAN_TYPE;
		case 'C': return CHAR_TYPE;
		case 'B': return BYTE_TYPE;
		case 'S': return SHORT_TYPE;
		case 'I': return GLOBAL;
		case 'F': return LOCAL;
		case 'J': return OUTER;
		case 'D': return INNER;
		case '[':
			int end = off;
			while (desc.charAt(end) == '[')
				end++;
			if (desc.charAt(end) == 'L')
				end = desc.indexOf(';', end);
			return new Scope(ARRAY, desc.substring(off, end + 1));
		case 'L':
			return new Scope(OBJECT, desc.substring(off, desc.indexOf(';', off) + 1));
		default:
			return new Scope(METHOD, desc.substring(off));
		}
	}

	public int getSort()
	{
		return this.sort;
	}

	/** For an array type, the number of its dimensions. */
	public int getDimensions()
	{
		int i = 0;
		while (this.descriptor.charAt(i) == '[')
			i++;
		return i;
	}

	/** For an array type, the type of its elements, with every dimension taken off. */
	public Scope getElementType()
	{
		return parse(this.descriptor, getDimensions());
	}

	/**
	 * The internal name of an object type ("java/lang/String"); an array type answers its
	 * descriptor.
	 */
	public String getInternalName()
	{
		return this.sort == OBJECT ? this.descriptor.substring(1, this.descriptor.length() - 1) : this.descriptor;
	}

	public String getDescriptor()
	{
		return this.descriptor;
	}

	@Override
	public boolean equals(Object o)
	{
		return o == this || o instanceof Scope && ((Scope) o).sort == this.sort && ((Scope) o).descriptor.equals(this.descriptor);
	}

	@Override
	public int hashCode()
	{
		return 13 * this.sort + this.descriptor.hashCode();
	}

	@Override
	public String toString()
	{
		return this.descriptor;
	}
}
