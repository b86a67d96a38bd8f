/*
 * Renders and handles the scrolling list of entries held by a ServerListScreen2, reaching its
 * entries, selection and buttons through static accessors. The list spans from y 32 to 64 above
 * the owner's bottom edge, in 36-pixel rows. Clicking stores the selection and enables connect,
 * edit and delete only for an in-range index. A double-click on such an index joins that entry.
 * Each row draws a title, a name-and-date line and a status line.
 */
package unnamed;

import java.util.Date;

final class SlotListWidget extends ScrollableSlotList {
   public static int mode;
   public static boolean assertionsDisabled;
   private ServerListScreen2 owner;
   private static String[] labels;

   static {
      initLabels();
   }

   @Override
   protected final int getSlotCount() {
      return !assertionsDisabled?ServerListScreen2.getServerEntries(this.owner).size():-1216610998;
   }

   @Override
   protected final void drawBackground() {
      if(!assertionsDisabled) {
         this.owner.drawDefaultBackground();
      }

   }

   @Override
   protected final void onSlotClicked(int index, boolean doubleClick) {
      if(!assertionsDisabled) {
         ServerListScreen2.setSelectedIndex(this.owner, index);
         // Checked after storing, so an index of -1, or 3 with only 3 entries, disables all three
         // buttons and blocks joining.
         boolean valid = ServerListScreen2.getSelectedIndex(this.owner) >= 0
               && ServerListScreen2.getSelectedIndex(this.owner) < this.getSlotCount();
         ServerListScreen2.getConnectButton(this.owner).enabled = valid;
         ServerListScreen2.getEditButton(this.owner).enabled = valid;
         ServerListScreen2.getDeleteButton(this.owner).enabled = valid;
         if(doubleClick && valid) {
            this.owner.joinServer(index);
         }
      }

   }

   private static void initLabels() {
      if(!assertionsDisabled) {
         labels = new String[]{StringDecoder.decode("", 1080233402),
               StringDecoder.decode("", -35749891),
               StringDecoder.decode("", 183901234),
               StringDecoder.decode("", -646249026),
               StringDecoder.decode("", -1623198558),
               StringDecoder.decode("", 19044711),
               StringDecoder.decode("", 2023910359),
               StringDecoder.decode("", 1544670867)};
      }

   }

   @Override
   protected final void drawSlot(int index, int x, int y, int height, VertexBatchBuilder batch) {
      if(!assertionsDisabled) {
         int currentMode = mode;
         WorldSummary entry = (WorldSummary)ServerListScreen2.getServerEntries(this.owner).get(index);
         String title = entry.getLabel();
         // An untitled entry falls back to the server name, a separator and its 1-based position,
         // so index 0 ends in 1.
         if(title == null || MathUtil3.isEmpty(title)) {
            title = ServerListScreen2.getServerName(this.owner) + labels[0] + (index + 1);
         }

         String name = entry.getName();
         String details = name + labels[1] + ServerListScreen2.getDateFormat(this.owner).format(new Date(entry.getTime()));
         String detailsLine = details + labels[2];
         String suffix = labels[3];
         String status;
         // Persistent entries show the server address. Otherwise the entry's priority must be a
         // valid index into the hosts array, and a repeating entry replaces that host with
         // translated text.
         if(entry.isPersistent()) {
            status = ServerListScreen2.getServerAddress(this.owner) + labels[4] + suffix;
         } else {
            status = ServerListScreen2.getServerHosts(this.owner)[entry.getPriority()];
            if(entry.isRepeating()) {
               status = new StringBuilder(labels[5]).append(Translator.lookup(labels[6])).append(labels[7]).toString();
            }
         }

         // The title is drawn in white. The two detail lines go below it in grey, at 12 and 22
         // pixels down the row.
         ServerListScreen2.drawString(this.owner.fontRenderer, title, x + 2, y + 1, 16777215);
         if(currentMode >= 1 && currentMode <= 9) {
            // these mode values never return
            while(true) {
            }
         }

         ServerListScreen2.drawString(this.owner.fontRenderer, detailsLine, x + 2, y + 12, 8421504);
         ServerListScreen2.drawString(this.owner.fontRenderer, status, x + 2, y + 12 + 10, 8421504);
      }

   }

   public SlotListWidget(ServerListScreen2 owner) {
      super(owner.mc, owner.width, owner.height, 32, owner.height - 64, 36);
      this.owner = owner;
   }

   @Override
   protected final boolean isSlotSelected(int index) {
      if(!assertionsDisabled) {
         return index == ServerListScreen2.getSelectedIndex(this.owner);
      }

      return false;
   }

   @Override
   protected final int getContentHeight() {
      if(!assertionsDisabled) {
         // Uses the same 36-pixel row height given to the superclass, so 5 entries give 180
         // pixels.
         return ServerListScreen2.getServerEntries(this.owner).size() * 36;
      }

      return -907125928;
   }

}
