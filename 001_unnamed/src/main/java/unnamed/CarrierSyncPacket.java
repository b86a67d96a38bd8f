/*
 * Packs one moving item carrier into a fixed 22-byte message. The constructor snapshots the entity
 * id, the carried item's damage and stack size, the position as fixed point scaled by 32 and the
 * velocity scaled by 128. readFrom and write must keep the same field order, and apply hands the
 * packet to its visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CarrierSyncPacket extends Packet {
   public int id;
   public int offsetX;
   public int offsetY;
   public int offsetZ;
   public byte tintR;
   public byte tintG;
   public byte tintB;
   public int flags;
   public int level;


   public CarrierSyncPacket() {
   }

   public CarrierSyncPacket(WanderingItemCarrier carrier) {
      this.id = carrier.entityId;
      this.flags = carrier.carriedItem.damage;
      this.level = carrier.carriedItem.stackSize;
      // Flooring after scaling by 32 keeps 1/32-block precision, for example posX 10.5 gives 336
      // and -0.01 gives -1.
      this.offsetX = MathUtil4.floorInt(carrier.posX * 32.0D);
      this.offsetY = MathUtil4.floorInt(carrier.posY * 32.0D);
      this.offsetZ = MathUtil4.floorInt(carrier.posZ * 32.0D);
      // The cast truncates and then keeps the low 8 bits, so motionX 0.5 gives 64 while 1.0 gives
      // 128, which becomes byte -128.
      this.tintR = (byte)((int)(carrier.motionX * 128.0D));
      this.tintG = (byte)((int)(carrier.motionY * 128.0D));
      this.tintB = (byte)((int)(carrier.motionZ * 128.0D));
   }

   @Override
   public final void readFrom(DataInputStream stream) throws IOException {
      this.id = stream.readInt();
      // readShort and readByte sign-extend, so damage above 32767 or stack size above 127 comes
      // back negative.
      this.flags = stream.readShort();
      this.level = stream.readByte();
      this.offsetX = stream.readInt();
      this.offsetY = stream.readInt();
      this.offsetZ = stream.readInt();
      this.tintR = stream.readByte();
      this.tintG = stream.readByte();
      this.tintB = stream.readByte();
   }

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      stream.writeInt(this.id);
      stream.writeShort(this.flags);
      stream.writeByte(this.level);
      stream.writeInt(this.offsetX);
      stream.writeInt(this.offsetY);
      stream.writeInt(this.offsetZ);
      stream.writeByte(this.tintR);
      stream.writeByte(this.tintG);
      stream.writeByte(this.tintB);
   }

   @Override
   public final void apply(AbstractBlockEvents visitor) {
      visitor.visit(this);
   }

   @Override
   public final int getSize() {
      // 22 is the sum 4 + 2 + 1 + 3×4 + 3×1 of the bytes that write emits.
      return 22;
   }
}
