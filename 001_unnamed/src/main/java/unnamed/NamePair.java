/*
 * Two pairs match only when both the key strings and the value strings are equal.
 */
package unnamed;

/**
 * Immutable pair of two strings with value-based equals and hashCode.
 */
final class NamePair
{

    final String key;
    final String value;

    NamePair(final String key, final String value)
    {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (other == null || !getClass().equals(other.getClass()))
        {
            return false;
        }

        final NamePair o = (NamePair) other;
        return this.key.equals(o.key) && this.value.equals(o.value);
    }

    @Override
    public final int hashCode()
    {
        // XOR ignores order, so ("a","b") and ("b","a") share a hash even though equals tells them
        // apart.
        return this.key.hashCode() ^ this.value.hashCode();
    }
}
