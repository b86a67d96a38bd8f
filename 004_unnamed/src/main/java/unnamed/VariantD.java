package unnamed;

final class VariantD extends CreativeTabs {
	
	VariantD(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns an item id from DisplayEntry, not a block id.
		return DisplayEntry.VARIANT_D.id;
	
	}

}
