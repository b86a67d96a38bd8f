package unnamed;

import java.util.Map;

final class ChunkLoaderThread extends Thread
{
    private static boolean DEBUG;
    public static int phase;
    private ChunkLoader loader;
    private Map pending;

    @Override
    public final void run()
    {
        if (!DEBUG)
        {
            int state = ChunkLoaderThread.phase;

            try
            {
                ChunkLoader.writeAll(this.loader, this.pending, ChunkLoader.getDataFile(this.loader), ChunkLoader.getTempFile(this.loader), ChunkLoader.getBackupFile(this.loader));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return;
            }
            finally
            {
                ChunkLoader.clearRunning(this.loader, false);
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

    ChunkLoaderThread(ChunkLoader loader, Map pending)
    {
        this.loader = loader;
        this.pending = pending;
    }
}
