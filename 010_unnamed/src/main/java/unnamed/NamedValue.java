/*
 * Holds a single name that the constructor checks against a regular expression, and bases
 * equality, hashing, the description and the text form on that name. The static initialiser builds
 * the message strings and compiles the pattern from the first of them, but only when
 * $assertionsDisabled$ is false at class load; otherwise namePattern stays null. Every method
 * first tests $assertionsDisabled$ and returns a fixed value when it is true. Asking for entries
 * or properties while the flag is false throws IllegalStateException.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class NamedValue extends AbstractQuery {
	private static String[] encodedStrings;

	@Override
	public final List getEntries() {
		if(!$assertionsDisabled$)
			throw new IllegalStateException(encodedStrings[5]);
		else
			return null;
	}

	@Override
	public final boolean equals(Object other) {
		if($assertionsDisabled$)
			return true;
		int state = switchState;
		if(this == other)
			return true;
		boolean present = true;
		try {
			// Calling hashCode is how a null argument is detected: the resulting
			// NullPointerException clears present, so equals(null) returns false instead of
			// throwing.
			other.hashCode();
		}
		catch(NullPointerException e) {
			present = false;
		}
		// Only another NamedValue can compare equal, and then only the name is compared, which
		// keeps equals consistent with hashCode.
		if(present && getClass() == other.getClass()) {
			NamedValue otherValue = (NamedValue)other;
			return name.equals(otherValue.name);
		}
		// Flattened control flow: states 1 to 4 never leave this point
		if(state >= 1 && state <= 4)
			while(true) {
			}
		return false;
	}

	@Override
	public final Map getProperties() {
		if(!$assertionsDisabled$)
			throw new IllegalStateException(encodedStrings[4]);
		else
			return null;
	}

	@Override
	public final int hashCode() {
		if(!$assertionsDisabled$)
			return name.hashCode();
		else
			return -537132605;
	}

	@Override
	public final String getDescription() {
		if(!$assertionsDisabled$)
			return name;
		else
			return null;
	}

	NamedValue(String s) {
		super();
		try {
			// Calling toString rejects null up front with a NullPointerException that carries its
			// own message, before the pattern match is reached.
			s.toString();
		}
		catch(NullPointerException e) {
			throw new NullPointerException(encodedStrings[1]);
		}
		// The whole string must match the pattern, since matches is used rather than find, and the
		// error message embeds the rejected input between two fixed parts.
		if(!namePattern.matcher(s).matches())
			throw new IllegalArgumentException((new StringBuilder(encodedStrings[2])).append(s).append(encodedStrings[3]).toString());
		else
			name = s;
	}

	private static void initStrings() {
		if(!$assertionsDisabled$)
			encodedStrings = (new String[] {
				StringDecoder.decode("", -767032294), StringDecoder.decode("", 1548572866), StringDecoder.decode("", 354159356), StringDecoder.decode("", 548809275), StringDecoder.decode("", 1622798494), StringDecoder.decode("", 1435531169), StringDecoder.decode("", -866619406), StringDecoder.decode("", -1514387598)
			});
	}

	@Override
	public final Category2 getContext() {
		if(!$assertionsDisabled$)
			return Category2.DOUBLE;
		else
			return null;
	}

	@Override
	public final String toString() {
		if(!$assertionsDisabled$)
			return (new StringBuilder(encodedStrings[6])).append(name).append(encodedStrings[7]).toString();
		else
			return null;
	}

	public static boolean $assertionsDisabled$;
	private static final Pattern namePattern;
	private final String name;

	public static int switchState = 0;

	static  {
		boolean z = $assertionsDisabled$;
		if(!z)
			initStrings();
		namePattern = z ? null : Pattern.compile(encodedStrings[0]);
	}
}
