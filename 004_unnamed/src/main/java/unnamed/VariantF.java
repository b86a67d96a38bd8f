package unnamed;

final class VariantF extends CreativeTabs {
	
	VariantF(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns a block id from Blocks, not an item id.
		return Blocks.VARIANT_F.blockId;
	
	}

}
