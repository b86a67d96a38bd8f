package unnamed;

import java.util.List;

final class VariantI extends CreativeTabs {
	
	VariantI(int index, String label) {
		
		super(index, label);
	
	}
	@Override
	public int variantId() {
		
		return DisplayEntry.VARIANT_I.id;
	
	}
	@Override
	public void configure(List list) {
		
		// Superclass entries go in first; Category3.ALL is applied after them.
		super.configure(list);
		
		configure(list, Category3.ALL);
		
	}

}
