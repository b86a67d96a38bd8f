package unnamed;

final class VariantH extends BlockRegistry {
	
	VariantH(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns a block id from Blocks, not an item id.
		return Blocks.VARIANT_H.blockId;
	
	}

}
