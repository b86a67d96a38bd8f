package unnamed;

final class VariantG extends CreativeTabs {
	
	VariantG(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns an item id from DisplayEntry, not a block id.
		return DisplayEntry.VARIANT_G.id;
	
	}

}
