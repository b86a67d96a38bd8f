package unnamed;

public class NibbleStore {

    public final byte[] data;
    private final int offset;
    private final int dataStart;

    public NibbleStore(int size, int offset) {
        this.data = new byte[size >> 1];
        this.offset = offset;
        // z gets exactly four bits between x and y, so x must stay below 1 << offset.
        this.dataStart = offset + 4;
    }

    public NibbleStore(byte[] bytes, int offset) {
        this.data = bytes;
        this.offset = offset;
        this.dataStart = offset + 4;
    }

    public int get(int x, int y, int z) {
        // Two 4-bit values per byte: even indices use the low nibble, odd indices the high nibble
        int index = (y << this.dataStart | z << this.offset | x);
        int byteIndex = index >> 1;
        if ((index & 1) == 0) {
            return this.data[byteIndex] & 15;
        } else {
            return this.data[byteIndex] >> 4 & 15;
        }
    }

    public void set(int x, int y, int z, int value) {
        int index = (y << this.dataStart | z << this.offset | x);
        int byteIndex = index >> 1;
        if ((index & 1) == 0) {
            // Only value's low four bits are stored; the other nibble is kept.
            this.data[byteIndex] = (byte) (this.data[byteIndex] & 240 | value & 15);
        } else {
            this.data[byteIndex] = (byte) (this.data[byteIndex] & 15 | (value & 15) << 4);
        }
    }

}
