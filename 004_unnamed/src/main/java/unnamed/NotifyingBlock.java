package unnamed;

import java.util.Random;

/**
 * Not a full cube and not solid, yet reports opaque; it has no block entity.
 */
public class NotifyingBlock extends Blocks {

	public NotifyingBlock(int id) {

		super(id, RuleType.DEFAULT);
		this.setMaterial(Materials.DEFAULT);

	}

	@Override
	public void entityInside(World2 world, int x, int y,
			int z, Entity4 entity) {

		// Every entity inside is notified, regardless of its kind or position.
		entity.onInsideBlock();

	}

	@Override
	public boolean isFullCube() {

		return false;

	}

	@Override
	public Chicken2 newBlockEntity(World2 world, int x, int y,
			int z) {

		return null;

	}

	@Override
	public int getRenderType() {

		return 1;

	}

	@Override
	public boolean isSolid() {

		return false;

	}

	@Override
	protected boolean isOpaque() {

		return true;

	}

	@Override
	public int getDroppedItem(int value, Random random, int bonus) {

		return Registries.DEFAULT_DROP.ITEM;

	}

}
