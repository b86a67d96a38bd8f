/*
 * Returns false from all three overridden checks, for any state.
 */
package unnamed;

public class NoCulling extends CullerBase {
	@Override
	public boolean isTransparent() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public boolean isFullyVisible() {
		return false;
	}
}
