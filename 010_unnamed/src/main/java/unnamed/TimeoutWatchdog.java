/*
 * Waits two seconds on its own thread, then, if the owning Connection reports itself stale,
 * interrupts that connection's thread and logs the first entry of the static string table, which
 * the static initializer fills once when the class is loaded, before any instance exists.
 */
package unnamed;

final class TimeoutWatchdog extends Thread {
   private static String[] strings;
   private Connection owner;
   private static boolean assertionsOff;

   TimeoutWatchdog(Connection owner) {
      this.owner = owner;
   }

   private static void initStrings() {
      if(!assertionsOff) {
         strings = new String[]{StringDecoder.decode("", -531662198)};
      }
   }

   @Override
   public final void run() {
      if(!assertionsOff) {
         int currentMode = mode;
         try {
            // Any exception, including an interrupt during this sleep, is printed and ends the run
            // before the mode check.
            Thread.sleep(2000L);
            if(!Connection.isStale(this.owner)) {
               return;
            }

            Connection.getThread(this.owner).interrupt();
            this.owner.log(strings[0], new Object[0]);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         // modes 1 to 3 never return
         if(currentMode >= 1 && currentMode <= 3) {
            while(true) {
            }
         }
      }
   }

   static {
      initStrings();
   }

   public static int mode;

}
