/*
 * Runs on its own thread to bring one PersistentMapCache's map in line with its files. If nothing
 * is cached yet, it loads the map from the data file when that file exists; otherwise it writes
 * the cached map out. In every case it ends by calling clearRunning with false.
 */
package unnamed;

import java.util.Map;

final class SaveThread extends Thread
{
    /** Cache whose data this thread loads or saves. */
    private PersistentMapCache manager;

    private static boolean debugDisabled;

    public static int runState;
    
    /**
     * Creates the thread for the given cache.
     */
    SaveThread(PersistentMapCache parentCaveChest)
    {
        this.manager = parentCaveChest;
    }
    
    @Override
    public final void run()
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            int state = runState;
            
            try
            {
                Map cachedData = PersistentMapCache.getCachedData(this.manager);
                
                try
                {
                    // Calling toString here serves only as a null test: a null map throws
                    // NullPointerException and takes the load branch.
                    cachedData.toString();
                }
                catch (NullPointerException caughtException)
                {
                    // nothing cached yet: take the data from the file if it exists
                    if (PersistentMapCache.getOldDataFile(this.manager).exists())
                    {
                        PersistentMapCache.setCachedData(this.manager, PersistentMapCache.readMapFrom(this.manager, PersistentMapCache.getOldDataFile(this.manager), PersistentMapCache.getSyncFile(this.manager), PersistentMapCache.getLockFile(this.manager)));
                    }
                    
                    // Returning here still runs the finally block, so clearRunning is also called
                    // after a load.
                    return ;
                }
                
                PersistentMapCache.writeAll(this.manager, PersistentMapCache.getCachedData(this.manager), PersistentMapCache.getOldDataFile(this.manager), PersistentMapCache.getSyncFile(this.manager), PersistentMapCache.getLockFile(this.manager));
            }
            catch (Exception caughtException)
            {
                // Failures from loading or writing, including an exception thrown inside the load
                // branch, are printed and not rethrown.
                Exception exception = caughtException;
                exception.printStackTrace();
            }
            finally
            {
                PersistentMapCache.clearRunning(this.manager, false);
            }
        }
    }
}
