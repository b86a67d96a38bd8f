/*
 * Runs a background thread that passes a pending map to PersistentMapCache.writeAll, together with
 * the cache's data, temp and backup files. The finally block always calls clearRunning with false,
 * even when the write throws. An exception is printed and ends the thread early.
 */
package unnamed;

import java.util.Map;

final class ChunkLoaderThread extends Thread
{
    private static boolean DEBUG;
    public static int phase;
    private PersistentMapCache loader;
    private Map pending;

    @Override
    public final void run()
    {
        if (!DEBUG)
        {
            // The phase is read once, before the write, so a change during writeAll has no effect
            // on this run.
            int state = ChunkLoaderThread.phase;

            try
            {
                PersistentMapCache.writeAll(this.loader, this.pending, PersistentMapCache.getDataFile(this.loader), PersistentMapCache.getTempFile(this.loader), PersistentMapCache.getBackupFile(this.loader));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return;
            }
            finally
            {
                // Runs before the return in the catch block, so clearRunning is called on both the
                // success path and the failure path.
                PersistentMapCache.clearRunning(this.loader, false);
            }

            // phases 1 to 5 never return from here
            if (state >= 1 && state <= 5)
            {
                while (!DEBUG)
                {
                }
            }
        }
    }

    ChunkLoaderThread(PersistentMapCache loader, Map pending)
    {
        this.loader = loader;
        this.pending = pending;
    }
}
