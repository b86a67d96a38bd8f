/*
 * Turns an index into text using StatEntry's shared integer format.
 */
package unnamed;

final class DecimalIntFormatter implements IndexedStringLookup {
    private static boolean assertionsOff;

    @Override
    public final String nameOf(int index) {
        return !assertionsOff ? StatEntry.getIntegerFormat().format(index) : null;
    }
}
