/*
 * Serializes a fixed 17-byte packet of four ints and one unsigned byte; readFrom and write use the
 * same field order, and apply hands the packet to a visitor.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class PacketPosition extends Packet {

   public int       entityId;
   public int       time;
   public int       posX;
   public int       posY;
   public int       flags;

    @Override
   public final void readFrom(DataInputStream data) throws IOException {

      try {
         this.entityId = data.readInt();
         this.time = data.readInt();
         // Masking with 255 keeps flags in 0 to 255 rather than a sign-extended negative.
         this.flags = data.readByte() & 255;
         this.posX = data.readInt();
         this.posY = data.readInt();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    @Override
   public final void apply(AbstractBlockEvents visitor) {

      visitor.visit(this);

   }

    @Override
   public final void write(DataOutputStream data) throws IOException {

      try {
         data.writeInt(this.entityId);
         data.writeInt(this.time);
         data.writeByte(this.flags & 255);
         data.writeInt(this.posX);
         data.writeInt(this.posY);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    @Override
   public final int getSize() {

      // Four 4-byte ints plus one byte: 4*4+1 = 17.
      return 17;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

      // The cast is unchecked and erased, so the exception propagates unchanged, checked or not.
      throw (T) thrown;
   }
}
