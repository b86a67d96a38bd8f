/*
 * Turns a tick count into text made of one number and one unit suffix, taking 20 ticks per second
 * and 365-day years. The five suffixes are decoded once when the class loads.
 */
package unnamed;

final class TimeFormatter implements IndexedStringLookup {
    /**
     * Suffixes in the order years, days, hours, minutes, seconds, matching the indices nameOf
     * uses.
     */
    private static String[] suffixes;
    private static boolean assertionsOff;
    public static int formatKey;

    // Uses the largest unit of which more than half has passed
    @Override
    public final String nameOf(int ticks) {
        boolean off = assertionsOff;
        if(!off) {
            int key = formatKey;
            if(!off) {
                double minutes;
                double seconds;
                double hours;
                double days;
                double years;
                // Every unit comes from one chain: seconds = ticks / 20, then / 60, / 60, / 24 and
                // / 365. Example: 1200 ticks is 60 seconds and 1.0 minute, so the minutes branch
                // returns the formatted 1.0 with suffixes[3]. 600 ticks gives exactly 0.5 minutes,
                // which is not above 0.5, so seconds are used.
                if((years = (days = (hours = (minutes = (seconds = ticks / 20.0D) / 60.0D) / 60.0D) / 24.0D) / 365.0D) > 0.5D) {
                    if(!off) {
                        return StatEntry.getDecimalFormat().format(years) + suffixes[0];
                    }
                } else if(!off) {
                    if(days > 0.5D) {
                        if(!off) {
                            return StatEntry.getDecimalFormat().format(days) + suffixes[1];
                        }
                    } else if(!off) {
                        if(hours > 0.5D) {
                            if(!off) {
                                return StatEntry.getDecimalFormat().format(hours) + suffixes[2];
                            }
                        } else if(!off) {
                            if(minutes > 0.5D) {
                                if(!off) {
                                    return StatEntry.getDecimalFormat().format(minutes) + suffixes[3];
                                }
                            } else if(!off) {
                                // Seconds skip the shared decimal format and use Java's
                                // double-to-string form, e.g. 30.0; zero or negative ticks also
                                // end up here.
                                return seconds + suffixes[4];
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    private static void initSuffixes() {
        boolean off = assertionsOff;
        if(!off) {
            suffixes = new String[]{StringDecoder.decode("", -13520201), StringDecoder.decode("", 731508692), StringDecoder.decode("", 974410421), StringDecoder.decode("", 291253854), StringDecoder.decode("", 204486540)};
            if(!off) {
                return;
            }
        }

    }

    static {
        initSuffixes();
    }
}
