/*
 * A mutable six-value record; accept hands it to the visitor's visitLocalVariable with both bounds
 * resolved through getValue.
 */
package unnamed;

public class SettingEntry2 {

	public String name;
	public String prefix;
	public String suffix;
	public SlotRef leftBound;
	public SlotRef rightBound;
	public int priority;

	public SettingEntry2() {
	}

	public SettingEntry2(String entryName, String entryPrefix, String entrySuffix, SlotRef left, SlotRef right, int entryPriority) {
		name = entryName;
		prefix = entryPrefix;
		suffix = entrySuffix;
		leftBound = left;
		rightBound = right;
		priority = entryPriority;
	}

	public void accept(PartVisitor visitor) {
		// Both bounds must be set; the no-argument constructor leaves them null.
		visitor.visitLocalVariable(name, prefix, suffix, leftBound.getValue(), rightBound.getValue(), priority);
	}
}
