/*
 * Turns each cell of a parent layer's grid into 0, snowyTundra's id or 1, reading a parent region
 * padded by one cell on every side.
 */
package unnamed;

public final class PaddedGridGenerator extends GenLayer {

   public static int baseValue;

   public static boolean assertionsDisabled;

   @Override
   public final int[] getInts(int var1, int var2, int var3, int var4) {
      // The parent region starts one cell up and left and is two cells larger; a 4x4 request
      // fetches 6x6.
      int var5 = var1 - 1;
      int var6 = var2 - 1;
      int var7 = var3 + 2;
      int var8 = var4 + 2;
      int[] var9 = this.parent.getInts(var5, var6, var7, var8);
      int[] var10 = IntArrayPool.acquire(var3 * var4);

      for(int var11 = 0; var11 < var4; ++var11) {
         for(int var12 = 0; var12 < var3; ++var12) {
            // The +1 offsets and the padded row width var7 pick the parent cell lying under this
            // output cell.
            int var13 = var9[var12 + 1 + (var11 + 1) * var7];
            // Seeding by world position before nextInt makes each cell's draw depend on its
            // coordinates alone.
            this.initChunkSeed(var12 + var1, var11 + var2);
            // Zero stays zero. Any other value becomes snowyTundra one time in five, otherwise 1.
            if(var13 == 0) {
               var10[var12 + var11 * var3] = 0;
            } else {
               int var14;
               if(this.nextInt(5) == 0) {
                  var14 = Biome.snowyTundra.id;
               } else {
                  var14 = 1;
               }

               var10[var12 + var11 * var3] = var14;
            }
         }
      }

      return var10;
   }

   public PaddedGridGenerator(long var1, GenLayer var3) {
      super(var1);
      this.parent = var3;
   }

}
