/*
 * Holds an immutable key and value read from text written as key=value. Equality is by value, and
 * toString writes the same form back.
 */
package unnamed;

public final class KeyValuePair
{

    private KeyValuePair(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public static KeyValuePair parse(String s)
    {
        int i;
        // The text is split at the first '=', so "a=b=c" gives key "a" and value "b=c". Text
        // without '=' becomes the key, with an empty value.
        if((i = s.indexOf('=')) == -1)
            return new KeyValuePair(s, "");
        String s1 = s.substring(0, i);
        String s2 = i == s.length() - 1 ? "" : s.substring(i + 1);
        return new KeyValuePair(s1, s2);
    }

    public final boolean equals(Object obj)
    {
        if(!(obj instanceof KeyValuePair))
            return false;
        KeyValuePair other = (KeyValuePair)obj;
        if(!key.equals(other.key))
            return false;
        return value.equals(other.value);
    }

    public final int hashCode()
    {
        // Because XOR is symmetric, a pair and its swapped pair always share a hash.
        return key.hashCode() ^ value.hashCode();
    }

    public final String toString()
    {
        return (new StringBuilder()).append(key).append('=').append(value).toString();
    }

    public final String key;
    public final String value;
}
