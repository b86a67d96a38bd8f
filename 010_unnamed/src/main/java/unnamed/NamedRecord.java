/*
 * A packet holding three small integers and a name, written in a fixed order and passed to
 * handlers through visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NamedRecord extends Packet {
   public int typeId;
   public int subType;
   public String name;
   public int level;

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      // Masking keeps only the low byte, so 300 is read back as 44.
      stream.writeByte(this.typeId & 255);
      stream.writeByte(this.subType & 255);
      writeString(this.name, stream);
      stream.writeByte(this.level & 255);
   }

   @Override
   public final void readFrom(DataInputStream stream) throws IOException {
      this.typeId = stream.readByte() & 255;
      this.subType = stream.readByte() & 255;
      // The name is read with a cap of 32 characters.
      this.name = readString(stream, 32);
      this.level = stream.readByte() & 255;
   }

   @Override
   public final int getSize() {
      // The size counts the three one-byte fields plus one per name character.
      return 3 + this.name.length();
   }

   @Override
   public final void apply(AbstractBlockEvents handler) {
      handler.visit(this);
   }
}
