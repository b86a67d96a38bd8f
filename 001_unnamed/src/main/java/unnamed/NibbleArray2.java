package unnamed;

/**
 * Four bits per block of a 16x128x16 chunk (metadata, block light, sky light), two to a byte, in the
 * order of the chunk's block array: index x << 11 | z << 7 | y, even indices in the low nibble.
 */
public final class NibbleArray2 {
    public final byte[] data;

    public NibbleArray2(int size) {
        this.data = new byte[size >> 1];
    }

    public final int get(int x, int y, int z) {
        int index = x << 11 | z << 7 | y;
        int b = this.data[index >> 1];
        return (index & 1) == 0 ? b & 15 : b >> 4 & 15;
    }

    public final void set(int x, int y, int z, int value) {
        int index = x << 11 | z << 7 | y;
        int i = index >> 1;
        if ((index & 1) == 0) {
            this.data[i] = (byte) (this.data[i] & 240 | value & 15);
        } else {
            this.data[i] = (byte) (this.data[i] & 15 | (value & 15) << 4);
        }
    }
}
