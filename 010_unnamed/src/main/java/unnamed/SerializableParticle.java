/*
 * Serializes a packet as the parent's fields followed by five single bytes, and reads it back in
 * the same order. IOExceptions from either stream are rethrown unchecked, so neither method
 * declares them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SerializableParticle extends SerializedIntPacket {
   @Override
   public final void write(DataOutputStream out) {
      try {
         super.write(out);
         out.writeByte(this.firstByte);
         out.writeByte(this.secondByte);
         out.writeByte(this.thirdByte);
         out.writeByte(this.fourthByte);
         out.writeByte(this.fifthByte);
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void readFrom(DataInputStream in) {
      try {
         // Must mirror the order in write, parent fields first, or every byte after them shifts.
         super.readFrom(in);
         this.firstByte = in.readByte();
         this.secondByte = in.readByte();
         this.thirdByte = in.readByte();
         this.fourthByte = in.readByte();
         this.fifthByte = in.readByte();
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final int getSize() {
      return 9;
   }

   public SerializableParticle() {
      this.enabled = true;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased, so the checked exception passes through unchanged; the return
      // type lets callers write throw.
      throw (T) thrown;
   }
}
