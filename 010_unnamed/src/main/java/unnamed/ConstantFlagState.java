/*
 * A state node with fixed flags: always optional, never enabled or ready, though the constructor
 * also calls withRequired and withLevelOne.
 */
package unnamed;

public final class ConstantFlagState extends StateNode {

	public ConstantFlagState(PaletteColor color) {
		super(color);
		withRequired();
		withLevelOne();
	}

	@Override
	public final boolean isOptional() {
		return true;
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final boolean isReady() {
		return false;
	}
}
