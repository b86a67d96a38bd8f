/*
 * Hooks a snooper calls to add info and stats, check enabling, and get a logger.
 */
package unnamed;

import java.util.logging.Logger;

public interface SnooperCallbacks {
   void addSnooperInfo(Snooper snooper);

   void addClientStats(Snooper snooper);

   boolean isSnooperEnabled();

   Logger getChatGui();
}
