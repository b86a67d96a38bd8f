/*
 * Overrides adjustIndex to ignore both bounds and return metricsSource's side-1 texture.
 */
package unnamed;

public class MeshPartSupplier extends LineTextComponent {

	protected MeshPartSupplier(int id) {
		super(id, false);
	}

	@Override
	public int adjustIndex(int maxAmount, int minAmount) {
		return Blocks.metricsSource.getBlockTextureFromSide(1);
	}

}
