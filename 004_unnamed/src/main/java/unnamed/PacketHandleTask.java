/*
 * Callable whose result is the wrapped packet's id as a string; the stored connection is kept but
 * not read here.
 */
package unnamed;

import java.util.concurrent.Callable;

class PacketHandleTask
  implements Callable
{
  final Packet packet;
  final Connection handler;
  
  PacketHandleTask(Connection handler1, Packet packet1)
  {
    handler = handler1;
    packet = packet1;
  }
  

  public String describe()
  {
    return String.valueOf(packet.getId());
  }
  

  public Object call()
  {
    return describe();
  }
}
