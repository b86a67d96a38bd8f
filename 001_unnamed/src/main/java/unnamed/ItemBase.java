/*
 * Final CharacterModel subclass whose constructors pass 6 and 0.0F or 0.5F upward.
 */
package unnamed;

public final class ItemBase extends CharacterModel {

	public ItemBase() {
		super(6, 0.0F);
	}
	public ItemBase(float par1) {
		super(6, 0.5F);
	}

}
