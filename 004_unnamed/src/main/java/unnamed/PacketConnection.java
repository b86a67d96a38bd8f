/*
 * Keeps a synchronized list of connection handlers and, on each flush, updates every handler in
 * order, removes closed ones and ticks each handler's listener. A handler whose update fails is
 * disconnected, unless its listener is a LocalHandler, in which case the exception escapes and
 * ends the flush. The running flag is set on construction and cleared by stop().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

public abstract class PacketConnection
{
  private final net.minecraft.server.MinecraftServer world;
  private final List handlers = Collections.synchronizedList(new ArrayList());
  public volatile boolean running = false;
  
  public PacketConnection(net.minecraft.server.MinecraftServer world2) {
    world = world2;
    running = true;
  }
  
  public void addHandler(ConnectionHandler handler) {
    handlers.add(handler);
  }
  
  public void stop() {
    running = false;
  }
  
  public void flush() {
    for (int args = 0; args < handlers.size(); args++) {
      ConnectionHandler handler = (ConnectionHandler)handlers.get(args);
      try {
        handler.update();
      } catch (Exception exception) {
        // a failing local connection is fatal; remote ones are only disconnected
        if ((handler.listener instanceof LocalHandler))
        {
          WrappedException s1 = new WrappedException("Ticking memory connection", exception);
          // Wrapping twice and rethrowing stops the loop here, so later handlers are not updated
          // in this flush.
          throw new WrappedRenderException(s1);
        }
        
        world.getLogger().log(Level.WARNING, "Failed to handle packet for " + handler.address.getHost() + "/" + handler.address.getPort() + ": " + exception, exception);
        handler.disconnect("Internal server error");
      }
      
      if (handler.closed) {
        // Decrementing the index keeps the next handler from being skipped: removing index 2 of 5
        // shifts the former index 3 down to 2. The removed handler's listener is still ticked
        // below.
        handlers.remove(args--);
      }
      handler.listener.onTick();
    }
  }
  
  public net.minecraft.server.MinecraftServer getServer() {
    return world;
  }
}
