package unnamed;

import java.util.Random;

/**
 * Solid block in the building category; nextValue ignores rV, rnd and currValue.
 */
public class DropReplacingBlock extends Block {

	public DropReplacingBlock(int ameba) {
		super(ameba, Material.SOLID);
		setCategory(BlockCategory.BUILDING);
	}

	// Always yields the id of the shared dropped block, whatever the inputs.
	@Override
	public int nextValue(int rV, Random rnd, int currValue) {
		return Block.droppedBlock.blockId;
	}

}
