/*
 * Repeatedly calls checkWorkers while counters.running holds, counting live watchers in the static
 * watcherThreadCount, which is guarded by Counters.lock.
 */
package unnamed;

class CounterWatcherThread extends Thread
{
   final Counters counters;
   
   CounterWatcherThread(Counters counters, String name)
   {
      super(name);
      this.counters = counters;
   }
   
   @Override
   public void run() {
      synchronized(Counters.lock) {
         ++Counters.watcherThreadCount;
      }
      try {
         while (this.counters.running) {
            this.counters.checkWorkers();
         }
      }
      finally {
         // This sits in finally, so the count drops even when checkWorkers throws.
         synchronized(Counters.lock) {
            --Counters.watcherThreadCount;
         }
      }
   }
}
