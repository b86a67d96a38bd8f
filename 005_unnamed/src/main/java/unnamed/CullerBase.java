package unnamed;

/**
 * Answers what a culler sees of a region: whether it can be seen through, whether it holds
 * nothing, and whether all of it is in view.
 */
public abstract class CullerBase {
	public abstract boolean isTransparent();

	public abstract boolean isEmpty();

	public abstract boolean isFullyVisible();
}
