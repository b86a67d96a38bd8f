/*
 * Carries six integer fields as a fixed 14-byte packet, read and written in one order: id, flags,
 * count, kind, level, then size, which keeps only its low 12 bits.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Record extends Packet4 {

   public int id;
   public int flags;
   public int count;
   public int size;
   public int kind;
   public int level;

   public Record() {
   }

   /**
    * Arguments follow field order id, flags, count, size, kind, level, not the wire order.
    */
   public Record(int par1, int par2, int par3, int par4, int par5, int par6) {
      this.id = par1;
      this.flags = par2;
      this.count = par3;
      this.kind = par5;
      this.level = par6;
      this.size = par4;
   }

   @Override
   public void read(DataInputStream par1DataInputStream) throws IOException {
      this.id = par1DataInputStream.readInt();
      // readShort sign-extends, so flags written as 0xFFFF reads back as -1.
      this.flags = par1DataInputStream.readShort();
      this.count = par1DataInputStream.readInt();
      this.kind = par1DataInputStream.read();
      this.level = par1DataInputStream.read();
      // Masking keeps size within 0..4095; 5000 becomes 904.
      this.size = par1DataInputStream.readShort() & 4095;
   }

   @Override
   public void write(DataOutputStream par1DataOutputStream) throws IOException {
      par1DataOutputStream.writeInt(this.id);
      par1DataOutputStream.writeShort(this.flags);
      par1DataOutputStream.writeInt(this.count);
      par1DataOutputStream.write(this.kind);
      par1DataOutputStream.write(this.level);
      par1DataOutputStream.writeShort(this.size & 4095);
   }

   @Override
   public void accept(ObfuscatedVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public int getSize() {
      // Sum of the encodings: 4+2+4+1+1+2 bytes.
      return 14;
   }
}
