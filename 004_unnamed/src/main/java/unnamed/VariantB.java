package unnamed;

final class VariantB extends CreativeTabs {
	
	VariantB(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns a block id from Blocks, not an item id.
		return Blocks.VARIANT_B.blockId;
	
	}

}
