/*
 * Fixed set of kinds, each with an id, a label, a code and enabled and flagged bits, registered in
 * a sixteen-slot values table at the index given to the constructor. The static initialiser builds
 * the label strings first, then creates NONE (id 0, code 1, flagged), SINGLE and DOUBLE (id 8,
 * disabled). fromLabel looks kinds up in that table by label. While $assertionsOff is true the
 * accessors return fixed defaults instead of instance state.
 */
package unnamed;

public final class ValueKind {
	private final String label;
	private static boolean $assertionsOff;

	public final String describe() {
		if(!$assertionsOff)
			return (new StringBuilder(strings[3])).append(label).toString();
		else
			return null;
	}

	public final int getCode() {
		if(!$assertionsOff)
			return code;
		else
			return -1216417880;
	}

	/**
	 * Only NONE with i equal to 0 moves on, to DOUBLE; every other kind and argument returns the
	 * receiver itself.
	 */
	public final ValueKind next(int i) {
		boolean z = $assertionsOff;
		if(z)
			return null;
		if(this == NONE && i == 0)
			return DOUBLE;
		return this;
	}

	private ValueKind(int index, String label, int code) {
		// Flattened control flow: states 1 and 2 never finish constructing
		int state = switchState;
		if(state == 1 || state == 2)
			while(true) {
			}
		this.id = index;
		this.label = label;
		this.code = code;
		enabled = true;
		// The index is used directly as the slot, so it must be below 16, and a later kind built
		// with the same index replaces the earlier one in the table.
		values[index] = this;
	}

	private ValueKind markFlagged() {
		if(!$assertionsOff) {
			flagged = true;
			return this;
		} else {
			return null;
		}
	}

	private static void initStrings() {
		if(!$assertionsOff)
			strings = (new String[] {
				StringDecoder.decode("", -676977288), StringDecoder.decode("", -692770801), StringDecoder.decode("", 269661965), StringDecoder.decode("", 305956026)
			});
	}

	public final boolean isFlagged() {
		if(!$assertionsOff)
			return flagged;
		else
			return false;
	}

	public final boolean isEnabled() {
		if(!$assertionsOff)
			return enabled;
		else
			return true;
	}

	private ValueKind(int index, String label) {
		// The index argument is not used: this kind always takes id and slot 1, with code 0.
		this(1, label, 0);
	}

	public static ValueKind fromLabel(String s) {
		if($assertionsOff)
			return null;
		// Flattened control flow: states 1 to 4 never return from here
		int state = switchState;
		if(state >= 1 && state <= 4)
			while(true) {
			}
		// Unused slots hold null; calling equals on one throws NullPointerException, which skips
		// that slot. Labels are compared ignoring case, and the first match in index order wins,
		// e.g. NONE at slot 0 before SINGLE at slot 1.
		for(int i = 0; i < 16; i++) {
			ValueKind kind = values[i];
			try {
				kind.equals(null);
			}
			catch(NullPointerException e) {
				continue;
			}
			if(values[i].label.equalsIgnoreCase(s))
				return values[i];
		}
		return null;
	}

	private ValueKind setEnabled(boolean flag) {
		if(!$assertionsOff) {
			enabled = false;
			return this;
		} else {
			return null;
		}
	}

	/** The kind's id: its place in values. */
	public final int getId() {
		return id;
	}

	public final String getLabel() {
		if(!$assertionsOff)
			return label;
		else
			return null;
	}

	private final int id;
	private final int code;
	public static final ValueKind NONE;
	public static final ValueKind SINGLE;
	public static final ValueKind DOUBLE;
	public static final ValueKind values[];
	private boolean enabled;
	private boolean flagged;
	private static String strings[];

	public static int switchState = 0;

	static  {
		boolean z = $assertionsOff;
		int state = switchState;
		if(!z)
			initStrings();
		// Flattened control flow: states 1 to 3 never finish initialising the class
		if(!z && state >= 1 && state <= 3)
			while(true) {
			}
		values = new ValueKind[16];
		// The values array must exist before any constructor stores into it, and strings must
		// already be built to supply the labels.
		NONE = (new ValueKind(0, strings[0], 1)).markFlagged();
		SINGLE = new ValueKind(1, strings[1]);
		DOUBLE = (new ValueKind(8, strings[2], 0)).setEnabled(false);
	}
}
