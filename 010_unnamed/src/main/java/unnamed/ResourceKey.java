/*
 * Selects queries whose context is Category2.LIST and maps each one to its list of entries.
 * matches does the selecting and transform2 the mapping. Both cast their argument to
 * AbstractQuery, so any other type throws ClassCastException. The two labels are decoded once at
 * class load and back getDescription and toString.
 */
package unnamed;

import java.util.List;

final class ResourceKey extends GuardedTransform {
    private static String[] labels;
    public static boolean assertionsOff;

    private static List unwrapList(AbstractQuery query) {
        return !assertionsOff ? query.getEntries() : null;
    }

    @Override
    public final Object transform2(Object input) {
        return !assertionsOff ? ((AbstractQuery) input).getEntries() : null;
    }

    static {
        initLabels();
    }

    private static void initLabels() {
        if (!assertionsOff) {
            labels = new String[]{
                    StringCipher.decode("", 1620652817),
                    StringCipher.decode("", 1100644414)
            };
        }
    }

    @Override
    public final String getDescription() {
        return !assertionsOff ? labels[0] : null;
    }

    @Override
    public final boolean matches(Object record) {
        if (!assertionsOff) {
            AbstractQuery query = (AbstractQuery) record;
            if (!assertionsOff) {
                // Compared by reference, so only the LIST constant itself matches.
                if (Category2.LIST == query.getContext()) return true;
                else if (assertionsOff) return false;
                else return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same test as matches, on a query that is already typed.
     */
    private static boolean isSame(AbstractQuery q1) {
        if (!assertionsOff) {
            if (Category2.LIST == q1.getContext()) return true;
            else if (assertionsOff) return false;
            else return false;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return !assertionsOff ? labels[1] : null;
    }
}
