/*
 * Runs as a thread that reads lines from standard input and hands each one to the dedicated
 * server's handleCommand, passing the server itself as the second argument.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class ServerConsoleReader extends Thread {
   final DedicatedServer server;

   ServerConsoleReader(DedicatedServer server) {
      this.server = server;
   }

   @Override
   public void run() {
      BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));

      try {
         String s;
         // Conditions are checked before each readLine, so the loop ends at end of input, when
         // isRunning() returns true, or when isReady() returns false.
         while(!this.server.isRunning() && this.server.isReady() && (s = reader.readLine()) != null) {
            this.server.handleCommand(s, this.server);
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

   }
}
