package unnamed;

final class VariantB extends BlockRegistry {
	
	VariantB(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns a block id from PollingThread, not an item id.
		return PollingThread.VARIANT_B.blockId;
	
	}

}
