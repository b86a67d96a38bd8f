/*
 * A value of type 15 that holds a slot and a reference. accept passes the slot and the reference's
 * current value to visitLineNumber. copyWith builds a new entry with the reference resolved
 * through the map.
 */
package unnamed;

import java.util.Map;

public final class SettingEntry extends AbstractValue {
	private int slot;
	private SlotRef option;

	public SettingEntry(int slot, SlotRef option) {
		super(-1);
		this.slot = slot;
		this.option = option;
	}

	public int getType() {
		return 15;
	}

	public void accept(PartVisitor visitor) {
		visitor.visitLineNumber(this.slot, this.option.getValue());
	}

	public AbstractValue copyWith(Map map) {
		return new SettingEntry(this.slot, resolve(this.option, map));
	}
}
