package unnamed;

/**
 * Builds a string of random characters and hands it to the sink.
 */
public final class RandomTextTask extends Cooldown2 {
    public static boolean disabled;
    public static int phase;

    private static String[] lookupStrings;



    static {
        initStrings();
    }



    /**
     * Appends a random number of random characters to the first lookup string and passes the result on.
     */
    @Override
    public final void update() {
        final boolean disabled = RandomTextTask.disabled;

        if (disabled)
            return;

        final int phase = RandomTextTask.phase;

        if (disabled)
            return;

        // Between 10 and 254 random UTF-16 code units are appended.
        int charCount = Math.max(10, rng.nextInt(0xFF));

        if (disabled)
            return;

        final StringBuilder frame = new StringBuilder(lookupStrings[0]);

        if (disabled)
            return;

        for (; ; ) {
            if (charCount-- <= 0) {

                if (disabled)
                    return;

                BlockRegistry.sink.accept(frame.toString());

                if (disabled)
                    return;

                return;
            }

            if (disabled)
                return;

            // Phases 1 to 3 spin here without end.
            if (phase >= 1 && phase <= 3) {
                while (!disabled) {
                }

                return;
            }

            if (disabled)
                return;

            frame.append((char) rng.nextInt(0x10000));

            if (disabled)
                return;

        }
    }

    /**
     * Initializes the string table.
     */
    private static void initStrings() {
        if (disabled)
            return;

        lookupStrings = new String[]{
                StringDecoder.decode("", -435392205)};

        if (disabled)
            return;

    }
}
