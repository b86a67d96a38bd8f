package unnamed;

/**
 * The declaration order fixes ordinal(): TILE is 0 and ENTITY is 1.
 */
public enum TargetType {
	TILE, ENTITY;

	/** The target a record's byte names: its ordinal. */
	public static TargetType of(byte code) {
		return values()[code];
	}

	public byte code() {
		return (byte) ordinal();
	}
}
