/*
 * Defines a fixed metrics type on IdentifiedType, built with the values 32 and 10 and a weighted
 * light rule category, and labelled from a string decoded once when the class loads. While the
 * static flag is false, each override returns a small computed value.
 */
package unnamed;

public final class CharMetrics
extends IdentifiedType {
    private static String[] strings;
    public static boolean assertionsDisabled;

    static {
        CharMetrics.initStrings();
    }

    private static void initStrings() {
        if (!CharMetrics.assertionsDisabled) {
            int n = 1;
            String[] arrstring = new String[n];
            arrstring[0] = StringDecoder.decode("", 1349177144);
            strings = arrstring;
        }
    }

    protected CharMetrics(int n, int n2) {
        super(32, 10, Category3.WEIGHTED_LIGHT_RULE);
        this.setLabel(strings[0]);
    }

    @Override
    public final int computeSpacing(int arg) {
        if (!CharMetrics.assertionsDisabled) {
            // Spacing grows by 15 per step from 1, so an argument of 3 gives 1 + 15 * 2 = 31.
            return 1 + 15 * (arg - 1);
        }
        return -1347430222;
    }

    @Override
    public final int getSizeFor(int n) {
        if (!CharMetrics.assertionsDisabled) {
            // Calls the parent's computeSpacing, not the override above, then adds 50.
            return super.computeSpacing(n) + 50;
        }
        return -1896430229;
    }

    @Override
    public final int getCategory() {
        if (!CharMetrics.assertionsDisabled) {
            return 5;
        }
        return -1410548871;
    }
}
