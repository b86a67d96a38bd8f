/*
 * Holds a fixed grid position whose three coordinates are packed into one int that serves as both
 * hash code and equality key, alongside mutable index, offset, cache and dirty fields.
 */
package unnamed;

    public class BlockPos {
        public final int x, y, z, packed;

        /**
         * -1 means no index is assigned, so hasIndex is true for zero and above.
         */
        int index = -1;
        float offsetX, offsetY, offsetZ;
        BlockPos cache;

        public boolean dirty = false;

        /**
         * Packing keeps keys distinct only for x and y in 0..1023 and z in 0..4095; for example
         * (1, 2, 3) packs to 1 + 2048 + 3145728 = 3147777.
         */
        public BlockPos(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;

            // single int key used for equality and hashing
            this.packed = x | (y << 10) | (z << 20);
        }

        public float distanceTo(BlockPos blockPos) {
            float nX = blockPos.x - x;
            float nY = blockPos.y - y;
            float nZ = blockPos.z - z;
            return MathUtil4.sqrt(nX * nX + nY * nY + nZ * nZ);
        }

        @Override
        public boolean equals(Object obj) {
            return ((BlockPos) obj).packed == packed;
        }

        @Override
        public int hashCode() {
            return packed;
        }

        public boolean hasIndex() { return index >= 0; }

        @Override
        public String toString() {
            return x + ", " + y + ", " + z;
        }
    }
