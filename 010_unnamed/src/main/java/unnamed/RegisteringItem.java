/*
 * Stat entry that also records itself in a shared list when registered.
 */
package unnamed;

public final class RegisteringItem extends StatEntry {
	public RegisteringItem(int id, String string) {
		super(id, string);
	}

	public RegisteringItem(int id, String string, IndexedStringLookup lookup) {
		super(id, string, lookup);
	}

	@Override
	public final StatEntry register() {
		super.register();

		// Added after the parent registers; this is returned for chaining.
		ActionType.uniqueEntries.add(this);

		return this;
	}
}
