/*
 * Builds the new-world setup screen and starts a world from it. initGui creates six buttons and
 * two text fields in the same rectangle, and advancedMode switches between a basic view (name
 * field, button 2) and an advanced view (seed field, buttons 4 and 5). Clicks and keys reach only
 * the field of the current view, and each keystroke derives a file-safe, unused folder name from
 * the name text. updateLabels rebuilds captions from labelText, fancyEnabled and cycleIndex, so it
 * needs the buttons initGui creates. Button 0 turns the seed text into a number, picks a player
 * controller and starts the world once.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public final class CreateWorldScreen extends GuiScreenBase {
   private GuiTextField nameField;
   private ButtonWidget difficultyButton;
   private String worldName;
   /**
    * Filled once by the static initializer; every key, separator and fallback name here is read by
    * a fixed index, so those indices must stay aligned with initStrings.
    */
   private static String[] stringTable;
   private String titleText;
   private ButtonWidget gameModeButton;
   private ButtonWidget spawnButton;
   private boolean fancyEnabled;
   private String infoLine1;
   private String subtitle;
   private ButtonWidget toggleButton;
   private GuiTextField seedField;
   private boolean advancedMode;
   private GuiScreenBase parentScreen;
   private String editLabel;
   /**
    * Cycled by button 2. It is joined into translation keys in updateLabels and compared with
    * table entries in actionPerformed.
    */
   private String labelText = stringTable[0];
   private boolean updatingLabels;
   /**
    * Index into ValueKind.values, kept in 0..15 by the wrap in actionPerformed.
    */
   private int cycleIndex;
   /**
    * Set on the first start, so a repeated button-0 action, such as a second Enter, cannot start
    * another world.
    */
   private boolean worldCreated;

   public CreateWorldScreen(GuiScreenBase parent) {
      try {
         this.fancyEnabled = true;
         this.updatingLabels = false;
         this.cycleIndex = 0;
         this.parentScreen = parent;
         this.editLabel = stringTable[1];
         // Initial name text; keyTyped copies typed text back here, and editLabel likewise, so a
         // later initGui restores what the user entered.
         this.titleText = Translator.lookup(stringTable[2]);
      } catch (RuntimeException e) {
         throw e;
      }

   }

   @Override
   public final void updateScreen() {
      this.nameField.updateCursorCounter();
      this.seedField.updateCursorCounter();
   }

   private void updateLabels() {
      MessageCatalog catalog = MessageCatalog.getInstance();
      // Button 2's caption and both info lines take part of their translation keys from labelText,
      // so any new labelText value needs matching catalog keys.
      this.difficultyButton.label = catalog.translate(stringTable[13]) + stringTable[14] + catalog.translate(stringTable[15] + this.labelText);
      this.infoLine1 = catalog.translate(stringTable[16] + this.labelText + stringTable[17]);
      this.subtitle = catalog.translate(stringTable[18] + this.labelText + stringTable[19]);
      this.gameModeButton.label = catalog.translate(stringTable[20]) + stringTable[21];
      if (this.fancyEnabled) {
         ButtonWidget button = this.gameModeButton;
         button.label = button.label + catalog.translate(stringTable[22]);
      } else {
         ButtonWidget button = this.gameModeButton;
         button.label = button.label + catalog.translate(stringTable[23]);
      }

      // Reads ValueKind.values[cycleIndex] with no null check, relying on cycleIndex resting on a
      // non-null entry, which includes the starting index 0.
      this.spawnButton.label = catalog.translate(stringTable[24]) + stringTable[25] + catalog.translate(ValueKind.values[this.cycleIndex].describe());
   }

   @Override
   protected final void mouseClicked(int x, int y, int mouseButton) {
      super.mouseClicked(x, y, mouseButton);
      // Both fields share one rectangle, so a click goes only to the field of the current view.
      if (!this.advancedMode) {
         this.nameField.mouseClicked(x, y, mouseButton);
      } else {
         this.seedField.mouseClicked(x, y, mouseButton);
      }
   }

   @Override
   public final void onGuiClosed() {
      try {
         // Pairs with enableRepeatEvents(true) in initGui so held keys stop repeating once this
         // screen closes.
         Keyboard.enableRepeatEvents(false);
      } catch (RuntimeException e) {
         throw e;
      }

   }

   @Override
   protected final void actionPerformed(ButtonWidget button) {
      // Also guards Enter, which reaches this method directly from keyTyped.
      if (!button.enabled) {
         return;
      }

      if (button.buttonId == 1) {
         this.mc.displayGuiScreen(this.parentScreen);
      } else if (button.buttonId == 0) {
         this.mc.displayGuiScreen((GuiScreenBase) null);
         if (this.worldCreated) {
            return;
         }

         this.worldCreated = true;
         // Examples: empty text keeps the random seed; "12345" gives 12345; "0" parses to zero, so
         // the random seed stays; "abc" fails parsing and becomes "abc".hashCode(), which is
         // 96354.
         long seed = new Random().nextLong();
         String seedText = this.seedField.getText();
         if (!MathUtil3.isEmpty(seedText)) {
            try {
               long parsed = Long.parseLong(seedText);
               if (parsed != 0L) {
                  seed = parsed;
               }
            } catch (NumberFormatException e) {
               // non-numeric seeds fall back to the text's hash
               seed = seedText.hashCode();
            }
         }

         int mode = 0;
         // Mode 1 and the first controller apply only when labelText equals this entry and the
         // client is not in limited mode; every other case gets mode 0.
         if (this.labelText.equals(stringTable[29]) && !Minecraft.isLimitedMode()) {
            mode = 1;
            this.mc.playerController = new InventoryHudRenderer(this.mc);
         } else {
            this.mc.playerController = new ItemSwingRenderer(this.mc);
         }

         // The sanitized folder name from cleanWorldName and the raw name field text are both
         // passed.
         this.mc.startWorld(this.worldName, this.nameField.getText(),
               new SnapshotData(seed, mode, this.fancyEnabled, this.updatingLabels, ValueKind.values[this.cycleIndex]));
         this.mc.displayGuiScreen((GuiScreenBase) null);
      } else if (button.buttonId == 3 && !Minecraft.isLimitedMode()) {
         // Button 2 hides in the advanced view while buttons 4 and 5, which share its row at y
         // 100, appear.
         this.advancedMode = !this.advancedMode;
         this.difficultyButton.visible = !this.advancedMode;
         this.gameModeButton.visible = this.advancedMode;
         this.spawnButton.visible = this.advancedMode;
         MessageCatalog catalog = MessageCatalog.getInstance();
         if (this.advancedMode) {
            this.toggleButton.label = catalog.translate(stringTable[30]);
         } else {
            this.toggleButton.label = catalog.translate(stringTable[31]);
         }
      } else if (button.buttonId == 2 && !Minecraft.isLimitedMode()) {
         // Cycles labelText through table entries 32 to 36. Only the first branch leaves
         // updatingLabels true, and that flag goes into SnapshotData on start.
         if (this.labelText.equals(stringTable[32])) {
            this.updatingLabels = false;
            this.labelText = stringTable[33];
            this.updatingLabels = true;
            this.updateLabels();
         } else if (this.labelText.equals(stringTable[34])) {
            this.updatingLabels = false;
            this.labelText = stringTable[35];
            this.updateLabels();
            this.updatingLabels = false;
         } else {
            this.labelText = stringTable[36];
            this.updateLabels();
            this.updatingLabels = false;
         }

         this.updateLabels();
      } else if (button.buttonId == 4) {
         this.fancyEnabled = !this.fancyEnabled;
         this.updateLabels();
      } else if (button.buttonId == 5) {
         // advance to the next selectable world type, wrapping after 16 entries
         this.cycleIndex++;
         if (this.cycleIndex >= 16) {
            this.cycleIndex = 0;
         }

         // Skips null and disabled entries, wrapping to 0; the loop ends only on a non-null
         // enabled entry. E.g. from 3, with 4 disabled and 5 enabled, cycleIndex ends at 5.
         while (ValueKind.values[this.cycleIndex] == null || !ValueKind.values[this.cycleIndex].isEnabled()) {
            this.cycleIndex++;
            if (this.cycleIndex >= 16) {
               this.cycleIndex = 0;
            }
         }

         this.updateLabels();
      }
   }

   /**
    * Same replacement and suffix loop as cleanWorldName but with entries 26 to 28, appending
    * stringTable[28] until store.find returns null.
    */
   private static String makeUniqueName(OptionStore store, String name) {
      String candidate = name.replaceAll(stringTable[26], stringTable[27]);

      while (true) {
         if (store.find(candidate) == null) {
            return candidate;
         }

         candidate = candidate + stringTable[28];
      }
   }

   static {
      initStrings();
   }

   private static void initStrings() {
      stringTable = new String[]{StringDecoder.decode("", 806316009), StringDecoder.decode("", -115064099), StringDecoder.decode("", -268830976), StringDecoder.decode("", -527855833), StringDecoder.decode("", -1574381091), StringDecoder.decode("", -470821095), StringDecoder.decode("", -89925093), StringDecoder.decode("", -639567853), StringDecoder.decode("", -1063055523), StringDecoder.decode("", 1069502835), StringDecoder.decode("", 1997421942), StringDecoder.decode("", 1110032183), StringDecoder.decode("", -861538757), StringDecoder.decode("", -425734926), StringDecoder.decode("", -604155388), StringDecoder.decode("", 1440617503), StringDecoder.decode("", -1178117669), StringDecoder.decode("", 1776179938), StringDecoder.decode("", -2018930724), StringDecoder.decode("", -1779192671), StringDecoder.decode("", -622424082), StringDecoder.decode("", -463937617), StringDecoder.decode("", 662493586), StringDecoder.decode("", 429754322), StringDecoder.decode("", -2133493723), StringDecoder.decode("", -1464548328), StringDecoder.decode("", -621476538), StringDecoder.decode("", 1759416400), StringDecoder.decode("", -1589079694), StringDecoder.decode("", -1434569180), StringDecoder.decode("", -923071199), StringDecoder.decode("", 1692019183), StringDecoder.decode("", 1805257100), StringDecoder.decode("", 229533928), StringDecoder.decode("", 378902001), StringDecoder.decode("", 1044722703), StringDecoder.decode("", 1429748096), StringDecoder.decode("", 589060807), StringDecoder.decode("", 1461902201), StringDecoder.decode("", 261462881), StringDecoder.decode("", -1047275681), StringDecoder.decode("", -648713746), StringDecoder.decode("", 663346600), StringDecoder.decode("", 1176466219)};
   }

   @Override
   public final void initGui() {
      MessageCatalog catalog = MessageCatalog.getInstance();
      Keyboard.enableRepeatEvents(true);
      this.buttonList.clear();
      // Button 0 at width/2-155 and button 1 at width/2+5, each 150 wide, leave a centred 10-pixel
      // gap; at width 320 they span 5..155 and 165..315.
      this.buttonList.add(new ButtonWidget(0, this.width / 2 - 155, this.height - 28, 150, 20, catalog.translate(stringTable[3])));
      this.buttonList.add(new ButtonWidget(1, this.width / 2 + 5, this.height - 28, 150, 20, catalog.translate(stringTable[4])));
      this.buttonList.add(this.difficultyButton = new ButtonWidget(2, this.width / 2 - 75, 100, 150, 20, catalog.translate(stringTable[5])));
      this.buttonList.add(this.toggleButton = new ButtonWidget(3, this.width / 2 - 75, 172, 150, 20, catalog.translate(stringTable[6])));
      this.buttonList.add(this.gameModeButton = new ButtonWidget(4, this.width / 2 - 155, 100, 150, 20, catalog.translate(stringTable[7])));
      this.gameModeButton.visible = false;
      this.buttonList.add(this.spawnButton = new ButtonWidget(5, this.width / 2 + 5, 100, 150, 20, catalog.translate(stringTable[8])));
      this.spawnButton.visible = false;

      // Both fields use the same rectangle; drawScreen shows only the one for the current view.
      this.nameField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 60, 200, 20);
      this.nameField.setFocused(true);
      this.nameField.setText(this.titleText);
      this.seedField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 60, 200, 20);
      this.seedField.setText(this.editLabel);
      // Sets worldName and captions before the first draw.
      this.cleanWorldName();
      this.updateLabels();
   }

   @Override
   protected final void keyTyped(char typedChar, int keyCode) {
      if (this.nameField.isFocused() && !this.advancedMode) {
         this.nameField.keyTyped(typedChar, keyCode);
         this.titleText = this.nameField.getText();
      } else if (this.seedField.isFocused() && this.advancedMode) {
         this.seedField.keyTyped(typedChar, keyCode);
         this.editLabel = this.seedField.getText();
      }

      // Enter goes to button 0 before the enabled flag below is refreshed, so the check there sees
      // the state from the previous keystroke.
      if (typedChar == '\r') {
         this.actionPerformed((ButtonWidget) this.buttonList.get(0));
      }

      ((ButtonWidget) this.buttonList.get(0)).enabled = this.nameField.getText().length() > 0;
      this.cleanWorldName();
   }

   private void cleanWorldName() {
      this.worldName = this.nameField.getText().trim();
      char[] invalidChars = FileNameSanitizer.INVALID_FILENAME_CHARS;

      // replace the first 15 disallowed file name characters
      for (int index = 0; index < 15; index++) {
         char invalid = invalidChars[index];
         this.worldName = this.worldName.replace(invalid, '_');
      }

      if (MathUtil3.isEmpty(this.worldName)) {
         this.worldName = stringTable[9];
      }

      OptionStore store = this.mc.getSaveStore();
      String candidate;
      // Appends stringTable[12] until the save store finds no entry of that name; if the cleaned
      // name and its once-suffixed form both exist, the result carries two suffixes.
      for (candidate = this.worldName.replaceAll(stringTable[10], stringTable[11]); store.find(candidate) != null; candidate = candidate + stringTable[12]) {
      }

      this.worldName = candidate;
   }

   @Override
   public final void drawScreen(int x, int y, float f) {
      MessageCatalog catalog = MessageCatalog.getInstance();
      this.drawDefaultBackground();
      // As RGB, 16777215 is 0xFFFFFF and 10526880, used below, is 0xA0A0A0.
      this.drawCenteredString(this.fontRenderer, catalog.translate(stringTable[37]), this.width / 2, 20, 16777215);
      if (!this.advancedMode) {
         // Basic view: a label, the computed folder name, the name field and the two info lines
         // built by updateLabels.
         this.drawString(this.fontRenderer, catalog.translate(stringTable[38]), this.width / 2 - 100, 47, 10526880);
         this.drawString(this.fontRenderer, catalog.translate(stringTable[39]) + stringTable[40] + this.worldName, this.width / 2 - 100, 85, 10526880);
         this.nameField.drawTextBox();
         this.drawString(this.fontRenderer, this.infoLine1, this.width / 2 - 100, 122, 10526880);
         this.drawString(this.fontRenderer, this.subtitle, this.width / 2 - 100, 134, 10526880);
      } else {
         // Advanced view draws three labels and the seed field only.
         this.drawString(this.fontRenderer, catalog.translate(stringTable[41]), this.width / 2 - 100, 47, 10526880);
         this.drawString(this.fontRenderer, catalog.translate(stringTable[42]), this.width / 2 - 100, 85, 10526880);
         this.drawString(this.fontRenderer, catalog.translate(stringTable[43]), this.width / 2 - 150, 122, 10526880);
         this.seedField.drawTextBox();
      }

      // Runs last, so what it draws lands over the text above.
      super.drawScreen(x, y, f);
   }
}
