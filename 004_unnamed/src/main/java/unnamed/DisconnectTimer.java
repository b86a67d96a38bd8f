/*
 * Gives a closed connection two seconds, then stops its polling thread and disconnects it.
 */
package unnamed;

class DisconnectTimer extends Thread {
   final NetConnection connection;

   DisconnectTimer(NetConnection connection) {
      this.connection = connection;
   }

   @Override
   public void run() {
      try {
         // Nothing happens if the closed flag was cleared during the wait.
         Thread.sleep(2000L);
         if (this.connection.closed) {
            this.connection.pollingThread.interrupt();
            this.connection.disconnect("disconnect.closed");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
