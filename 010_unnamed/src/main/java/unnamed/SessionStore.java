/*
 * Provides a FileStorage that stores and returns nothing. Lookups return null, and saves, flushes
 * and entry updates do nothing. Its one real value is the label, a string decoded once in the
 * static initializer and returned by getLabel.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class SessionStore implements FileStorage
{
    private static String[] labels;

    /**
     * Private and never assigned here, so it stays false and each method takes its first branch.
     */
    private static boolean assertionsOff;

    static
    {
        initLabels();
    }

    @Override
    public final GameSnapshot getCurrentEntry()
    {
        if (!assertionsOff)
        {
            return null;
        }
        return null;
    }

    @Override
    public final void saveEntries(final GameSnapshot soundEntry, final List soundEntries)
    {
        if (!assertionsOff)
        {
            return;
        }
    }

    @Override
    public final String getLabel()
    {
        if (!assertionsOff)
        {
            // labels is filled by the static initializer before any call can reach this line.
            return SessionStore.labels[0];
        }
        return null;
    }

    @Override
    public final void flush()
    {
        if (!assertionsOff)
        {
            return;
        }
    }

    private static void initLabels()
    {
        final boolean assertionsOff = SessionStore.assertionsOff;
        if (!assertionsOff)
        {
            SessionStore.labels = new String[] { StringDecoder.decode("", -1906159053) };
            if (!assertionsOff)
            {
                return;
            }
        }
    }

    @Override
    public final File resolveFile(final String s)
    {
        if (!assertionsOff)
        {
            // Callers get null for any name, so no File is ever returned.
            return null;
        }
        return null;
    }

    @Override
    public final void setCurrentEntry(final GameSnapshot soundEntry)
    {
        if (!assertionsOff)
        {
            return;
        }
    }

    @Override
    public final TagVisitor openSession(final DimensionProvider dimensionProvider)
    {
        if (!assertionsOff)
        {
            return null;
        }
        return null;
    }
}
