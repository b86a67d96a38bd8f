/*
 * Implements the tag with type id 0, which has no payload. read and write do nothing, copy returns
 * a new instance, and toString returns the one string that the static initializer builds before
 * any instance exists.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

public final class EndTag extends Tag
{
    private static String[] strings;
    
    static {
        initStrings();
    }
    
    public EndTag() {
        super(null);
    }
    
    @Override
    final void read(final DataInput dataInput) {
    }
    
    @Override
    final void write(final DataOutput dataOutput) {
    }
    
    @Override
    public final byte getTypeId() {
        return 0;
    }
    
    @Override
    public final Tag copy() {
        return new EndTag();
    }
    
    @Override
    public final String toString() {
        return EndTag.strings[0];
    }
    
    private static void initStrings() {
        EndTag.strings = new String[] { StringDecoder.decode("", 1169463253) };
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Delegates to Tag's equality, because this tag has no fields of its own to compare.
        return super.equals(o);
    }
}
