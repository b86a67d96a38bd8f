/*
 * Serializes a three-field state record for the Packet framework: write and readFrom handle kind,
 * ticks and duration in the same byte, short, short order, and getSize reports the five bytes that
 * layout takes. apply hands the packet to the visitor's visit overload for this type. Each step
 * runs only while the static assertionsDisabled flag is false.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StatePacket extends Packet {
   public int duration;
   public int ticks;
   public int kind;
   public static boolean assertionsDisabled;

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      if (!assertionsDisabled) {
         stream.writeByte(this.kind);
         if (!assertionsDisabled) {
            stream.writeShort(this.ticks);
            if (!assertionsDisabled) {
               stream.writeShort(this.duration);
               if (!assertionsDisabled) {
                  return;
               }
            }
         }
      }

   }

   @Override
   public final void readFrom(DataInputStream stream) throws IOException {
      if (!assertionsDisabled) {
         // readByte sign-extends, so a kind written as 200 reads back as -56; ticks and duration
         // likewise read back in the signed range -32768..32767.
         this.kind = stream.readByte();
         if (!assertionsDisabled) {
            this.ticks = stream.readShort();
            if (!assertionsDisabled) {
               this.duration = stream.readShort();
               if (!assertionsDisabled) {
                  return;
               }
            }
         }
      }

   }

   @Override
   public final int getSize() {
      return !assertionsDisabled ? 5 : -231165252;
   }

   @Override
   public final void apply(AbstractBlockEvents visitor) {
      if (!assertionsDisabled) {
         visitor.visit(this);
         if (!assertionsDisabled) {
            return;
         }
      }

   }
}
