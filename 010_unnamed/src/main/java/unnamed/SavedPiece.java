/*
 * Carries a dropped item's id, kind, metadata, power value, position and motion as a fixed-size
 * packet. The private constructor copies these from a DroppedItem, and the public one leaves them
 * zero for readFrom to fill. readFrom and write use one field order that must agree with getSize,
 * and apply hands the packet to an AbstractBlockEvents visitor.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SavedPiece extends Packet {
   public
      int posX,
      posY,
      posZ,
      typeId,
      variant,
      sizeY,
      seed;

   public
      byte
      weightX,
      weightY,
      weightZ;

   private SavedPiece(DroppedItem droppedItem) {
      this.seed = droppedItem.entityId;
      this.typeId = droppedItem.item.kind;
      this.variant = droppedItem.item.meta;
      this.sizeY = droppedItem.item.getPower();
      // Positions are kept in fixed point at 1/32 block: posX 10.3 becomes floor(329.6) = 329, and
      // -0.1 becomes floor(-3.2) = -4.
      this.posX = MathUtil3.floorDoubleToInt(droppedItem.posX * 32.0D);
      this.posY = MathUtil3.floorDoubleToInt(droppedItem.posY * 32.0D);
      this.posZ = MathUtil3.floorDoubleToInt(droppedItem.posZ * 32.0D);
      // Motion is kept at 1/128 and cast to byte, truncating toward zero. Values of 1.0 or more
      // wrap, so a motion of 1.0 gives 128, which becomes -128.
      this.weightX = (byte)((int)(droppedItem.motionX * 128.0D));
      this.weightY = (byte)((int)(droppedItem.motionY * 128.0D));
      this.weightZ = (byte)((int)(droppedItem.motionZ * 128.0D));
   }

   public SavedPiece() {
   }

   @Override
   public final void readFrom(DataInputStream stream) throws IOException {
      try {
         this.seed = stream.readInt();
         // readShort and readByte sign-extend, so a typeId above 32767 or a variant above 127 on
         // the writing side comes back negative.
         this.typeId = stream.readShort();
         this.variant = stream.readByte();
         this.sizeY = stream.readShort();
         this.posX = stream.readInt();
         this.posY = stream.readInt();
         this.posZ = stream.readInt();
         this.weightX = stream.readByte();
         this.weightY = stream.readByte();
         this.weightZ = stream.readByte();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      try {
         stream.writeInt(this.seed);
         stream.writeShort(this.typeId);
         stream.writeByte(this.variant);
         stream.writeShort(this.sizeY);
         stream.writeInt(this.posX);
         stream.writeInt(this.posY);
         stream.writeInt(this.posZ);
         stream.writeByte(this.weightX);
         stream.writeByte(this.weightY);
         stream.writeByte(this.weightZ);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void apply(AbstractBlockEvents visitor) {
      // The visitor's visit overload for SavedPiece handles the packet.
      visitor.visit(this);
   }

   @Override
   public final int getSize() {
      // 4 + 2 + 1 + 2 + 3 × 4 + 3 × 1 = 24, the exact byte count that write emits.
      return 24;
   }

   // Rethrows stream exceptions unchecked, since the overridden methods declare none.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at runtime and the original throwable propagates
      // unchanged. The RuntimeException return type lets callers write throw rethrow(...), so the
      // compiler sees the catch block end.
      throw (T) thrown;
   }
}
