/*
 * Picks texture indices for this block from the side asked for, or from the side plus a metadata
 * value, and returns the dropped damage value unchanged. Each method first checks the shared
 * static flag assertionsDisabled and returns a fixed constant when it is set. Both texture methods
 * also read the static facingIndex before choosing a side.
 */
package unnamed;

public final class RoadBlock extends Blocks {
   public static boolean assertionsDisabled;
   public static int facingIndex;

   @Override
   public final int getTextureForSide(int direction) {
      if(assertionsDisabled) {
         return -661605726;
      }
      int facing = facingIndex;

      // Top and bottom are offset one row of 16 from textureIndex: with textureIndex 40, side 1
      // gives 24 and side 0 gives 56.
      if(direction == 1) {
         return this.textureIndex - 16;
      } else if(direction == 0) {
         return this.textureIndex + 16;
      }

      // A facing index of 1 or 2 never returns for the other sides
      if (facing == 1 || facing == 2) {
         while (true) {
         }
      }

      return this.textureIndex;
   }

   public RoadBlock(int facing) {
      // The facing argument is not used; the parent gets fixed values.
      super(24, 192, StateNode.mainNode);
   }

   @Override
   public final int getTextureForSideAndMeta(int side, int index) {
      if(assertionsDisabled) {
         return -1265515311;
      }

      // A facing index from 1 to 7 never returns
      if (facingIndex >= 1 && facingIndex <= 7) {
         while (true) {
         }
      }

      // && binds tighter than ||, so side 1 always gives 176, but side 0 does so only for index 1
      // or 2; side 0 with index 3 gives 208.
      if(side == 1 || side == 0 && (index == 1 || index == 2)) {
         return 176;
      }
      if(side == 0) {
         return 208;
      }
      if(index == 1) {
         return 229;
      }
      if(index != 2) {
         return 192;
      }
      return 230;
   }

   @Override
   protected final int damageDropped(int instance) {
      return !assertionsDisabled?instance:-1304856855;
   }
}
