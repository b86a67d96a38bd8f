/*
 * Callable whose result is the packet's runtime class canonical name, which Java returns as null
 * for anonymous or local classes.
 */
package unnamed;

import java.util.concurrent.Callable;

class PacketNameTask
  implements Callable
{
  final Packet packet;
  final Connection handler;
  
  PacketNameTask(Connection handler1, Packet packet1)
  {
    handler = handler1;
    packet = packet1;
  }
  

  public String describe()
  {
    return packet.getClass().getCanonicalName();
  }
  

  public Object call()
  {
    return describe();
  }
}
