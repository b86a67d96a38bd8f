/*
 * Draws a container screen with a textured panel, a column of timed entries to its left, and a
 * model of the player that turns toward the mouse. drawScreen stores the mouse position and
 * drawBackground reads it to set the model's angles. While rendering, drawBackground overwrites
 * the player's rotation fields and then restores the three it saved. initGui and updateScreen
 * replace this screen with a SliderWidget whenever playerController.canSneak() is true. Every
 * method body runs only while assertionsDisabled is false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public final class PotionEffectScreen
extends AbstractContainerGui {

   /**
    * Float copy of the last mouse coordinates from drawScreen; both are 0 until the first
    * drawScreen call.
    */
   private float lastMouseY;
   /**
    * Ten entries filled once at class load; indices 1, 2 and 6 name textures, and 3–5 and 7–9 are
    * suffixes appended to entry names by level.
    */
   private static String[] strings;
   /**
    * Defaults to false, so the guarded bodies run; if it is true before class load, strings stays
    * null.
    */
   public static boolean assertionsDisabled;
   private float lastMouseX;
   /**
    * Each method reads this once into a local; the default value 0 takes none of the guarded
    * branches.
    */
   public static int mode11;


   private static void initStrings() {
      if(!assertionsDisabled) {
         strings = new String[]{StringCipher.decode("", 853531534),
               StringCipher.decode("", -2135422259),
               StringCipher.decode("", 1908213092),
               StringCipher.decode("", 2020758090),
               StringCipher.decode("", 575873476),
               StringCipher.decode("", -2128432257),
               StringCipher.decode("", -725750591),
               StringCipher.decode("", -1333304034),
               StringCipher.decode("", 128729466),
               StringCipher.decode("", 1324557824)};
      }
   }

   @Override
   protected final void drawForeground() {
      if(!assertionsDisabled) {
         // Color 4210752 is 0x404040, a dark grey.
         this.fontRenderer.drawString(Translator.lookup(strings[0]), 86, 16, 4210752);
      }
   }

   @Override
   protected final void actionPerformed(ButtonWidget button) {
      if(!assertionsDisabled) {
         int mode = mode11;
         // Button 0 opens a MapScreen on the stats, and button 1 opens a MenuScreen with this
         // screen as its first argument; other ids do nothing.
         if (button.buttonId == 0) {
            this.mc.displayGuiScreen(new MapScreen(this.mc.stats));
         }
         if (button.buttonId == 1) {
            // never returns for these values of mode11
            if (mode == 1 || mode == 2) {
               while (true) {
               }
            }
            this.mc.displayGuiScreen(new MenuScreen(this, this.mc.stats));
         }
      }
   }

   @Override
   public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
      if(!assertionsDisabled) {
         // The coordinates are stored after the superclass draws, for use in the facing math in
         // drawBackground.
         super.drawScreen(mouseX, mouseY, partialTicks);
         this.lastMouseX = (float)mouseX;
         this.lastMouseY = (float)mouseY;
      }
   }

   @Override
   protected final void drawBackground(float partialTicks, int mouseX, int mouseY) {
      if(!assertionsDisabled) {
         int mode = mode11;
         int texture = this.mc.textureManager.loadTextureId(strings[1]);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         TextureManager.bindTexture(texture);
         this.drawTexturedModalRect(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
         // The entry column starts 124 px left of the panel and runs down from its top edge.
         int x = this.guiLeft - 124;
         int y = this.guiTop;
         int listTexture = this.mc.textureManager.loadTextureId(strings[2]);
         Collection effects = this.mc.player.getChildren();
         if(!effects.isEmpty()) {
            // Rows are 33 px apart; above 5 entries they are packed into 132 px, e.g. 7 entries
            // give 132 / 6 = 22. The size > 5 test keeps the divisor at 5 or more.
            int step = 33;
            if(effects.size() > 5) {
               step = 132 / (effects.size() - 1);
            }
            Iterator iterator = this.mc.player.getChildren().iterator();

            while(iterator.hasNext()) {
               DamageSource effect = (DamageSource)iterator.next();
               Tile3 tile = Tile3.tiles[effect.getKind()];
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
               TextureManager.bindTexture(listTexture);
               // Each row's 140×32 backdrop comes from the texture just below the panel image (v =
               // ySize).
               this.drawTexturedModalRect(x, y, 0, this.ySize, 140, 32);
               if(tile.hasMeta()) {
                  int icon = tile.getLevel();
                  // Icons sit in an 8-column grid of 18 px cells below the row backdrop; icon 10
                  // maps to u = 2·18 = 36, v = ySize + 32 + 18.
                  this.drawTexturedModalRect(x + 6, y + 7, 0 + icon % 8 * 18, this.ySize + 32 + icon / 8 * 18, 18, 18);
               }

               String name = Translator.lookup(tile.getName());
               // Only levels 1–3 get a suffix; any other level shows the bare name.
               if(effect.getLevel() == 1) {
                  name = name + strings[3];
               } else if(effect.getLevel() == 2) {
                  name = name + strings[4];
                  // never returns for these values of mode11
                  if (mode >= 1 && mode <= 37) {
                     while (true) {
                     }
                  }
               } else if(effect.getLevel() == 3) {
                  name = name + strings[5];
               }

               // The name is drawn in white (0xFFFFFF), then the formatted time 10 px lower in
               // grey (0x7F7F7F), both right of the 18 px icon.
               this.fontRenderer.drawStringWithShadow(name, x + 10 + 18, y + 6, 16777215);
               String time = Tile3.formatTime(effect);
               this.fontRenderer.drawStringWithShadow(time, x + 10 + 18, y + 6 + 10, 8355711);
               y += step;
            }
         }
         GL11.glEnable(32826);
         GL11.glEnable(2903);
         GL11.glPushMatrix();
         // The model's base is placed at (guiLeft+51, guiTop+75) and scaled by 30 with X negated,
         // then turned 180° about Z.
         GL11.glTranslatef((float)(this.guiLeft + 51), (float)(this.guiTop + 75), 50.0f);
         GL11.glScalef(-30.0f, 30.0f, 30.0f);
         GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
         // These three fields are saved because the angles below overwrite them for drawing and
         // are put back after the render call.
         float yawOffset = this.mc.player.baseY;
         float yaw = this.mc.player.rotationYaw;
         float pitch = this.mc.player.rotationPitch;
         // Offsets from the mouse to a point 50 px above the model's base. E.g. dx = 40 gives
         // atan(1) ≈ 0.785, so yaw ≈ 31.4 and body ≈ 15.7. atan keeps yaw under about 62.8 however
         // far the mouse is.
         float dx = (float)(this.guiLeft + 51) - this.lastMouseX;
         float dy = (float)(this.guiTop + 75 - 50) - this.lastMouseY;
         // Lighting is set up under a 135° turn that is undone right after, so only the light
         // setup sees that rotation.
         GL11.glRotatef(135.0f, 0.0f, 1.0f, 0.0f);
         LightingHelper.setupLighting();
         GL11.glRotatef(-135.0f, 0.0f, 1.0f, 0.0f);
         GL11.glRotatef(-(float)Math.atan(dy / 40.0f) * 20.0f, 1.0f, 0.0f, 0.0f);
         this.mc.player.baseY = (float)Math.atan(dx / 40.0f) * 20.0f;
         this.mc.player.rotationYaw = (float)Math.atan(dx / 40.0f) * 40.0f;
         this.mc.player.rotationPitch = -(float)Math.atan(dy / 40.0f) * 20.0f;
         this.mc.player.jumpPower = this.mc.player.rotationYaw;
         GL11.glTranslatef(0.0f, this.mc.player.yOffset, 0.0f);
         // Fixing the renderer's yaw at 180 makes the model render facing the screen.
         RenderManager.instance.rotationYaw = 180.0f;
         RenderManager.instance.renderEntityAt(this.mc.player, 0.0, 0.0, 0.0, 0.0f, 1.0f);
         this.mc.player.baseY = yawOffset;
         this.mc.player.rotationYaw = yaw;
         this.mc.player.rotationPitch = pitch;
         // Matches the push above, so the translate, scale and rotations do not leak into later
         // drawing.
         GL11.glPopMatrix();
         LightingHelper.disableLighting();
         GL11.glDisable(32826);
      }
   }

   /**
    * Draws the same entry column with its own texture and suffix strings, returning at once when
    * there are no entries.
    */
   private void drawEffectList() {
      if(!assertionsDisabled) {
         int mode = mode11;
         int x = this.guiLeft - 124;
         int y = this.guiTop;
         int texture = this.mc.textureManager.loadTextureId(strings[6]);
         Collection effects = this.mc.player.getChildren();
         if(effects.isEmpty()) {
            return;
         }

         int step = 33;
         if(effects.size() > 5) {
            step = 132 / (effects.size() - 1);
         }
         Iterator iterator = this.mc.player.getChildren().iterator();

         while(iterator.hasNext()) {
            DamageSource effect = (DamageSource)iterator.next();
            Tile3 tile = Tile3.tiles[effect.getKind()];
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            TextureManager.bindTexture(texture);
            this.drawTexturedModalRect(x, y, 0, this.ySize, 140, 32);
            if(tile.hasMeta()) {
               int icon = tile.getLevel();
               this.drawTexturedModalRect(x + 6, y + 7, 0 + icon % 8 * 18, this.ySize + 32 + icon / 8 * 18, 18, 18);
            }

            String name = Translator.lookup(tile.getName());
            if(effect.getLevel() == 1) {
               name = name + strings[7];
            } else if(effect.getLevel() == 2) {
               // never returns for these values of mode11
               if (mode >= 1 && mode <= 20) {
                  while (true) {
                  }
               }
               name = name + strings[8];
            } else if(effect.getLevel() == 3) {
               name = name + strings[9];
            }

            this.fontRenderer.drawStringWithShadow(name, x + 10 + 18, y + 6, 16777215);
            String time = Tile3.formatTime(effect);
            this.fontRenderer.drawStringWithShadow(time, x + 10 + 18, y + 6 + 10, 8355711);
            y += step;
         }
      }
   }

   @Override
   public final void updateScreen() {
      if(!assertionsDisabled) {
         // Checked on every update, so the screen is replaced as soon as the condition becomes
         // true.
         if(this.mc.playerController.canSneak()) {
            this.mc.displayGuiScreen(new SliderWidget(this.mc.player));
         }
      }
   }

   /**
    * Passes the player's anchorNode to the superclass, turns on input, and adds 1 to the player's
    * rootNode stat.
    */
   public PotionEffectScreen(PlayerEntity player) {
      super(player.anchorNode);
      this.allowInput = true;
      player.addStat(NodeGraph.rootNode, 1);
   }

   @Override
   public final void initGui() {
      if(!assertionsDisabled) {
         int mode = mode11;
         // Buttons are cleared before either branch, so none are left over from an earlier layout.
         this.buttonList.clear();
         if(this.mc.playerController.canSneak()) {
            this.mc.displayGuiScreen(new SliderWidget(this.mc.player));
         } else {
            super.initGui();
            if(!this.mc.player.getChildren().isEmpty()) {
               // With entries present the panel shifts right to make room for the column, e.g.
               // width 400 and xSize 176 give 160 + (400−176−200)/2 = 172.
               this.guiLeft = 160 + (this.width - this.xSize - 200) / 2;
            }
            // never returns for these values of mode11
            if (mode >= 1 && mode <= 4) {
               while (true) {
               }
            }
         }
      }
   }

   static {
      // Runs once at class load, while assertionsDisabled still holds its default false, so
      // strings is filled.
      initStrings();
   }
}
