package unnamed;

/**
 * Displays random text that is randomly positioned as well.
 */
public final class RandomTextGenerator extends Cooldown2 {

    private static String[] words;
    private static final char[] alphabet;
    static {
        initWords();
        alphabet = words[0].toCharArray();
    }

    private static void initWords() {
        words = new String[] { StringDecoder.decode("", -1011455871) };
    }

    public RandomTextGenerator() {
        this(randomDelay());
    }

    private RandomTextGenerator(int par1) {
        super(par1 << 2);

        RegisteredObject.forceFlag = true;
        GameSettings2.forceFlag = true;
    }

    /**
     * Draws 384 red strings of random length at random screen positions.
     */
    @Override
    public final void render() {
        ScaledResolution scaledresolution = new ScaledResolution(BlockRegistry.displayWidth, BlockRegistry.displayHeight, BlockRegistry.guiScale);

        for (int i = 0; i < 384; i++) {
            int j = this.rng.nextInt(63) + 1;
            String s = this.randomString(j);
            int k = this.rng.nextInt(scaledresolution.getScaledWidth());
            int l = this.rng.nextInt(scaledresolution.getScaledHeight());

            BlockRegistry.fontRenderer.drawString(s, k, l, 0xff0000);
        }
    }

    /**
     * Generates a string containing random characters from the alphabet.
     * The number of characters in the string is specified via the method
     * parameter.
     *
     * @param par1 The number of characters in the output string
     * @return The output string containing random characters
     */
    private String randomString(int par1) {
        StringBuilder builder = new StringBuilder();

        while (true) {
            if (par1-- <= 0) {
                return builder.toString();
            }

            builder.append(alphabet[this.rng.nextInt(alphabet.length)]);
        }
    }

    @Override
    public final void onStop() {
        RegisteredObject.forceFlag = false;
        GameSettings2.forceFlag = false;
    }
}
