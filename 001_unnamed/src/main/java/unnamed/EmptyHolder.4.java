package unnamed;

/**
 * Holds no state or behavior and cannot be extended.
 */
public final class EmptyHolder {

	
	
}
