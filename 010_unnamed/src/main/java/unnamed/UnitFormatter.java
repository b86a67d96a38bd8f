/*
 * Turns an integer count of hundredths into text and picks one of three suffixes by size. nameOf
 * divides by 100, divides large values by another 1000, and formats the fractional results with
 * StatEntry's decimal format.
 */
package unnamed;

final class UnitFormatter implements IndexedStringLookup {
    private static boolean checksDisabled;
    private static String[] suffixes;
    static {
        if (!checksDisabled) {
            suffixes = new String[] { StringDecoder.decode("", 455223246), StringDecoder.decode("", 3291396),
                    StringDecoder.decode("", -2004927599) };
        }
    }

    public static int unitIndex;

    @Override
    public final String nameOf(final int i) {
        if (!checksDisabled) {
            int copy = i;
            double count = i / 100.0D;
            // True only above 50000. For example, 123456 gives 1234.56 and then 1.23456 with
            // suffixes[0]. Exactly 50000 gives 0.5 here and falls to the next branch.
            if (count / 1000.0D > 0.5D) {
                if (!checksDisabled) {
                    count /= 1000.0D;
                    switch (unitIndex) {
                        case 1:
                        case 2: {
                            // these modes never get past this point
                            while (!checksDisabled) {
                            }
                            return null;
                        }

                        default:
                            break;
                    }
                    if (!checksDisabled) {
                        return StatEntry.getDecimalFormat().format(count) + suffixes[0];
                    } else
                        return null;
                }
            } else {
                if (!checksDisabled) {
                    // Covers 51 to 50000, so 250 gives 2.5 with suffixes[1]. Values of 50 and
                    // below, including zero and negatives, print the raw integer with suffixes[2].
                    if (count > 0.5D) {
                        if (!checksDisabled) {
                            return StatEntry.getDecimalFormat().format(count) + suffixes[1];
                        } else
                            return null;

                    }
                    if (!checksDisabled) {
                        return copy + suffixes[2];
                    } else
                        return null;
                }
            }
        }
        // Reached only when checksDisabled is true.
        return null;
    }
}
