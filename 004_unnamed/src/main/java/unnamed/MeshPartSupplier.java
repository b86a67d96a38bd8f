package unnamed;

public class MeshPartSupplier extends FlaggedPollingThread {

	protected MeshPartSupplier(int id) {
		super(id, false);
	}

	/**
	 * Both amount arguments are ignored; the shared source is always queried with 1.
	 */
	@Override
	public Metrics createMetrics(int maxAmount, int minAmount) {
		return Blocks.metricsSource.getMetrics(1);
	}

}
