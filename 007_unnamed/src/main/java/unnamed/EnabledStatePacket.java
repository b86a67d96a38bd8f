/*
 * Represents a packet that carries one on/off flag. Its serialized form is a single byte, and only
 * the enabled field is read or written; the other fields are not serialized.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EnabledStatePacket extends Packet {
   public double x;
   public double y;
   public double z;
   public double w;
   public float yaw;
   public float pitch;
   public boolean enabled;
   public boolean visible;
   public boolean locked;

   public EnabledStatePacket() {
   }

   public EnabledStatePacket(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void accept(PacketHandler handler) {
      // Double dispatch: hands this packet to the handler's overload for this type.
      handler.visit(this);
   }

   @Override
   public void read(DataInputStream stream) throws IOException {
      // Any nonzero byte reads as true.
      this.enabled = stream.read() != 0;
   }

   @Override
   public void write(DataOutputStream stream) throws IOException {
      // Writes exactly one byte, 1 or 0.
      stream.write(this.enabled ? 1 : 0);
   }

   @Override
   public int getId() {
      // Fixed type id for this packet.
      return 1;
   }
}
