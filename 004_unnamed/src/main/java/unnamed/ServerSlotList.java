package unnamed;

import org.lwjgl.opengl.GL11;

class ServerSlotList extends ScrollableSlotList {
   final WorldListScreen serverScreen;

   public ServerSlotList(WorldListScreen screen) {
      super(screen.mc, screen.width, screen.height, 32, screen.height - 64, 36);
      this.serverScreen = screen;
   }

   @Override
   protected int getSlotCount() {
      // One slot more than there are servers; the extra trailing slot is never drawn, selected or
      // matched, because the methods below skip any index past the list.
      return this.serverScreen.servers.size() + 1;
   }

   @Override
   protected void onSlotClicked(int i, boolean flag) {
      if (i >= this.serverScreen.servers.size()) {
         return;
      }

      this.serverScreen.selectedIndex = i;
      ServerData server = (ServerData)this.serverScreen.servers.get(this.serverScreen.selectedIndex);
      this.serverScreen.editButton.enabled = this.serverScreen.mc.session.title.equals(server.name);
      // A double-click connects only when this allows joining, meaning the server is OPEN and not
      // locked.
      this.serverScreen.joinButton.enabled = server.state.equals("OPEN") && !server.locked;
      if (flag && this.serverScreen.joinButton.enabled) {
         this.serverScreen.connect(this.serverScreen.selectedIndex);
      }
   }

   @Override
   protected boolean isSlotSelected(int i) {
      return i == this.serverScreen.selectedIndex;
   }

   @Override
   protected boolean matchesFilter(int index) {
      return index >= this.serverScreen.servers.size() ? false : ((ServerData)this.serverScreen.servers.get(index)).name.toLowerCase().equals(this.serverScreen.mc.session.title);
   }

   @Override
   protected int getContentHeight() {
      // Must match the slot height of 36 passed to the superclass; for example, 3 servers give 4
      // slots and 144 pixels.
      return this.getSlotCount() * 36;
   }

   @Override
   protected void drawBackground() {
      this.serverScreen.drawDefaultBackground();
   }

   @Override
   protected void drawSlot(int index, int xStart, int yStart, int yEnd, VertexBatchBuilder tessellator) {
      if (index < this.serverScreen.servers.size()) {
         this.drawServer(index, xStart, yStart, yEnd, tessellator);
      }
   }

   private void drawServer(int index, int xStart, int yStart, int yEnd, VertexBatchBuilder tessellator) {
      ServerData server = (ServerData)this.serverScreen.servers.get(index);
      this.serverScreen.drawString(this.serverScreen.fontRenderer, server.getName(), xStart + 2, yStart + 1, 16777215);
      int offsetX = 207;
      int offsetY = 1;
      if (server.locked) {
         this.serverScreen.drawLockedStatus(xStart + offsetX, yStart + offsetY, this.mouseX, this.mouseY);
      } else if (server.state.equals("CLOSED")) {
         this.serverScreen.drawClosedStatus(xStart + offsetX, yStart + offsetY, this.mouseX, this.mouseY);
      } else if (server.name.equals(this.serverScreen.mc.session.title) && server.ping < 7) {
         this.drawPingStatus(index, xStart - 14, yStart, server);
         this.serverScreen.drawOwnerStatus(xStart + offsetX, yStart + offsetY, this.mouseX, this.mouseY, server.ping);
      } else if (server.state.equals("OPEN")) {
         this.serverScreen.drawOpenStatus(xStart + offsetX, yStart + offsetY, this.mouseX, this.mouseY);
         this.drawPingStatus(index, xStart - 14, yStart, server);
      }

      this.serverScreen.drawString(this.serverScreen.fontRenderer, server.getDescription(), xStart + 2, yStart + 12, 7105644);
      this.serverScreen.drawString(this.serverScreen.fontRenderer, server.name, xStart + 2, yStart + 12 + 11, 5000268);
   }

   private void drawPingStatus(int index, int xStart, int yStart, ServerData server) {
      if (server.address == null) {
         return;
      }

      // Start a ping when fewer than 5 are running and this server still needs one
      synchronized (WorldListScreen.pingLock) {
         // A server is pinged again after a failure, with at most 5 pings running at once under
         // the shared lock.
         if (WorldListScreen.pingCount < 5 && (!server.enabled || server.pingFailed)) {
            new PingThread(this, server).start();
         }
      }

      boolean isNewer = server.code > 61;
      boolean isOlder = server.code < 61;
      // Any protocol other than 61 counts as a mismatch.
      boolean mismatched = isNewer || isOlder;
      if (server.label != null) {
         // Right-aligned so the text ends at xStart + 215.
         this.serverScreen.drawString(this.serverScreen.fontRenderer, server.label, xStart + 215 - this.serverScreen.fontRenderer.measureWidth(server.label), yStart + 1, 8421504);
      }

      if (mismatched) {
         String versionText = EnumChatFormatting.DARK_RED + server.version;
         this.serverScreen.drawString(this.serverScreen.fontRenderer, versionText, xStart + 200 - this.serverScreen.fontRenderer.measureWidth(versionText), yStart + 1, 8421504);
      }

      // Reset to white so the icon texture is drawn without a tint.
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.serverScreen.mc.textureManager.bindTexture("/gui/icons.png");
      int pingCount = 0;
      int pingLevel = 0;
      String s = null;
      if (mismatched) {
         s = isNewer ? "Client out of date!" : "Server out of date!";
         // pingCount is 0 here, so the 10x8 icon comes from texture position (0, 216).
         this.serverScreen.drawTexturedModalRect(xStart + 205, yStart, pingCount * 10, 176 + 5 * 8, 10, 8);
      }

      // Show the version warning as a tooltip while the icon is hovered
      int margin = 4;
      // The hover box reaches 4 pixels past the icon on each side. When versions match, s is null,
      // so hovering sets the tooltip to null.
      if (this.mouseX >= xStart + 205 - margin && this.mouseY >= yStart - margin && this.mouseX <= xStart + 205 + 10 + margin && this.mouseY <= yStart + 8 + margin) {
         this.serverScreen.toolTip = s;
      }
   }
}
