/*
 * A node in a singly linked chain that holds an int index, a value, a fixed xPos and a mutable
 * link to the next node. Equality compares only the index and the value, and hashCode uses only
 * the index. The next link and xPos play no part in either. toString joins the index and the value
 * with a separator that is decoded once when the class loads.
 */
package unnamed;

final class ChainNode
{
    final int index;
    /**
     * The link stays mutable so a chain can be relinked after construction, and it is ignored by
     * equals and hashCode.
     */
    ChainNode next;
    Object value;
    final int xPos;
    private static String[] stringTable;

    static
    {
        initStrings();
    }

    ChainNode(int xPos, int index, Object value, ChainNode next)
    {
        this.value = value;
        this.next = next;
        this.index = index;
        this.xPos = xPos;
    }

    private Object getValue()
    {
        return this.value;
    }

    private int getIndex()
    {
        return this.index;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (!(other instanceof ChainNode))
        {
            return false;
        }

        ChainNode node = (ChainNode) other;
        Integer thisIndex = this.index;
        Integer otherIndex = node.index;

        // The indexes are boxed, so when the references differ the check falls back to equals, and
        // equal ints still match even outside the Integer cache.
        if (thisIndex != otherIndex && !thisIndex.equals(otherIndex))
        {
            return false;
        }

        Object thisValue = this.value;
        Object otherValue = node.value;

        // Values match when both are the same reference or the first is non-null and equal to the second
        if (thisValue != otherValue && (thisValue == null || !thisValue.equals(otherValue)))
        {
            return false;
        }

        return true;
    }

    private static void initStrings()
    {
        stringTable = new String[]
                {
                        StringDecoder.decode("", 1155108027)
                };
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append(this.index).append(stringTable[0]).append(this.value).toString();
    }

    @Override
    public final int hashCode()
    {
        // Hashing only the index keeps hashCode consistent with equals, because equal nodes share
        // an index.
        return IntHashMap.hash(this.index);
    }
}
