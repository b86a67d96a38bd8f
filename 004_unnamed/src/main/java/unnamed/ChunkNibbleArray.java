package unnamed;

public class ChunkNibbleArray
   {
    public final byte data[];
    private final int zShift;
    private final int xShift;

   

   public ChunkNibbleArray(byte[] array, int zShiftIn)
   {
      this.data     = array;
      this.zShift = zShiftIn;
      this.xShift = zShiftIn+4;
   }

   // Two 4-bit values per byte: even indices use the low nibble, odd indices the high one.
   public int get(int x, int y, int z)
   {
      // y must fit in zShift bits and z in four, or the fields overlap; zShift 7, x1 z2 y3 gives
      // 2307.
      final int i = x << this.xShift | (z << this.zShift | y);
      final int j = i >> 1;
      final int k = i & 1;
      return k == 0 ? this.data[j] & 15 : this.data[j] >> 4 & 15;
   }

   
}
