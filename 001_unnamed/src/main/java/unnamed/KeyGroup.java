/*
 * Pairs an int code with a set of keys, and getSize reports the code. Two groups are equal only if
 * both the code and the sets match. hashCode uses only the set, which still agrees with equals,
 * because equal groups always have equal sets.
 */
package unnamed;

import java.util.Set;

public final class KeyGroup implements Sized
{
    public final int code;

    public final Set keys;

    public KeyGroup(int code)
    {
        this(code, KeySet.createKeys());
    }

    public KeyGroup(int code, AbstractValue value)
    {
        this.code = code;
        this.keys = new KeySet(value, null);
    }

    public KeyGroup(int code, Set keys)
    {
        this.code = code;
        this.keys = keys;
    }

    public final int getSize()
    {
        return this.code;
    }

    public final boolean equals(Object other)
    {
        if (!(other instanceof KeyGroup))
        {
            return false;
        }

        KeyGroup group = (KeyGroup)other;

        if (this.code == group.code && this.keys.equals(group.keys))
        {
            return true;
        }

        return false;
    }

    public final int hashCode()
    {
        return this.keys.hashCode();
    }
}
