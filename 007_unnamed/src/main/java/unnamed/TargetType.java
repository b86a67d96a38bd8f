package unnamed;

/**
 * The declaration order fixes ordinal(): TILE is 0 and ENTITY is 1.
 */
public enum TargetType {
	TILE, ENTITY
}
