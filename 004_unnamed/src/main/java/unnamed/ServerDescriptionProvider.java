/*
 * Supplies a fixed description string for the dedicated server; call() returns the same text as
 * getDescription() so it can be run as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

class ServerDescriptionProvider implements Callable {
   final DedicatedServer server;

   ServerDescriptionProvider(DedicatedServer server) {
      this.server = server;
   }

   public String getDescription() {
      return "Dedicated Server (map_server.txt)";
   }

   public Object call() {
      return this.getDescription();
   }
}
