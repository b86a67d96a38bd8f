/*
 * Serializes five int fields in one fixed binary order, with read and write mirroring each other:
 * value1, then value5 as a single byte, then value2 to value4 as ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet2 extends Packet {
   public int value1;
   public int value2;
   public int value3;
   public int value4;
   public int value5;

   @Override
   public void read(DataInputStream stream) throws IOException {
      this.value1 = stream.readInt();
      // readByte sign-extends, so value5 round-trips only within -128..127; writing 200 reads back
      // -56.
      this.value5 = stream.readByte();
      this.value2 = stream.readInt();
      this.value3 = stream.readInt();
      this.value4 = stream.readInt();
   }

   @Override
   public void write(DataOutputStream stream) throws IOException {
      stream.writeInt(this.value1);
      stream.writeByte(this.value5);
      stream.writeInt(this.value2);
      stream.writeInt(this.value3);
      stream.writeInt(this.value4);
   }

   @Override
   public void accept(ElementVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public int getId() {
      // Constant id 17 for this packet type.
      return 17;
   }
}
