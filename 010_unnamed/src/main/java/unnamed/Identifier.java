/*
 * Wraps a non-null string as a query value that reports the IDENTIFIER category and uses the
 * string itself as its description. While assertionsOff is false and modeFlag is 0, equality,
 * hashing and ordering all go through the wrapped string, so two instances with equal text are
 * equal, hash alike and compare as zero. Property and entry lookups are not supported and throw
 * IllegalStateException. The messages array is filled once by the static initializer and supplies
 * the exception and toString texts.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class Identifier extends AbstractQuery implements Comparable {

    public static boolean assertionsOff;
    private static String[] messages;
    private final String value;
    public static int modeFlag;

    Identifier(String text) {
        // modes 1 and 2 never finish construction
        switch (Identifier.modeFlag) {
            case 1:
            case 2:
                while (true) {
                }
            default:
                break;
        }
        // Rejecting null here lets equals, hashCode and compareTo dereference value without
        // further checks.
        if (text == null) {
            throw new NullPointerException(Identifier.messages[0]);
        }
        this.value = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (Identifier.assertionsOff) {
            return false;
        }
        // modes 1 to 4 never return
        switch (Identifier.modeFlag) {
            case 1:
            case 2:
            case 3:
            case 4:
                while (true) {
                }
            default:
                break;
        }
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because the class is final, matching runtime classes accepts only other Identifier
        // instances.
        if (getClass() == obj.getClass()) {
            Identifier other = (Identifier) obj;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final Map getProperties() {
        if (!Identifier.assertionsOff) {
            throw new IllegalStateException(Identifier.messages[1]);
        }
        return null;
    }

    @Override
    public final Category2 getContext() {
        if (!Identifier.assertionsOff) {
            return Category2.IDENTIFIER;
        }
        return null;
    }

    @Override
    public final String getDescription() {
        if (!Identifier.assertionsOff) {
            return this.value;
        }
        return null;
    }

    @Override
    public final List getEntries() {
        if (!Identifier.assertionsOff) {
            throw new IllegalStateException(Identifier.messages[2]);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        if (!Identifier.assertionsOff) {
            return this.value.hashCode();
        }
        return 1803757168;
    }

    @Override
    public final String toString() {
        if (!Identifier.assertionsOff) {
            // The result is the wrapped value placed between two entries of messages.
            return new StringBuilder().append(Identifier.messages[3]).append(this.value).append(Identifier.messages[4]).toString();
        }
        return null;
    }

    private int compareValue(Identifier identifier) {
        if (!Identifier.assertionsOff) {
            return this.value.compareTo(identifier.value);
        }
        return -758141823;
    }

    @Override
    public final int compareTo(Object o) {
        if (!Identifier.assertionsOff) {
            // A non-Identifier argument throws ClassCastException at the cast, and a null argument
            // fails when its value is read. Ordering follows String.compareTo, so "a" sorts before
            // "b".
            Identifier identifier = (Identifier)o;
            Identifier identifier2 = this;
            return identifier2.compareValue(identifier);
        }
        return -1363090020;
    }

    private static void initMessages() {
        // At class initialization assertionsOff still holds its default false, so the array is
        // filled here.
        if (Identifier.assertionsOff) return;
        // Index order matters: 0 is the null-text message, 1 and 2 are the unsupported-operation
        // messages, and 3 and 4 are the toString prefix and suffix.
        Identifier.messages = new String[]{StringDecoder.decode("", -428676290), StringDecoder.decode("", 131039687), StringDecoder.decode("", -1697372063), StringDecoder.decode("", -986739176), StringDecoder.decode("", 1496570179)};
    }

    static {
        Identifier.initMessages();
    }
}
