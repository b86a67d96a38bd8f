/*
 * Carries two integer coordinates and serializes each as one byte, so write, readFrom and getSize
 * must agree on a two-byte body; setting the public static flag makes write and readFrom skip the
 * stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PairPacket extends Packet {
   
   public static boolean assertionsDisabled;
   private int posX;
   private int posY;

   @Override
   public final void apply(AbstractBlockEvents visitor) {
      if(!assertionsDisabled) {
         ;
      }

   }

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      if(!assertionsDisabled) {
         // writeByte keeps only the low 8 bits: posX 200 is sent as 0xC8 and read back by readByte
         // as -56.
         stream.writeByte(this.posX);
         if(!assertionsDisabled) {
            stream.writeByte(this.posY);
            if(!assertionsDisabled) {
               ;
            }
         }

      }
   }

   public PairPacket(int posX, int posY) {
      this.posX = posX;
      this.posY = posY;
   }

   @Override
   public final void readFrom(DataInputStream stream) throws IOException {
      if(!assertionsDisabled) {
         this.posX = stream.readByte();
         if(!assertionsDisabled) {
            this.posY = stream.readByte();
            if(!assertionsDisabled) {
               ;
            }
         }

      }
   }

   @Override
   public final int getSize() {
      // 2 matches the two bytes write emits.
      return assertionsDisabled?-1381100223:2;
   }

   public PairPacket() {}
}
