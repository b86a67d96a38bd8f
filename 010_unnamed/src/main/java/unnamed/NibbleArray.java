/*
 * Stores 4-bit values two per byte in data, addressed by x, y and z coordinates that getNibble and
 * setNibble fold into one nibble index.
 */
package unnamed;

public final class NibbleArray {

	// yShift and zShift define how x, y and z are combined to index values stored in data.
    private final int yShift;
    private final int zShift;

    private static boolean assertionsOff;

    public static int mode;

    public final byte[] data;

    public final int getNibble(int x, int y, int z) {
        // zShift (8) positions y and yShift (4) positions z, so x and z must stay in 0..15 or
        // their bits overlap; x=3, y=1, z=2 gives index 291, which is byte 145 and, being odd, its
        // high nibble.
        int index = y << this.zShift | z << this.yShift | x;
        int byteIndex = index >> 1;
        if(!NibbleArray.assertionsOff) {
            if((index & 1) == 0) {
                return this.data[byteIndex] & 15;
            }

            // The mask after the shift drops sign extension: byte 0xA5 shifts to -6, and &15
            // yields 10.
            return this.data[byteIndex] >> 4 & 15;
        }

        return 1595681766;
    }

	public NibbleArray(int size, int ignored) {
        super();
        // One value per half byte, so size 4096 gives 2048 bytes.
        this.data = new byte[size >> 1];
        this.yShift = 4;
        this.zShift = 8;
    }

    public NibbleArray(byte[] data, int ignored) {
        super();
        this.data = data;
        this.yShift = 4;
        this.zShift = 8;
    }

    public final void setNibble(int x, int y, int z, int value) {
        if(!NibbleArray.assertionsOff) {
            int currentMode = NibbleArray.mode;
            int index = y << this.zShift | z << this.yShift | x;
            int byteIndex = index >> 1;
            // Modes 1 and 2 never return; any other mode writes the nibble.
            if(currentMode == 1 || currentMode == 2) {
                for(;;) {
                }
            }

            if((index & 1) == 0) {
                // -16 (0xF0) keeps the high nibble while the low four bits of value replace the
                // low one.
                this.data[byteIndex] = (byte)(this.data[byteIndex] & -16 | value & 15);
            } else {
                this.data[byteIndex] = (byte)(this.data[byteIndex] & 15 | (value & 15) << 4);
            }
        }
    }

}
