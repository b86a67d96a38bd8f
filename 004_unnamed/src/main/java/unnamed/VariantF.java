package unnamed;

final class VariantF extends BlockRegistry {
	
	VariantF(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		// Returns a block id from PollingThread, not an item id.
		return PollingThread.VARIANT_F.blockId;
	
	}

}
