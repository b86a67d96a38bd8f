/*
 * Carries an entity's id, scaled position and rotation, written and read back in the same field
 * order, then handed to a visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SyncPacket4 extends Packet4 {
   public int entityId;
   public int x;
   public int y;
   public int z;
   public int rotation;

   public SyncPacket4() {
   }

   public SyncPacket4(EntityData entity) {
      this.entityId = entity.id;
      // Coordinates are scaled by 32 before MathUtil.floor, so an x of 1.5 is sent as 48.
      this.x = MathUtil.floor(entity.x * 32.0D);
      this.y = MathUtil.floor(entity.y * 32.0D);
      this.z = MathUtil.floor(entity.z * 32.0D);
      this.rotation = entity.getRotation();
   }

   @Override
   public void read(DataInputStream stream) throws IOException {
      this.entityId = stream.readInt();
      this.x = stream.readInt();
      this.y = stream.readInt();
      this.z = stream.readInt();
      this.rotation = stream.readShort();
   }

   @Override
   public void write(DataOutputStream stream) throws IOException {
      stream.writeInt(this.entityId);
      stream.writeInt(this.x);
      stream.writeInt(this.y);
      stream.writeInt(this.z);
      // Rotation goes out as a short, keeping only its low 16 bits.
      stream.writeShort(this.rotation);
   }

   @Override
   public void accept(ObfuscatedVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public int getSize() {
      // Four four-byte ints plus one two-byte short make 18 bytes.
      return 18;
   }
}
