package unnamed;

final class VariantH extends BlockRegistry {
	
	VariantH(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns a block id from PollingThread, not an item id.
		return PollingThread.VARIANT_H.blockId;
	
	}

}
