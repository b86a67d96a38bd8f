package unnamed;

public class PoolEntryInit extends Base {

	public PoolEntryInit() {
		// Sets the type lists inherited from Base
		argumentTypes = new Class<?>[]
		{ Slot.class, ObjectPool.class };
		// An empty array rather than null, so no entry types are declared.
		entryTypes = new Class<?>[0];
	}
}
