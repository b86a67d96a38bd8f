/*
 * Builds a lookup from each Kind constant's ordinal to a case number from 1 to 7, so code can
 * switch on Kind through those numbers.
 */
package unnamed;

final class EnumSwitchMap
{
    // Maps each Kind constant's ordinal to its switch case number
    static final int[] $SwitchMap$unnamed$Kind;

	static 
	{
	    $SwitchMap$unnamed$Kind = new int[Kind.values().length];
	    // Each assignment is guarded on its own: if a constant is missing at run time, the
	    // NoSuchFieldError is swallowed and that slot stays 0 instead of failing class
	    // initialization.
	    try {
	        $SwitchMap$unnamed$Kind[Kind.FIRST.ordinal()] = 1;
	    } catch (NoSuchFieldError e) {
	    }
	    try {
	        $SwitchMap$unnamed$Kind[Kind.SECOND.ordinal()] = 2;
	    } catch (NoSuchFieldError e) {
	    }
	    try {
	        $SwitchMap$unnamed$Kind[Kind.THIRD.ordinal()] = 3;
	    } catch (NoSuchFieldError e) {
	    }
	    try {
	        $SwitchMap$unnamed$Kind[Kind.FOURTH.ordinal()] = 4;
	    } catch (NoSuchFieldError e) {
	    }
	    try {
	        $SwitchMap$unnamed$Kind[Kind.FIFTH.ordinal()] = 5;
	    } catch (NoSuchFieldError e) {
	    }
	    try {
	        $SwitchMap$unnamed$Kind[Kind.SIXTH.ordinal()] = 6;
	    } catch (NoSuchFieldError e) {
	    }
	    try {
	        $SwitchMap$unnamed$Kind[Kind.SEVENTH.ordinal()] = 7;
	    } catch (NoSuchFieldError e) {
	    }
	}

	EnumSwitchMap()
	{
	}
}
