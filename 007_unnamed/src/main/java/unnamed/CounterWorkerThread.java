/*
 * Repeatedly calls doWork until counters.running clears or stopped is set, counting live workers
 * in the static threadCount, which is guarded by Counters.lock.
 */
package unnamed;

class CounterWorkerThread extends Thread
{
   final Counters counters;
   
   CounterWorkerThread(Counters counters, String name)
   {
      super(name);
      this.counters = counters;
   }
   
   @Override
   public void run() {
      synchronized(Counters.lock) {
         ++Counters.threadCount;
      }
      try {
         while (this.counters.running && !this.counters.stopped) {
            this.counters.doWork();
         }
      }
      finally {
         // This runs even if doWork throws, so every increment is matched.
         synchronized(Counters.lock) {
            --Counters.threadCount;
         }
      }
   }
}
