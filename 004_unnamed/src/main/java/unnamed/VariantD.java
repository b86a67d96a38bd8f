package unnamed;

final class VariantD extends BlockRegistry {
	
	VariantD(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns an item id from Materials, not a block id.
		return Materials.VARIANT_D.itemId;
	
	}

}
