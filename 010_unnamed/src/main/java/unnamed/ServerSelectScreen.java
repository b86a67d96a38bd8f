/*
 * Shows a saved list of game servers and lets the user join, add, edit, delete or directly connect
 * to one, keeping the list in a tag file under the game directory that NbtIo reads and writes.
 * initGui (and loadServerList) fill serverList from that file and build the buttons.
 * actionPerformed opens a child screen and sets one pending flag; the child answers through
 * confirmClicked, which reads the flag to decide whether to remove, append, update or connect, and
 * then calls saveServerList. Joining sets the client's current server and opens an ErrorScreen
 * built from the host and port parsed out of the address, while the ping methods fill a
 * ServerData's description and label from a TCP status reply. When the static disabled flag is
 * set, every method does nothing or returns a fixed value.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public final class ServerSelectScreen extends GuiScreenBase {
   /**
    * Set while the delete confirmation screen is open, so confirmClicked knows its answer is about
    * deleting an entry.
    */
   private boolean deletePending;
   /**
    * Index into serverList of the chosen entry; -1 means nothing is chosen, which leaves join,
    * edit and delete disabled.
    */
   private int selectedIndex;
   /**
    * Set while the direct-connect screen is open; confirmClicked then connects to selectedServer
    * instead of storing it.
    */
   private boolean directConnectPending;
   private ButtonWidget joinButton;
   /**
    * Text of the tooltip for the current frame; drawScreen clears it, and the list widget can set
    * it through setHoverText while it draws.
    */
   private String hoverText;
   /**
    * Screen shown again when the back button (id 0) is pressed, and handed on to a fresh copy when
    * the screen is rebuilt (id 8).
    */
   private GuiScreenBase parentScreen;
   /**
    * Set while the edit screen is open; confirmClicked then copies name and ip from selectedServer
    * back into the chosen entry.
    */
   private boolean editPending;
   /**
    * Working entry handed to the add, edit or direct-connect screen; for edits it is a copy, so
    * cancelling leaves the listed entry unchanged.
    */
   private ServerData selectedServer;
   private ButtonWidget deleteButton;
   private ButtonWidget editButton;
   /**
    * Shared lock object, created once in the static block and handed out by getSyncLock.
    */
   private static Object syncLock;
   private ServerListSlots serverListWidget;
   /**
    * Shared static count, changed only through incrementCounter and decrementCounter, which return
    * the value held before the change.
    */
   private static int counter;
   /**
    * Set while the add screen is open; confirmClicked then appends selectedServer to the list.
    */
   private boolean addPending;
   public static int controlFlowKey;
   /**
    * Entries of type ServerData, in the order they are shown and saved.
    */
   private List serverList = new ArrayList();
   public static boolean disabled;
   private static String[] stringTable;

   static {
      // The string table must be filled before any method indexes it, so it is built here, when
      // the class is first loaded.
      if(!disabled) {
         initStrings();
         counter = 0;
         syncLock = new Object();
      }
   }

   /**
    * Starts with no entry chosen and no child screen pending; the list is not read until initGui
    * runs.
    */
   public ServerSelectScreen(GuiScreenBase parentScreen) {
      super();
      this.selectedIndex = -1;
      this.deletePending = false;
      this.addPending = false;
      this.editPending = false;
      this.directConnectPending = false;
      this.hoverText = null;
      this.selectedServer = null;
      this.parentScreen = parentScreen;
   }

   /**
    * Parses a port number after trimming spaces; for example " 25570 " gives 25570. Text that is
    * not an integer (or null text, which throws inside the try) gives 25565, whatever defaultPort
    * holds.
    */
   private static int parsePort(String text, int defaultPort) {
      if(disabled) {
         return 811389834;
      } else {
         try {
            return Integer.parseInt(text.trim());
         } catch (Exception e) {
            return 25565;
         }
      }
   }

   /**
    * Connects to a server: splits its address into host and optional port, then opens an
    * ErrorScreen with the host and the port, 25565 when none is given.
    */
   private void schedulePing(ServerData server) {
      if(!disabled) {
         // Separate the host and the optional port of the server address
         String address = server.ip;
         String[] parts = address.split(stringTable[39]);
         // An address that starts with the opening marker keeps its host between the first
         // character and the closing marker, so a separator inside that host does not split it.
         if(address.startsWith(stringTable[40])) {
            int end = address.indexOf(stringTable[41]);
            if(end > 0) {
               String host = address.substring(1, end);
               String rest = address.substring(end + 1).trim();
               // Only text after the closing marker that begins with the port separator counts as
               // a port; anything else is dropped and the host is used alone.
               if(rest.startsWith(stringTable[42]) && rest.length() > 0) {
                  parts = new String[]{host, rest.substring(1)};
               } else {
                  parts = new String[]{host};
               }
            }
         }

         // More than two pieces means the address cannot be read as host plus port, so the whole
         // address becomes the host and the default port 25565 is used.
         if(parts.length > 2) {
            parts = new String[]{address};
         }

         this.mc.displayGuiScreen(new ErrorScreen(this.mc, parts[0], parts.length <= 1 ? 25565 : parsePort(parts[1], 25565)));
      }
   }

   /**
    * Reloads the saved list and rebuilds every button each time the screen is shown or resized.
    */
   public final void initGui() {
      if(!disabled) {
         try {
            // If reading the file fails, the exception is printed and serverList keeps its old
            // entries, because clear() only runs after a successful read.
            ListTag list = NbtIo.read(new File(this.mc.gameDir, stringTable[0])).getOrCreateList(stringTable[1]);
            this.serverList.clear();

            for(int i = 0; i < list.size(); ++i) {
               CompoundTag2 tag = (CompoundTag2)list.get(i);
               this.serverList.add(withChoice(tag, new ServerData(tag.getString(stringTable[2]), tag.getString(stringTable[3]))));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Key repeat is turned on here and turned back off in onGuiClosed.
         Keyboard.enableRepeatEvents(true);
         this.buttonList.clear();
         this.serverListWidget = new ServerListSlots(this);
         MessageCatalog catalog = MessageCatalog.getInstance();
         // Buttons are laid out around the centre: with width 320, edit sits at x 6 and delete at
         // x 86 on the row 28 pixels from the bottom, and join at x 6 on the row 52 pixels up. The
         // order of the adds matters, since keyTyped fetches the join button as buttonList index
         // 2.
         this.buttonList.add(this.editButton = new ButtonWidget(7, this.width / 2 - 154, this.height - 28, 70, 20, catalog.translate(stringTable[4])));
         this.buttonList.add(this.deleteButton = new ButtonWidget(2, this.width / 2 - 74, this.height - 28, 70, 20, catalog.translate(stringTable[5])));
         this.buttonList.add(this.joinButton = new ButtonWidget(1, this.width / 2 - 154, this.height - 52, 100, 20, catalog.translate(stringTable[6])));
         this.buttonList.add(new ButtonWidget(4, this.width / 2 - 50, this.height - 52, 100, 20, catalog.translate(stringTable[7])));
         this.buttonList.add(new ButtonWidget(3, this.width / 2 + 4 + 50, this.height - 52, 100, 20, catalog.translate(stringTable[8])));
         this.buttonList.add(new ButtonWidget(8, this.width / 2 + 4, this.height - 28, 70, 20, catalog.translate(stringTable[9])));
         this.buttonList.add(new ButtonWidget(0, this.width / 2 + 4 + 76, this.height - 28, 75, 20, catalog.translate(stringTable[10])));
         // Join, edit and delete act on serverList.get(selectedIndex), so they are enabled only
         // when the index lies within the list widget's slot count.
         boolean selected = this.selectedIndex >= 0 && this.selectedIndex < this.serverListWidget.getSlotCount();
         this.joinButton.enabled = selected;
         this.editButton.enabled = selected;
         this.deleteButton.enabled = selected;
      }
   }

   /**
    * Static setter that other classes can use to change the chosen row; it returns the index it
    * stored.
    */
   static int setSelectedIndex(ServerSelectScreen screen, int selectedIndex) {
      if(disabled) {
         return 348283329;
      } else {
         screen.selectedIndex = selectedIndex;
         return selectedIndex;
      }
   }

   static Object getSyncLock() {
      return !disabled?syncLock:null;
   }

   /**
    * Joins the entry at index: the client keeps that ServerData as its current server, then
    * schedulePing connects to its address.
    */
   private void pingServerAt(int index) {
      if(!disabled) {
         // The client keeps the listed server it connects to (a server's textures prompt records its answer on it)
         this.mc.setServerData((ServerData)this.serverList.get(index));
         this.schedulePing((ServerData)this.serverList.get(index));
      }
   }

   /**
    * Pings one server over TCP and, on success, writes its message into description and its player
    * counts into label. Any failure in connecting or reading is rethrown unchanged after the
    * streams and socket are closed, and the entry is then left as it was.
    */
   private void pingServerAtIndex(ServerData server) {
      if(!disabled) {
         // Separate the host and the optional port of the server address
         String address = server.ip;
         String[] parts = address.split(stringTable[43]);
         if(address.startsWith(stringTable[44])) {
            int end = address.indexOf(stringTable[45]);
            if(end > 0) {
               String host = address.substring(1, end);
               String rest = address.substring(end + 1).trim();
               if(rest.startsWith(stringTable[46]) && rest.length() > 0) {
                  parts = new String[]{host, rest.substring(1)};
               } else {
                  parts = new String[]{host};
               }
            }
         }

         if(parts.length > 2) {
            parts = new String[]{address};
         }

         String host = parts[0];
         int port = parts.length <= 1 ? 25565 : parsePort(parts[1], 25565);
         Socket socket = null;
         DataInputStream input = null;
         DataOutputStream output = null;

         try {
            socket = new Socket();
            // Reads block for at most 3000 ms, and the connect below uses the same limit, so an
            // unresponsive server cannot stall the caller for longer than that at each step.
            socket.setSoTimeout(3000);
            socket.setTcpNoDelay(true);
            socket.setTrafficClass(18);
            socket.connect(new InetSocketAddress(host, port), 3000);
            input = new DataInputStream(socket.getInputStream());
            output = new DataOutputStream(socket.getOutputStream());
            // Legacy status request: send 0xFE, expect a 0xFF reply
            output.write(254);
            if(input.read() != 255) {
               throw new IOException(stringTable[47]);
            }

            // The reply body is read through Packet.readString with a limit of 256.
            char[] chars = Packet.readString(input, 256).toCharArray();

            for(int i = 0; i < chars.length; ++i) {
               if(chars[i] != '\u00a7' && FileNameSanitizer.configValue.indexOf(chars[i]) < 0) {
                  chars[i] = '?';
               }
            }

            String[] fields = new String(chars).split(stringTable[48]);
            String motd = fields[0];
            int online = -1;
            int max = -1;

            // A reply with fewer than three fields, or with counts that are not numbers, throws
            // here and leaves both counts at -1.
            try {
               online = Integer.parseInt(fields[1]);
               max = Integer.parseInt(fields[2]);
            } catch (Exception e) {
            }

            server.description = stringTable[49] + motd;
            // Counts go into the label only when online is at least 0 and max is above 0; for
            // example 3 and 20 give the two table strings joined around "3" and "20", while a max
            // of 0 gives the fallback label.
            if(online >= 0 && max > 0) {
               server.label = stringTable[50] + online + stringTable[51] + max;
            } else {
               server.label = stringTable[52];
            }
         } catch (Throwable e) {
            try {
               if(input != null) {
                  input.close();
               }
            } catch (Throwable closeError) {
            }

            try {
               if(output != null) {
                  output.close();
               }
            } catch (Throwable closeError) {
            }

            try {
               if(socket != null) {
                  socket.close();
               }
            } catch (Throwable closeError) {
            }

            throw sneakyThrow(e);
         }

         // On success all three were opened, so they are closed without null checks, and close
         // errors are ignored.
         try {
            input.close();
         } catch (Throwable e) {
         }

         try {
            output.close();
         } catch (Throwable e) {
         }

         try {
            socket.close();
         } catch (Throwable e) {
         }
      }
   }

   /**
    * Does the same ping as pingServerAtIndex, but as a static method that takes the screen as an
    * argument; it reads nothing from the screen and changes only the given server.
    */
   static void pingServer(ServerSelectScreen screen, ServerData server) {
      if(!disabled) {
         // Separate the host and the optional port of the server address
         String address = server.ip;
         String[] parts = address.split(stringTable[53]);
         if(address.startsWith(stringTable[54])) {
            int end = address.indexOf(stringTable[55]);
            if(end > 0) {
               String host = address.substring(1, end);
               String rest = address.substring(end + 1).trim();
               if(rest.startsWith(stringTable[56]) && rest.length() > 0) {
                  parts = new String[]{host, rest.substring(1)};
               } else {
                  parts = new String[]{host};
               }
            }
         }

         if(parts.length > 2) {
            parts = new String[]{address};
         }

         String host = parts[0];
         int port = parts.length <= 1 ? 25565 : parsePort(parts[1], 25565);
         Socket socket = null;
         DataInputStream input = null;
         DataOutputStream output = null;

         try {
            socket = new Socket();
            socket.setSoTimeout(3000);
            socket.setTcpNoDelay(true);
            socket.setTrafficClass(18);
            socket.connect(new InetSocketAddress(host, port), 3000);
            input = new DataInputStream(socket.getInputStream());
            output = new DataOutputStream(socket.getOutputStream());
            // Legacy status request: send 0xFE, expect a 0xFF reply
            output.write(254);
            if(input.read() != 255) {
               throw new IOException(stringTable[57]);
            }

            char[] chars = Packet.readString(input, 256).toCharArray();

            for(int i = 0; i < chars.length; ++i) {
               if(chars[i] != '\u00a7' && FileNameSanitizer.configValue.indexOf(chars[i]) < 0) {
                  chars[i] = '?';
               }
            }

            String[] fields = new String(chars).split(stringTable[58]);
            String motd = fields[0];
            int online = -1;
            int max = -1;

            try {
               online = Integer.parseInt(fields[1]);
               max = Integer.parseInt(fields[2]);
            } catch (Exception e) {
            }

            server.description = stringTable[59] + motd;
            if(online >= 0 && max > 0) {
               server.label = stringTable[60] + online + stringTable[61] + max;
            } else {
               server.label = stringTable[62];
            }
         } catch (Throwable e) {
            try {
               if(input != null) {
                  input.close();
               }
            } catch (Throwable closeError) {
            }

            try {
               if(output != null) {
                  output.close();
               }
            } catch (Throwable closeError) {
            }

            try {
               if(socket != null) {
                  socket.close();
               }
            } catch (Throwable closeError) {
            }

            throw sneakyThrow(e);
         }

         try {
            input.close();
         } catch (Throwable e) {
         }

         try {
            output.close();
         } catch (Throwable e) {
         }

         try {
            socket.close();
         } catch (Throwable e) {
         }
      }
   }

   /**
    * Does no work on screen ticks.
    */
   public final void updateScreen() {
      if(!disabled) {
         return;
      }
   }

   // A server's answer to its textures prompt (InputHandler) is kept with its entry under the key that
   // ServerData.toCompound gives it, and only once given, as that writes it
   private static final String TEXTURES_KEY = "acceptTextures";

   /**
    * Applies a stored textures answer to a freshly read entry; when the tag lacks the key, the
    * entry keeps whatever the ServerData constructor gave it.
    */
   private static ServerData withChoice(CompoundTag2 tag, ServerData server) {
      if(tag.contains(TEXTURES_KEY)) {
         server.setAcceptTextures(tag.getBoolean(TEXTURES_KEY));
      }
      return server;
   }

   /**
    * Reads the saved list in the same way initGui does, without touching the buttons; on a read
    * error the old list is kept and the exception is printed.
    */
   void loadServerList() {
      if(!disabled) {
         try {
            ListTag list = NbtIo.read(new File(this.mc.gameDir, stringTable[11])).getOrCreateList(stringTable[12]);
            this.serverList.clear();

            for(int i = 0; i < list.size(); ++i) {
               CompoundTag2 tag = (CompoundTag2)list.get(i);
               this.serverList.add(withChoice(tag, new ServerData(tag.getString(stringTable[13]), tag.getString(stringTable[14]))));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Writes every entry's name, ip and, once given, its textures answer to the list file, so a
    * later load restores the same order and choices.
    */
   void saveServerList() {
      if(!disabled) {
         try {
            ListTag list = new ListTag();

            for(int i = 0; i < this.serverList.size(); ++i) {
               ServerData server = (ServerData)this.serverList.get(i);
               CompoundTag2 tag = new CompoundTag2();
               tag.putString(stringTable[15], server.name);
               tag.putString(stringTable[16], server.ip);
               // An entry whose textures prompt has not been answered gets no key, which makes
               // withChoice leave its default in place on the next load.
               if(!server.isTexturesPending()) {
                  tag.putBoolean(TEXTURES_KEY, server.isAcceptTextures());
               }
               list.add(tag);
            }

            CompoundTag2 root = new CompoundTag2();
            root.putTag(stringTable[17], list);
            File file = new File(this.mc.gameDir, stringTable[18]);
            // Write to a temporary file first, then replace the old one
            File tempFile = new File(file.getAbsolutePath() + stringTable[19]);
            // A temporary file left over from an earlier run is removed so the write starts from
            // an empty file.
            if(tempFile.exists()) {
               tempFile.delete();
            }

            DataOutputStream output = new DataOutputStream(new FileOutputStream(tempFile));

            try {
               NbtIo.write(root, (DataOutput)output);
            } finally {
               // The stream is closed even when writing fails, so the temporary file is not left
               // open.
               output.close();
            }

            // The old file is removed before the rename; if it still exists afterwards, the save
            // is abandoned with an IOException, and the exception is printed by the catch below.
            if(file.exists()) {
               file.delete();
            }

            if(file.exists()) {
               throw new IOException(stringTable[20] + file);
            }

            tempFile.renameTo(file);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Adds the same seven buttons as initGui, with the same ids and positions, but to the existing
    * buttonList without clearing it. It needs serverListWidget to be set already, because it reads
    * the slot count to enable join, edit and delete.
    */
   private void addButtons() {
      if(!disabled) {
         MessageCatalog catalog = MessageCatalog.getInstance();
         this.buttonList.add(this.editButton = new ButtonWidget(7, this.width / 2 - 154, this.height - 28, 70, 20, catalog.translate(stringTable[21])));
         this.buttonList.add(this.deleteButton = new ButtonWidget(2, this.width / 2 - 74, this.height - 28, 70, 20, catalog.translate(stringTable[22])));
         this.buttonList.add(this.joinButton = new ButtonWidget(1, this.width / 2 - 154, this.height - 52, 100, 20, catalog.translate(stringTable[23])));
         this.buttonList.add(new ButtonWidget(4, this.width / 2 - 50, this.height - 52, 100, 20, catalog.translate(stringTable[24])));
         this.buttonList.add(new ButtonWidget(3, this.width / 2 + 4 + 50, this.height - 52, 100, 20, catalog.translate(stringTable[25])));
         this.buttonList.add(new ButtonWidget(8, this.width / 2 + 4, this.height - 28, 70, 20, catalog.translate(stringTable[26])));
         this.buttonList.add(new ButtonWidget(0, this.width / 2 + 4 + 76, this.height - 28, 75, 20, catalog.translate(stringTable[27])));
         boolean selected = this.selectedIndex >= 0 && this.selectedIndex < this.serverListWidget.getSlotCount();
         this.joinButton.enabled = selected;
         this.editButton.enabled = selected;
         this.deleteButton.enabled = selected;
      }
   }

   /**
    * Fills stringTable, whose entries give the file name, tag keys, translation keys and text
    * pieces used by the rest of the class.
    */
   private static void initStrings() {
      if(!disabled) {
         stringTable = new String[]{
            StringCipher.decrypt("", -1056604539),
            StringCipher.decrypt("", 1550654261),
            StringCipher.decrypt("", 752313843),
            StringCipher.decrypt("", 1997409106),
            StringCipher.decrypt("", 1222082182),
            StringCipher.decrypt("", 681953413),
            StringCipher.decrypt("", -825116034),
            StringCipher.decrypt("", -1295530472),
            StringCipher.decrypt("", 297207591),
            StringCipher.decrypt("", 2098555775),
            StringCipher.decrypt("", 738202042),
            StringCipher.decrypt("", -1875034011),
            StringCipher.decrypt("", -619966373),
            StringCipher.decrypt("", -1762508744),
            StringCipher.decrypt("", -1193836938),
            StringCipher.decrypt("", 599758743),
            StringCipher.decrypt("", -657645528),
            StringCipher.decrypt("", 2076236520),
            StringCipher.decrypt("", -431879132),
            StringCipher.decrypt("", 856799604),
            StringCipher.decrypt("", -676088986),
            StringCipher.decrypt("", 684564692),
            StringCipher.decrypt("", -446238865),
            StringCipher.decrypt("", 700284970),
            StringCipher.decrypt("", 1766938663),
            StringCipher.decrypt("", -64589806),
            StringCipher.decrypt("", -1785877920),
            StringCipher.decrypt("", 609493013),
            StringCipher.decrypt("", 1324989291),
            StringCipher.decrypt("", 1768598304),
            StringCipher.decrypt("", 87996699),
            StringCipher.decrypt("", -2135180425),
            StringCipher.decrypt("", 1110301993),
            StringCipher.decrypt("", -1929458854),
            StringCipher.decrypt("", -574142181),
            StringCipher.decrypt("", -1843914485),
            StringCipher.decrypt("", -1422282073),
            StringCipher.decrypt("", 567463513),
            StringCipher.decrypt("", 155696206),
            StringCipher.decrypt("", -805870266),
            StringCipher.decrypt("", -656674583),
            StringCipher.decrypt("", 959561896),
            StringCipher.decrypt("", -225513676),
            StringCipher.decrypt("", -2018175002),
            StringCipher.decrypt("", 1691511265),
            StringCipher.decrypt("", -2122740961),
            StringCipher.decrypt("", -2048467052),
            StringCipher.decrypt("", 202463317),
            StringCipher.decrypt("", 786526084),
            StringCipher.decrypt("", 1371196104),
            StringCipher.decrypt("", 1439315243),
            StringCipher.decrypt("", -1638010956),
            StringCipher.decrypt("", -808275457),
            StringCipher.decrypt("", 1390524431),
            StringCipher.decrypt("", 2053097982),
            StringCipher.decrypt("", -1423538399),
            StringCipher.decrypt("", 1821190401),
            StringCipher.decrypt("", 172649412),
            StringCipher.decrypt("", -4822469),
            StringCipher.decrypt("", 1148175990),
            StringCipher.decrypt("", -1029858136),
            StringCipher.decrypt("", -1788353785),
            StringCipher.decrypt("", 410159534)};
      }
   }

   @Override
   public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
      // Draws in layers: background, server list, title, then buttons through super, and the
      // tooltip last so it sits on top of everything.
      if(!disabled) {
         // Cleared each frame so a tooltip only shows while the list widget keeps setting it
         // during its own draw call.
         this.hoverText = null;
         MessageCatalog catalog = MessageCatalog.getInstance();
         this.drawDefaultBackground();
         this.serverListWidget.drawScreen(mouseX, mouseY);
         // Title centred horizontally, 20 pixels from the top, in white (16777215 is 0xFFFFFF).
         this.drawCenteredString(this.fontRenderer, catalog.translate(stringTable[38]), this.width / 2, 20, 16777215);
         super.drawScreen(mouseX, mouseY, partialTicks);
         if(this.hoverText != null) {
            String text = this.hoverText;
            // The tooltip is placed 12 pixels right of and 12 pixels above the mouse: at (100, 50)
            // the text starts at (112, 38) and the box runs from (109, 35) to 3 pixels past the
            // text's end and down to y 49. Both gradient colours are 0xC0000000, so the box is a
            // flat, partly transparent black.
            int x = mouseX + 12;
            int y = mouseY - 12;
            int textWidth = this.fontRenderer.measureWidth(text);
            this.drawGradientRect(x - 3, y - 3, x + textWidth + 3, y + 8 + 3, -1073741824, -1073741824);
            this.fontRenderer.drawStringWithShadow(text, x, y, -1);
         }
      }
   }

   /**
    * Draws a tooltip box for the given text at the mouse, with the same offsets and colours as
    * drawScreen; null text draws nothing.
    */
   public void drawTooltip(String text, int mouseX, int mouseY) {
      if(!disabled) {
         if(text == null) {
            return;
         }

         int x = mouseX + 12;
         int y = mouseY - 12;
         int textWidth = this.fontRenderer.measureWidth(text);
         this.drawGradientRect(x - 3, y - 3, x + textWidth + 3, y + 8 + 3, -1073741824, -1073741824);
         this.fontRenderer.drawStringWithShadow(text, x, y, -1);
      }
   }

   @Override
   protected final void keyTyped(char typedChar, int keyCode) {
      if(!disabled) {
         // Enter presses the join button; other keys are ignored, and actionPerformed itself
         // ignores the press when no entry is chosen and join is disabled.
         if(typedChar == '\r') {
            this.actionPerformed((ButtonWidget)this.buttonList.get(2));
         }
      }
   }

   @Override
   protected final void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      if(!disabled) {
         super.mouseClicked(mouseX, mouseY, mouseButton);
      }
   }

   @Override
   protected final void actionPerformed(ButtonWidget button) {
      if(!disabled) {
         // Disabled buttons are ignored, so the branches that index serverList with selectedIndex
         // only run when join, edit or delete were enabled with a valid choice.
         if(!button.enabled) {
            return;
         }

         if(button.buttonId == 2) {
            // The chosen index is passed to the confirmation screen as its id and comes back in
            // confirmClicked, which removes that position.
            String name = ((ServerData)this.serverList.get(this.selectedIndex)).name;
            if(name != null) {
               this.deletePending = true;
               MessageCatalog catalog = MessageCatalog.getInstance();
               String title = catalog.translate(stringTable[28]);
               String message = stringTable[29] + name + stringTable[30] + catalog.translate(stringTable[31]);
               String confirmText = catalog.translate(stringTable[32]);
               String cancelText = catalog.translate(stringTable[33]);
               TitledButtonScreen confirmScreen = new TitledButtonScreen(this, title, message, confirmText, cancelText, this.selectedIndex);
               this.mc.displayGuiScreen(confirmScreen);
            }
         } else if(button.buttonId == 1) {
            this.pingServerAt(this.selectedIndex);
         } else if(button.buttonId == 4) {
            this.directConnectPending = true;
            // Each of these opens a child screen with a new working entry; the pending flag tells
            // confirmClicked which action the answer completes.
            this.mc.displayGuiScreen(new ServerListScreen(this, this.selectedServer = new ServerData(Translator.lookup(stringTable[34]), stringTable[35])));
         } else if(button.buttonId == 3) {
            this.addPending = true;
            this.mc.displayGuiScreen(new ServerEditScreen(this, this.selectedServer = new ServerData(Translator.lookup(stringTable[36]), stringTable[37])));
         } else if(button.buttonId == 7) {
            this.editPending = true;
            ServerData server = (ServerData)this.serverList.get(this.selectedIndex);
            // The edit screen gets a copy of the chosen entry, so nothing in the list changes
            // unless the edit is confirmed.
            this.mc.displayGuiScreen(new ServerEditScreen(this, this.selectedServer = new ServerData(server.name, server.ip)));
         } else if(button.buttonId == 0) {
            this.mc.displayGuiScreen(this.parentScreen);
         } else if(button.buttonId == 8) {
            // Replaces this screen with a fresh one, whose initGui reloads the file and whose
            // selection starts at none.
            this.mc.displayGuiScreen(new ServerSelectScreen(this.parentScreen));
         } else {
            // Any other button id is handed to the list widget.
            this.serverListWidget.onKeyEvent(button);
         }
      }
   }

   @Override
   public final void confirmClicked(boolean result, int id) {
      if(!disabled) {
         if(this.deletePending) {
            this.deletePending = false;
            if(result) {
               // Removes the position sent to the confirmation screen as its id, then saves the
               // shortened list straight away.
               this.serverList.remove(id);
               this.saveServerList();
            }

            this.mc.displayGuiScreen(this);
         } else if(this.directConnectPending) {
            this.directConnectPending = false;
            if(result) {
               // A confirmed direct connect is not saved to the list; it becomes the client's
               // current server and is connected to at once.
               this.mc.setServerData(this.selectedServer);
               this.schedulePing(this.selectedServer);
            } else {
               this.mc.displayGuiScreen(this);
            }
         } else if(this.addPending) {
            this.addPending = false;
            if(result) {
               this.serverList.add(this.selectedServer);
               this.saveServerList();
            }

            this.mc.displayGuiScreen(this);
         } else if(this.editPending) {
            this.editPending = false;
            if(result) {
               ServerData server = (ServerData)this.serverList.get(this.selectedIndex);
               // Only name and ip are copied back, so the listed entry keeps its own textures
               // answer.
               server.name = this.selectedServer.name;
               server.ip = this.selectedServer.ip;
               this.saveServerList();
            }

            this.mc.displayGuiScreen(this);
         }
      }
   }

   /**
    * Static getters that let other classes read this screen's buttons, list and chosen index.
    */
   static ButtonWidget getJoinButton(ServerSelectScreen screen) {
      return !disabled?screen.joinButton:null;
   }

   static ButtonWidget getEditButton(ServerSelectScreen screen) {
      return !disabled?screen.editButton:null;
   }

   static ButtonWidget getDeleteButton(ServerSelectScreen screen) {
      return !disabled?screen.deleteButton:null;
   }

   static int getCounter() {
      return !disabled?counter:-506471816;
   }

   /**
    * Returns the count before it is raised by one; decrementCounter likewise returns the value
    * before lowering it.
    */
   static int incrementCounter() {
      return !disabled?counter++:-163495113;
   }

   static int decrementCounter() {
      return !disabled?counter--:-793739302;
   }

   static List getServers(ServerSelectScreen screen) {
      return !disabled?screen.serverList:null;
   }

   static int getSelectedIndex(ServerSelectScreen screen) {
      return !disabled?screen.selectedIndex:-121082004;
   }

   /**
    * Lets the list widget set this frame's tooltip text; it returns the text it stored.
    */
   static String setHoverText(ServerSelectScreen screen, String hoverText) {
      if(disabled) {
         return null;
      } else {
         screen.hoverText = hoverText;
         return hoverText;
      }
   }

   @Override
   public final void onGuiClosed() {
      if(!disabled) {
         // Turns off the key repeat that initGui turned on.
         Keyboard.enableRepeatEvents(false);
      }
   }

   /**
    * Joins the entry at index by calling pingServerAt on the given screen.
    */
   static void getServerList(ServerSelectScreen screen, int index) {
      if(!disabled) {
         screen.pingServerAt(index);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable leaves unchanged; callers write "throw
      // sneakyThrow(e)" so the compiler sees the statement ends there.
      throw (T)thrown;
   }
}
