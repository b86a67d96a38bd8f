/*
 * Holds one grid point for a path search, pairing fixed integer coordinates with mutable search
 * state: a heap slot index, three float scores, a parent link and a closed flag. The constructor
 * computes a packed int key once, and equals and hashCode both rely on it, so coordinates must
 * never change after construction. heapIndex starts at -1, and isInHeap reports true for any
 * non-negative value, so whatever heap stores these nodes must keep that field current.
 */
package unnamed;

// A path-finding node at integer coordinates.
public final class PathNode2 {
   private static String[] separators;
   private static boolean ASSERTION_FLAG;
   public static int stateVar;
   public final int posX;
   public final int posY;
   public final int posZ;
   private final int packedKey;
   /**
    * Package-private so a heap in this package can write the slot directly; negative values make
    * isInHeap return false.
    */
   int heapIndex;
   float gScore;
   float hScore;
   float fScore;
   PathNode2 parent;
   public boolean closed = false;

   public PathNode2(int x, int y, int z) {
      int mode = stateVar;
      this.heapIndex = -1;
      // modes 1 to 3 never get past this point
      switch(mode) {
      case 1:
      case 2:
      case 3:
         while(true) {
         }
      default:
         break;
      }

      this.posX = x;
      this.posY = y;
      this.posZ = z;
      // Computed once here because the coordinates are final, which keeps hashCode cheap and
      // stable.
      this.packedKey = pack(x, y, z);
   }

   // Packs the coordinates into one int; y takes the low byte, the sign bits overlap other bits, so keys may collide.
   public static int pack(int x, int y, int z) {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         // Worked example: pack(1, 2, 3) is 2 | 256 | 50331648 = 50331906. Shifting z left by 24
         // keeps only its low eight bits, and z = 128 sets bit 31, which is the same bit a
         // negative x sets.
         return y & 255 | (x & 32767) << 8 | (z & 32767) << 24 | (x >= 0?0:Integer.MIN_VALUE) | (z >= 0?0:32768);
      } else {
         return -1615225787;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         int mode = stateVar;
         if(other instanceof PathNode2) {
            // modes 1 to 4 never get past this point
            switch(mode) {
            case 1:
            case 2:
            case 3:
            case 4:
               while(!Z) {
               }
               return true;
            default:
               break;
            }

            PathNode2 node = (PathNode2)other;
            // The key check rejects most unequal nodes quickly, and the coordinate checks stop two
            // different points that share a key from being treated as equal.
            if(this.packedKey == node.packedKey && this.posX == node.posX && this.posY == node.posY && this.posZ == node.posZ) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Returning the packed key matches equals, since equal nodes always share the same key.
      return !ASSERTION_FLAG?this.packedKey:-2128750176;
   }

   public final boolean isInHeap() {
      if(!ASSERTION_FLAG) {
         if(this.heapIndex >= 0) {
            if(ASSERTION_FLAG) {
               return false;
            }

            return true;
         } else if(ASSERTION_FLAG) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public final float distanceTo(PathNode2 other) {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         // For offsets 3, 4 and 0, the squared sum passed to MathUtil3.sqrt is 25.
         float dx = (float)(other.posX - this.posX);
         float dy = (float)(other.posY - this.posY);
         float dz = (float)(other.posZ - this.posZ);
         return MathUtil3.sqrt(dx * dx + dy * dy + dz * dz);
      }

      return 0.0F;
   }

   @Override
   public final String toString() {
      // The coordinates are joined with the two separators that the static initializer loads.
      return !ASSERTION_FLAG?this.posX + separators[0] + this.posY + separators[1] + this.posZ:null;
   }

   static {
      // Runs when the class loads, so separators is set before any toString call.
      initSeparators();
   }

   private static void initSeparators() {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         separators = new String[]{StringDecoder.decode("", -1621901507), StringDecoder.decode("", -1003392217)};
      }

   }
}
