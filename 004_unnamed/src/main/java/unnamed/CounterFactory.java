package unnamed;

public class CounterFactory extends CounterBase {

	protected CounterFactory(int id) {

		super(id, true);

	}

	@Override
	public Metrics create(int first, int second) {

		// Both arguments are ignored; every call looks up index 1.
		return Blocks.INSTANCE.get(1);

	}

}
