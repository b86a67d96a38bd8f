/*
 * Packet connection for the dedicated server that starts a ListenerThread on the given address and
 * port when constructed and ties that thread to its own lifecycle: stop also ends listening and
 * interrupts it, and flush wakes it before flushing.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import net.minecraft.server.MinecraftServer;

public class ServerListener extends PacketConnection {
   private final ListenerThread listenerThread;

   public ServerListener(MinecraftServer world, InetAddress ipv4, int port) throws IOException {
      super(world);
      this.listenerThread = new ListenerThread(this, ipv4, port);
      this.listenerThread.start();
   }

   @Override
   public void stop() {
      super.stop();
      this.listenerThread.stopListening();
      this.listenerThread.interrupt();
   }

   @Override
   public void flush() {
      this.listenerThread.wake();
      super.flush();
   }

   public DedicatedServer getDedicatedServer() {
      // The cast requires the server given to the constructor to be a DedicatedServer, and
      // getServer returns the same cast result.
      return (DedicatedServer)super.getServer();
   }

   public void acceptAddress(InetAddress address) {
      this.listenerThread.blockAddress(address);
   }

   @Override
   public MinecraftServer getServer() {
      return getDedicatedServer();
   }
}
