/*
 * Base screen for container windows: it centers a fixed-size window, draws every slot's item or
 * empty-slot icon, a highlight on the hovered slot, the stack held by the cursor and a tooltip for
 * the hovered item. Subclasses supply drawBackground and may override drawForeground, which
 * drawScreen calls before and after the slots. guiLeft and guiTop are set in initGui, and slot
 * positions (sortKey, value) are offsets from that origin, so initGui must run before drawing or
 * hit tests. Left and right clicks on slots or outside the window go to the player controller, and
 * closing the screen notifies the container and then the controller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public abstract class AbstractContainerGui extends GuiScreenBase
{
   /**
    * One renderer is shared by all instances; its zOffset is raised for each layer and set back to
    * 0 afterwards so that later draws start at depth 0.
    */
   private static EntityItemRenderer itemRenderer;

   /**
    * The window size is used for centering in initGui and for the outside-window test in
    * mouseClicked.
    */
   protected int xSize = 176;
   protected int ySize = 166;
   public AbstractContainer container;
   protected int guiLeft;
   protected int guiTop;

   public AbstractContainerGui(AbstractContainer var1)
   {
       this.container = var1;
   }

   @Override
   public void initGui()
   {
       super.initGui();
       // The container becomes the player's active container each time the screen is laid out.
       mc.player.activeContainer = this.container;
       // Integer centering, e.g. width 427 and xSize 176 give (427-176)/2 = 125.
       this.guiLeft = (this.width - this.xSize) / 2;
       this.guiTop = (this.height - this.ySize) / 2;
   }

   @Override
   public void drawScreen(int var1, int var2, float var3)
   {
       this.drawDefaultBackground();
       int var4 = this.guiLeft;
       int var5 = this.guiTop;
       this.drawBackground(var3, var1, var2);
       LightingHelper.disableLighting();
       GL11.glPushMatrix();
       // After this translation, slots are drawn in window-local coordinates, and mouse positions
       // below subtract var4/var5 to match.
       GL11.glTranslatef((float)var4, (float)var5, 0.0F);
       GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
       GL11.glEnable(32826);
       SlotCursor var10 = null;
       MultiTexture.multiTexCoord2f(MultiTexture.texture1, 240.0F, 240.0F);
       GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

       for(int var7 = 0; var7 < this.container.slots.size(); ++var7)
       {
           SlotCursor var8 = (SlotCursor)this.container.slots.get(var7);
           int var14 = var8.sortKey;
           int var15 = var8.value;
           ItemStack var16 = var8.getChild();
           boolean var17 = false;
           // Depth layers are 100 for slot items, 200 for the cursor stack and 300 for the
           // tooltip, so each later layer lands in front.
           zLevel = 100.0F;
           itemRenderer.zOffset = 100.0F;
           if(var16 == null)
           {
               // empty slot: draw its background icon from the atlas
               int var18 = var8.getPriority();
               // A negative priority means the empty slot has no icon, so the item renderer is
               // called with the null stack instead.
               if(var18 >= 0)
               {
                   GL11.glDisable(2896);
                   TextureManager.bindTexture(mc.textureManager.loadTextureId(stringTable[0]));
                   // The icon index picks a 16x16 cell in a 16-wide atlas: index 18 gives u =
                   // (18%16)<<4 = 32 and v = (18/16)<<4 = 16.
                   this.drawTexturedModalRect(var14, var15, var18 % 16 << 4, var18 / 16 << 4, 16, 16);
                   GL11.glEnable(2896);
                   var17 = true;
               }
           }

           if(!var17)
           {
               itemRenderer.renderItemInGui(this.fontRenderer, mc.textureManager, var16, var14, var15);
               itemRenderer.renderItemCountAndDamage(this.fontRenderer, var16, var14, var15);
           }

           itemRenderer.zOffset = 0.0F;
           zLevel = 0.0F;

           // var10 ends up holding the last hovered slot in list order, and the tooltip below
           // reads it.
           if(this.isMouseOverSlot(var8, var1, var2))
           {
               var10 = var8;
               GL11.glDisable(2896);
               GL11.glDisable(2929);
               int var19 = var8.sortKey;
               int var20 = var8.value;
               this.drawGradientRect(var19, var20, var19 + 16, var20 + 16, -2130706433, -2130706433);
               GL11.glEnable(2896);
               GL11.glEnable(2929);
           }
       }

       this.drawForeground();
       PlayerInventory var12 = mc.player.inventory;
       ItemStack var9 = var12.getCursorStack();
       if(var9 != null)
       {
           // stack held by the cursor
           GL11.glTranslatef(0.0F, 0.0F, 32.0F);
           zLevel = 200.0F;
           itemRenderer.zOffset = 200.0F;
           itemRenderer.renderItemInGui(this.fontRenderer, mc.textureManager, var12.getCursorStack(), var1 - var4 - 8, var2 - var5 - 8);
           itemRenderer.renderItemCountAndDamage(this.fontRenderer, var12.getCursorStack(), var1 - var4 - 8, var2 - var5 - 8);
           zLevel = 0.0F;
           itemRenderer.zOffset = 0.0F;
       }

       GL11.glDisable(32826);
       LightingHelper.setupLighting();
       GL11.glDisable(2896);
       GL11.glDisable(2929);
       ItemStack var6 = var12.getCursorStack();
       // A tooltip is shown only when the cursor holds nothing and the hovered slot reports
       // isAttached.
       if(var6 == null && var10 != null && var10.isAttached())
       {
           // tooltip for the hovered slot
           ItemStack var21 = var10.getChild();
           List var22 = new ArrayList();
           // The first line is the item's description, and collectInto may append further lines to
           // the same list.
           DisplayEntry var23 = DisplayEntry.itemsList[var21.kind];
           var22.add(var23.describe(var21));
           var23.collectInto(var21, var22);
           if(var21.hasSubTag())
           {
               ListTag var24 = var21.getListTag();
               if(var24 != null)
               {
                   // Each list entry adds one line built from two short fields; an id with no
                   // VALUES entry adds nothing.
                   for(int var25 = 0; var25 < var24.size(); ++var25)
                   {
                       short var26 = ((CompoundTag2)var24.get(var25)).getShort(stringTable[1]);
                       short var27 = ((CompoundTag2)var24.get(var25)).getShort(stringTable[2]);
                       if(IdentifiedType.VALUES[var26] != null)
                       {
                           IdentifiedType var28 = IdentifiedType.VALUES[var26];
                           var22.add(Translator.lookup(var28.toString2()) + stringTable[3] + Translator.lookup(stringTable[4] + var27));
                       }
                   }
               }
           }

           if(var22.size() > 0)
           {
               int var29 = 0;
               for(int var30 = 0; var30 < var22.size(); ++var30)
               {
                   int var31 = this.fontRenderer.measureWidth((String)var22.get(var30));
                   if(var31 > var29)
                   {
                       var29 = var31;
                   }
               }

               // The box sits 12 pixels right of and 12 above the mouse, in window coordinates;
               // its width is the widest measured line.
               int var32 = var1 - var4 + 12;
               int var33 = var2 - var5 - 12;
               int var34 = var29;
               int var35 = 8;
               // One line is 8 pixels tall; with three lines the height is 8 + 2 + 2*10 = 30,
               // where the 2 matches the extra gap after the first line.
               if(var22.size() > 1)
               {
                   var35 = 8 + (2 + (var22.size() - 1) * 10);
               }

               zLevel = 300.0F;
               itemRenderer.zOffset = 300.0F;
               // The first five rectangles draw the dark fill and its one-pixel edges, and the
               // last four draw a two-colour gradient frame just inside them.
               this.drawGradientRect(var32 - 3, var33 - 4, var32 + var34 + 3, var33 - 3, -267386864, -267386864);
               this.drawGradientRect(var32 - 3, var33 + var35 + 3, var32 + var34 + 3, var33 + var35 + 4, -267386864, -267386864);
               this.drawGradientRect(var32 - 3, var33 - 3, var32 + var34 + 3, var33 + var35 + 3, -267386864, -267386864);
               this.drawGradientRect(var32 - 4, var33 - 3, var32 - 3, var33 + var35 + 3, -267386864, -267386864);
               this.drawGradientRect(var32 + var34 + 3, var33 - 3, var32 + var34 + 4, var33 + var35 + 3, -267386864, -267386864);
               this.drawGradientRect(var32 - 3, var33 - 3 + 1, var32 - 3 + 1, var33 + var35 + 3 - 1, 1347420415, 1344798847);
               this.drawGradientRect(var32 + var34 + 2, var33 - 3 + 1, var32 + var34 + 3, var33 + var35 + 3 - 1, 1347420415, 1344798847);
               this.drawGradientRect(var32 - 3, var33 - 3, var32 + var34 + 3, var33 - 3 + 1, 1347420415, 1347420415);
               this.drawGradientRect(var32 - 3, var33 + var35 + 2, var32 + var34 + 3, var33 + var35 + 3, 1344798847, 1344798847);

               for(int var36 = 0; var36 < var22.size(); ++var36)
               {
                   String var37 = (String)var22.get(var36);
                   String var38;
                   if(var36 == 0)
                   {
                       // The first line is prefixed with the item's rarity colour code in hex, and
                       // the other lines get a shared prefix.
                       var38 = stringTable[5] + Integer.toHexString(var21.getBase().getRarity(var21).colorCode) + var37;
                   }
                   else
                   {
                       var38 = stringTable[6] + var37;
                   }

                   this.fontRenderer.drawStringWithShadow(var38, var32, var33, -1);
                   if(var36 == 0)
                   {
                       // This extra gap after the first line is the same 2 pixels counted in the
                       // height above.
                       var33 += 2;
                   }

                   var33 += 10;
               }

               zLevel = 0.0F;
               itemRenderer.zOffset = 0.0F;
           }
       }

       // The matrix is popped before super.drawScreen, so base-class widgets are drawn in screen
       // coordinates, not window-local ones.
       GL11.glPopMatrix();
       super.drawScreen(var1, var2, var3);
       GL11.glEnable(2896);
       GL11.glEnable(2929);
   }

   /**
    * Called before any slot is drawn, with the partial tick and the screen-space mouse position.
    */
   protected abstract void drawBackground(float var1, int var2, int var3);

   protected void drawForeground()
   {
   }

   /**
    * Returns the first slot in list order whose hit box contains the mouse, or null.
    */
   private SlotCursor getSlotAt(int var1, int var2)
   {
       for(int var3 = 0; var3 < this.container.slots.size(); ++var3)
       {
           SlotCursor var4 = (SlotCursor)this.container.slots.get(var3);
           if(this.isMouseOverSlot(var4, var1, var2))
           {
               return var4;
           }
       }

       return null;
   }

   private boolean isMouseOverSlot(SlotCursor var1, int var2, int var3)
   {
       int var4 = this.guiLeft;
       int var5 = this.guiTop;
       var2 -= var4;
       var3 -= var5;
       // The hit box is the 16-pixel slot grown by 1 pixel on each side: a slot at x 8 accepts
       // relative x from 7 to 24.
       return var2 >= var1.sortKey - 1 && var2 < var1.sortKey + 16 + 1 && var3 >= var1.value - 1 && var3 < var1.value + 16 + 1;
   }

   @Override
   protected void mouseClicked(int var1, int var2, int var3)
   {
       super.mouseClicked(var1, var2, var3);
       // Only mouse buttons 0 and 1 are handled; other buttons get just the base-class handling.
       if(var3 == 0 || var3 == 1)
       {
           SlotCursor var4 = this.getSlotAt(var1, var2);
           int var5 = this.guiLeft;
           int var6 = this.guiTop;
           // A click outside the window still counts even if no slot is under it.
           boolean var7 = var1 < var5 || var2 < var6 || var1 >= var5 + this.xSize || var2 >= var6 + this.ySize;
           int var8 = -1;
           if(var4 != null)
           {
               var8 = var4.depth;
           }

           // clicks outside the window use slot -999
           if(var7)
           {
               var8 = -999;
           }

           // -1 means inside the window but over no slot, so nothing is sent.
           if(var8 != -1)
           {
               // The modifier-key flag is never set for outside clicks.
               boolean var9 = var8 != -999 && (Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54));
               this.drawSlot(var4, var8, var3, var9);
           }

       }
   }

   /**
    * Despite its name, this sends the click to the player controller; a non-null slot's depth
    * replaces the given index, while a null slot keeps it, for example -999.
    */
   protected void drawSlot(SlotCursor var1, int var2, int var3, boolean var4)
   {
       if(var1 != null)
       {
           var2 = var1.depth;
       }

       mc.playerController.findTarget(this.container.nextSlotIndex, var2, var3, var4, mc.player);

   }

   /**
    * Draws one slot's item or empty-slot icon at depth 100 the same way the loop in drawScreen
    * does, but binds table entry 7.
    */
   private void drawSlotStack(SlotCursor var1)
   {
       int var3 = var1.sortKey;
       int var4 = var1.value;
       ItemStack var5 = var1.getChild();
       boolean var6 = false;
       zLevel = 100.0F;
       itemRenderer.zOffset = 100.0F;
       if(var5 == null)
       {
           int var7 = var1.getPriority();
           if(var7 >= 0)
           {
               GL11.glDisable(2896);
               TextureManager.bindTexture(mc.textureManager.loadTextureId(stringTable[7]));
               this.drawTexturedModalRect(var3, var4, var7 % 16 << 4, var7 / 16 << 4, 16, 16);
               GL11.glEnable(2896);
               var6 = true;
           }
       }

       if(!var6)
       {
           itemRenderer.renderItemInGui(this.fontRenderer, mc.textureManager, var5, var3, var4);
           itemRenderer.renderItemCountAndDamage(this.fontRenderer, var5, var3, var4);
       }

       itemRenderer.zOffset = 0.0F;
       zLevel = 0.0F;
   }

   @Override
   protected final void keyTyped(char var1, int var2)
   {
       // Key code 1 or the inventory key binding closes the screen; the method is final, so
       // subclasses cannot add key handling.
       if(var2 == 1 || var2 == mc.gameSettings.keyInventory.id)
       {
           mc.player.closeScreen();
       }

   }

   @Override
   public final boolean doesGuiPauseGame()
   {
       // Container screens leave the game running while open.
       return false;
   }

   @Override
   public void updateScreen()
   {
       super.updateScreen();
       // The screen closes itself once the player is no longer alive.
       if(!mc.player.isEntityAlive() || mc.player.isDead)
       {
           mc.player.closeScreen();
       }
   }

   private static String[] stringTable;
   public static boolean disabled;

   public static int stateCode;

   static {
       // The string table must exist before the renderer is created, and both happen only while
       // disabled is false, so drawing relies on that flag at class load.
       if (!disabled) {
          initStringTable();
          if(!disabled) {
             itemRenderer = new EntityItemRenderer();
          }

       }
    }

    @Override
    public void onGuiClosed()
    {
        // If mc.player is null, getClass throws and the method returns without notifying anyone;
        // otherwise the container is closed before the controller is told.
        if(!disabled) {
         ClientPlayer var2 = mc.player;

         try {
             var2.getClass();
         } catch (NullPointerException var4) {
             return;
         }

            this.container.onContainerClosed(var2);
            mc.playerController.onSlotChange(this.container.nextSlotIndex, mc.player);
       }
    }

    private static void initStringTable() {
     if(!disabled) {
        // Entries are read by fixed index from the draw code, so the order of this array must not
        // change.
        stringTable = new String[]{StringCipher.Decoder.decode("", 2118315130), StringCipher.Decoder.decode("", -1040282426), StringCipher.Decoder.decode("", -1220622786), StringCipher.Decoder.decode("", 1536390705), StringCipher.Decoder.decode("", 1741982033), StringCipher.Decoder.decode("", 1554162055), StringCipher.Decoder.decode("", -217960959), StringCipher.Decoder.decode("", -1350845492)};
     }

 }
}
