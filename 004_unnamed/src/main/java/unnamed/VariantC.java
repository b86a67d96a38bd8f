package unnamed;

final class VariantC extends BlockRegistry {
	
	VariantC(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns an item id from Materials, not a block id.
		return Materials.VARIANT_C.itemId;
	
	}

}
