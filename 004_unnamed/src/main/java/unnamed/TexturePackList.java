/*
 * Scrollable list of the client's resource packs for a selection screen: each row draws the pack's
 * thumbnail, name and two description lines, and clicking a row makes that pack active, then
 * reloads textures and the renderer. Every method re-reads the pack list from the client instead
 * of caching it, so row indices follow the list's current order.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

class TexturePackList extends ListViewBase {
   final TexturePackScreen screen;

   public TexturePackList(TexturePackScreen screen) {
      // The list spans from y 32 to 51 pixels above the screen bottom, with 36-pixel rows.
      super(screen.minecraft, screen.width, screen.height, 32, screen.height - 55 + 4, 36);
      this.screen = screen;
   }

   @Override
   protected int getSize() {
      return ((GameClient)(Object)screen.minecraft.resourcePacks).getResourcePacks().size();
   }

   @Override
   protected void elementClicked(int index, boolean doubleClick) {
      List list = ((GameClient)(Object)screen.minecraft.resourcePacks).getResourcePacks();

      // If applying the chosen pack throws, the first pack is applied instead; that retry is
      // unguarded, so an exception there propagates.
      try {
         ((GameClient)(Object)screen.minecraft.resourcePacks).setTexturePack((ResourcePackSource)list.get(index));
         ((TextureManager)(Object)screen.minecraft.textureManager).refreshTextures();
         ((Renderer3)(Object)screen.minecraft.renderer).refreshRenderer();
      } catch (Exception e) {
         // Fall back to the first pack if the selected one cannot be applied
         ((GameClient)(Object)screen.minecraft.resourcePacks).setTexturePack((ResourcePackSource)list.get(0));
         ((TextureManager)(Object)screen.minecraft.textureManager).refreshTextures();
         ((Renderer3)(Object)screen.minecraft.renderer).refreshRenderer();
      }

   }

   @Override
   protected boolean isSelected(int index) {
      List list = ((GameClient)(Object)screen.minecraft.resourcePacks).getResourcePacks();
      // Reference comparison: a row is highlighted only if it holds the same object the client has
      // selected.
      return ((GameClient)(Object)screen.minecraft.resourcePacks).getSelectedPack() == list.get(index);
   }

   @Override
   protected int getContentHeight() {
      // Matches the 36-pixel row height given to the superclass; for example, 5 packs give 180
      // pixels.
      return this.getSize() * 36;
   }

   @Override
   protected void drawBackground() {
      screen.renderBackground();
   }

   @Override
   protected void drawSlot(int index, int x, int y, int slotHeight, VertexBatchBuilder tessellator) {
      ResourcePackSource pack = (ResourcePackSource)((GameClient)(Object)screen.minecraft.resourcePacks).getResourcePacks().get(index);
      pack.bindThumbnail((TextureManager)(Object)screen.minecraft.textureManager);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      tessellator.startDrawingQuads();
      tessellator.setColor(16777215);
      // The thumbnail quad is 32 pixels wide and slotHeight tall, and its UVs cover the whole
      // bound texture.
      tessellator.addVertexWithUV((double)x, (double)(y + slotHeight), 0.0D, 0.0D, 1.0D);
      tessellator.addVertexWithUV((double)(x + 32), (double)(y + slotHeight), 0.0D, 1.0D, 1.0D);
      tessellator.addVertexWithUV((double)(x + 32), (double)y, 0.0D, 1.0D, 0.0D);
      tessellator.addVertexWithUV((double)x, (double)y, 0.0D, 0.0D, 0.0D);
      tessellator.draw();
      String name = pack.getName();
      if(!pack.isCompatible()) {
         name = EnumChatFormatting.DARK_RED + Language.getInstance().translate("texturePack.incompatible") + " - " + name;
      }

      // The cut comes after the incompatible prefix is added, so the prefix and its formatting
      // code count toward the 32 characters.
      if(name.length() > 32) {
         name = name.substring(0, 32).trim() + "...";
      }

      screen.drawString(screen.fontRenderer, name, x + 32 + 2, y + 1, 16777215);
      screen.drawString(screen.fontRenderer, pack.getDescription(), x + 32 + 2, y + 12, 8421504);
      screen.drawString(screen.fontRenderer, pack.getDescription2(), x + 32 + 2, y + 12 + 10, 8421504);
   }
}
