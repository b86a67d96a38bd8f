/*
 * Holds three ints as a packet whose readFrom and write use one shared field order, so a written
 * packet reads back unchanged, while apply passes it to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntTriplePacket extends Packet {
   /**
    * Declaration order doesn't matter; wire order is first, second, third.
    */
   public int secondInt;
   public int thirdInt;
   public int firstInt;

   @Override
   public final void readFrom(DataInputStream stream) throws IOException {
      this.firstInt = stream.readInt();
      this.secondInt = stream.readInt();
      this.thirdInt = stream.readInt();
   }

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      stream.writeInt(this.firstInt);
      stream.writeInt(this.secondInt);
      stream.writeInt(this.thirdInt);
   }

   @Override
   public final void apply(AbstractBlockEvents visitor) {
      visitor.visit(this);
   }

   @Override
   public final int getSize() {
      // Three ints of four bytes each: 3 × 4 = 12.
      return 12;
   }
}
