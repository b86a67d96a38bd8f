/*
 * Shows a text-only screen with two buttons. Labels come from a static array filled once when the
 * class loads: initGui turns entries 0 and 1 into the buttons, drawScreen draws entries 2 to 11 as
 * text, and actionPerformed reacts by button id. Each override returns at once when
 * assertionsDisabled is true.
 */
package unnamed;

public final class OptionsMenuScreen extends GuiScreenBase {
   /**
    * Twelve entries, read by fixed index: 0 and 1 for the buttons, 2 to 11 for text.
    */
   private static String[] buttonLabels;
   public static int menuState;
   public static boolean assertionsDisabled;

   public OptionsMenuScreen() {
   }

   @Override
   protected final void actionPerformed(ButtonWidget button) {
      if(assertionsDisabled) {
         return;
      }

      int state = menuState;
      if(button.buttonId == 0) {
         if(state >= 1 && state <= 3) {
            // states 1 to 3 never leave this loop
            while(true) {
            }
         }

         // Button 0 replaces this screen with a new PanoramaMenuScreen.
         this.mc.IliIiIlI1ililI1l(new PanoramaMenuScreen());
      } else if(button.buttonId == 1) {
         this.mc.I1i1lii1IiI11ll = false;
      }
   }

   private static void initLabels() {
      if(!assertionsDisabled) {
         buttonLabels = new String[]{StringDecoder.decode("", 910533285), StringDecoder.decode("", 124526364), StringDecoder.decode("", 15125469), StringDecoder.decode("", 1316722122), StringDecoder.decode("", -1470268770), StringDecoder.decode("", -895803886), StringDecoder.decode("", -99702832), StringDecoder.decode("", -212892023), StringDecoder.decode("", -1113562477), StringDecoder.decode("", -1266259199), StringDecoder.decode("", -1670864692), StringDecoder.decode("", 1825015888)};
      }
   }

   @Override
   public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
      if(assertionsDisabled) {
         return;
      }

      int state = menuState;
      this.drawDefaultBackground();
      // The title is centred 40 pixels above height/4 in colour 0xFFFFFF. For height 240 that puts
      // it at y 20.
      this.drawCenteredString(this.fontRenderer, buttonLabels[2], this.width / 2, this.height / 4 - 60 + 20, 16777215);
      // The body lines sit 140 pixels left of centre and start at height/4, in colour 0xA0A0A0.
      // Most steps are 9 pixels. The 18-pixel jumps at offsets 63 and 81 leave one blank row
      // before each of those lines.
      this.drawString(this.fontRenderer, buttonLabels[3], this.width / 2 - 140, this.height / 4 - 60 + 60, 10526880);
      this.drawString(this.fontRenderer, buttonLabels[4], this.width / 2 - 140, this.height / 4 - 60 + 60 + 18, 10526880);
      if(state >= 1 && state <= 5) {
         // states 1 to 5 never leave this loop
         while(true) {
         }
      }

      this.drawString(this.fontRenderer, buttonLabels[5], this.width / 2 - 140, this.height / 4 - 60 + 60 + 27, 10526880);
      this.drawString(this.fontRenderer, buttonLabels[6], this.width / 2 - 140, this.height / 4 - 60 + 60 + 36, 10526880);
      this.drawString(this.fontRenderer, buttonLabels[7], this.width / 2 - 140, this.height / 4 - 60 + 60 + 45, 10526880);
      this.drawString(this.fontRenderer, buttonLabels[8], this.width / 2 - 140, this.height / 4 - 60 + 60 + 63, 10526880);
      this.drawString(this.fontRenderer, buttonLabels[9], this.width / 2 - 140, this.height / 4 - 60 + 60 + 81, 10526880);
      this.drawString(this.fontRenderer, buttonLabels[10], this.width / 2 - 140, this.height / 4 - 60 + 60 + 90, 10526880);
      this.drawString(this.fontRenderer, buttonLabels[11], this.width / 2 - 140, this.height / 4 - 60 + 60 + 99, 10526880);
      super.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public final void updateScreen() {
      if(assertionsDisabled) {
         return;
      }
   }

   @Override
   protected final void keyTyped(char typedChar, int keyCode) {
      if(assertionsDisabled) {
         return;
      }
   }

   @Override
   public final void initGui() {
      if(assertionsDisabled) {
         return;
      }

      MessageCatalog catalog = MessageCatalog.getInstance();
      // The list is cleared first so that calling initGui again does not stack duplicate buttons.
      this.buttonList.clear();
      // Both buttons sit at height/4 + 132, at width/2 - 155 and width/2 + 5. For width 320 that
      // gives x 5 and x 165.
      this.buttonList.add(new ToolBlock(0, this.width / 2 - 155, this.height / 4 + 120 + 12, catalog.translate(buttonLabels[0])));
      this.buttonList.add(new ToolBlock(1, this.width / 2 - 155 + 160, this.height / 4 + 120 + 12, catalog.translate(buttonLabels[1])));
   }

   static {
      initLabels();
   }
}
