/*
 * Shows the message catalog's locale keys as a scrollable list, each row drawing the key's mapped
 * display string. Clicking a row switches the catalog locale, updates the font's unicode and bidi
 * flags, stores the key on the owning screen's listener, and retranslates the done button label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

final class EntryList extends ScrollableSlotList {
   private TreeMap entryMap;
   private ConfirmScreen2 owner;
   private static String[] lookupStrings = initLookupStrings();
   private ArrayList keys;

   public EntryList(ConfirmScreen2 screen) {
      // The list spans y 32 to 61 above the screen bottom, with rows 18 tall; a height of 240
      // gives a bottom of 179.
      super(screen.mc, screen.width, screen.height, 32, screen.height - 65 + 4, 18);
      this.owner = screen;
      this.entryMap = MessageCatalog.getInstance().getMappings();
      this.keys = new ArrayList();
      // A TreeMap iterates keys in ascending order, so slot i holds the i-th smallest key; later
      // catalog changes are not seen.
      Iterator keyIterator = this.entryMap.keySet().iterator();

      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         this.keys.add(key);
      }

   }

   @Override
   protected final boolean isSlotSelected(int slotIndex) {
      return this.keys.get(slotIndex).equals(MessageCatalog.getInstance().getLocale());
   }

   @Override
   protected final int getSlotCount() {
      return this.keys.size();
   }

   @Override
   protected final void drawSlot(int slotIndex, int x, int y, int slotHeight, VertexBatchBuilder builder) {
      // Bidi is forced on for each row, then reset from the listener's language.
      this.owner.fontRenderer.setBidiFlag(true);
      ConfirmScreen2.drawCenteredString(this.owner.fontRenderer, (String)this.entryMap.get(this.keys.get(slotIndex)), this.owner.width / 2, y + 1, 16777215);
      this.owner.fontRenderer.setBidiFlag(MessageCatalog.isSpecialLocale(ConfirmScreen2.getListener(this.owner).language));
   }

   @Override
   protected final void onSlotClicked(int slotIndex, boolean doubleClick) {
      // The locale is set first so that hasWideChars and translate below use the new locale.
      MessageCatalog.getInstance().setLocale((String)this.keys.get(slotIndex));
      this.owner.mc.fontRenderer.setUnicodeFlag(MessageCatalog.getInstance().hasWideChars());
      ConfirmScreen2.getListener(this.owner).language = (String)this.keys.get(slotIndex);
      this.owner.fontRenderer.setBidiFlag(MessageCatalog.isSpecialLocale(ConfirmScreen2.getListener(this.owner).language));
      ConfirmScreen2.getDoneButton(this.owner).label = MessageCatalog.getInstance().translate(lookupStrings[0]);
   }

   @Override
   protected final int getContentHeight() {
      // This matches the row height of 18 passed to super; 10 keys give 180 pixels.
      return this.keys.size() * 18;
   }

   @Override
   protected final void drawBackground() {
      this.owner.drawDefaultBackground();
   }

   private static String[] initLookupStrings() {
      // Index 0 is the key translated for the done button label.
      return new String[]{StringDecoder.decode("", -9742917)};
   }
}
