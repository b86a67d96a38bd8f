package unnamed;

import java.util.BitSet;

/**
 * The code of a method being rewritten: its instruction list, and the instructions that more than
 * one subroutine reaches (a NestedLookupMap hands those to the outermost instantiation).
 */
final class MethodCode {
    public final ValueList entries;
    public final BitSet bits;

    MethodCode(ValueList entries, BitSet bits) {
        this.entries = entries;
        this.bits = bits;
    }
}
