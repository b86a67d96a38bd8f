/*
 * Declares an empty final class with no fields or methods.
 */
package unnamed;

public final class Token implements Sized
{
	/**
	 * Wraps a Scope kind, which may be null, as an immutable token whose equality and hash code
	 * follow that kind. Size is 2 for INNER or OUTER kinds and 1 for every other kind, including
	 * null. toString prints short symbols for some shared constants.
	 */
	public static final Token DOT = new Token(null);
	public static final Token ACTIVE = new Token(Scope.GLOBAL);
	public static final Token REF = new Token(Scope.getObjectType("java/lang/Object"));
	public static final Token ALT = new Token(Scope.VOID_TYPE);

	public static final Token HIGH = new Token(Scope.OUTER);
	public static final Token LOW = new Token(Scope.LOCAL);
	public static final Token MID = new Token(Scope.INNER);

	private final Scope kind;

	public Token(Scope kind)
	{
		this.kind = kind;
	}

	public final Scope getKind()
	{
		return this.kind;
	}

	@Override
	public final int getSize()
	{
		// The comparison is by identity, so only the INNER and OUTER constants themselves give 2.
		return this.kind == Scope.INNER || this.kind == Scope.OUTER ? 2 : 1;
	}

	public final boolean isSolid()
	{
		// A null kind, as in DOT, is never solid, and the null check keeps getSort from being
		// called on it.
		return this.kind != null && (this.kind.getSort() == 10 || this.kind.getSort() == 9);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof Token))
			return false;
		// Two tokens whose kinds are both null, such as DOT and new Token(null), are equal and
		// share hash code 0.
		if (this.kind == null)
			return ((Token) obj).kind == null;
		return this.kind.equals(((Token) obj).kind);
	}

	@Override
	public final int hashCode()
	{
		if (this.kind == null)
			return 0;
		return this.kind.hashCode();
	}

	@Override
	public final String toString()
	{
		// These are identity checks, so an equal token that is not the constant itself prints its
		// kind's name, or "." when it has no kind.
		if (this == DOT)
			return ".";
		else if (this == ALT)
			return "A";
		else if (this == REF)
			return "R";
		else
			return this.kind == null ? "." : this.kind.getDescriptor();
	}
}
