/*
 * Timer job that, when the snooper is enabled, sends a copy of its stats over HTTP.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

class SnooperTask extends TimerTask {
   final Snooper snooper;

   SnooperTask(Snooper snooper) {
      this.snooper = snooper;
   }

   @Override
   public void run() {
      if (!this.snooper.callbacks.isSnooperEnabled()) {
         return;
      } else {
         Map map;
         synchronized(this.snooper.dataLock) {
            // Copy the collected stats and stamp them with a running send counter
            map = new HashMap(this.snooper.stats);
            map.put("snooper_count", this.snooper.snooperCount++);
         }

         // The send runs after the synchronized block, so the lock is not held during the network
         // call.
         HttpUtil.sendData(this.snooper.callbacks.getChatGui(), this.snooper.serverUrl, map, true);
      }
   }
}
