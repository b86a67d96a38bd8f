package unnamed;

final class VariantG extends BlockRegistry {
	
	VariantG(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns an item id from Materials, not a block id.
		return Materials.VARIANT_G.itemId;
	
	}

}
