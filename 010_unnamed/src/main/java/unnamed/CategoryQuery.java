/*
 * Provides three shared query objects, each bound to one Category2 constant, whose only working
 * answer is that category, returned by getContext. Asking for the description, properties or
 * entries throws IllegalStateException with one of three messages. The static initializer fills
 * these messages before it builds the instances.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class CategoryQuery extends AbstractQuery {

    /**
     * FIRST, SECOND and THIRD wrap the Category2 constants of the same names; the constructor is
     * private, so only this class creates instances.
     */
    static CategoryQuery FIRST;

    private final Category2 category;

    static CategoryQuery SECOND;
    /**
     * When true, getContext returns null and the three other getters return null instead of
     * throwing.
     */
    public static boolean assertionsDisabled;
    static CategoryQuery THIRD;

    /**
     * Index 0 serves getDescription, 1 getProperties and 2 getEntries.
     */
    private static String[] messages;

    static {
        boolean flag1 = assertionsDisabled;
        if (!flag1) {
            initMessages();
            if (!flag1) {
                FIRST = new CategoryQuery(Category2.FIRST);
                if (!flag1) {
                    SECOND = new CategoryQuery(Category2.SECOND);
                    if (!flag1) THIRD = new CategoryQuery(Category2.THIRD);
                }
            }
        }
    }

    @Override
    public final Map getProperties() {
        if (!assertionsDisabled) throw new IllegalStateException(messages[1]);
        return null;
    }

    @Override
    public final Category2 getContext() {
        return assertionsDisabled ? null : category;
    }

    @Override
    public final String getDescription() {
        if (!assertionsDisabled) throw new IllegalStateException(messages[0]);
        return null;
    }

    private CategoryQuery(Category2 category) {
        boolean flag = assertionsDisabled;
        this.category = category;
    }

    @Override
    public final List getEntries() {
        if (!assertionsDisabled) throw new IllegalStateException(messages[2]);
        return null;
    }

    private static void initMessages() {
        boolean flag = assertionsDisabled;
        if (!flag)
            messages = new String[]{StringDecoder.decode("", -1346000814),
                    StringDecoder.decode("", 1433919730),
                    StringDecoder.decode("", 34290854)};
    }
}
