/*
 * Holds one named byte and stores it as exactly one byte through DataOutput and DataInput, with
 * type id 1, copying, text and equality built on the Tag base class. Each overridden method first
 * reads the static assertionsOff flag. While the flag is set, read and write do nothing and the
 * other methods return fixed results without using value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class ByteTag extends Tag {

	public byte value;
	public static int modeCode;
	public static boolean assertionsOff;

	public ByteTag(String string, byte value) {
		super(string);
		this.value = value;

	}

	/**
	 * The value field keeps its default of 0 until read fills it.
	 */
	public ByteTag(String string) {
		super(string);
	}

	@Override
	final void write(DataOutput output) throws IOException {
		boolean skip = assertionsOff;
		if (!skip) {
			output.writeByte(this.value);
		}
	}

	@Override
	final void read(DataInput input) throws IOException {
		boolean skip = assertionsOff;
		if (!skip) {
			this.value = input.readByte();
		}
	}

	@Override
	public final byte getTypeId() {
		boolean skip = assertionsOff;
		// Returns 1 normally and 29 while the flag is set.
		return !skip ? (byte)1 : 29;
	}

	@Override
	public final String toString() {
        boolean skip = assertionsOff;
        return !skip ? (new StringBuilder()).append(this.value).toString() : null;
    }

	@Override
	public final Tag copy() {
        boolean skip = assertionsOff;
        return !skip ? new ByteTag(this.getName(), this.value) : null;
    }

	@Override
	public final boolean equals(Object obj) {
        boolean skip = assertionsOff;
        if (skip) {
            return false;
        }

        int modeCopy = modeCode;
        // Modes 1 to 3 never return.
        if (modeCopy >= 1 && modeCopy <= 3) {
            while (true) {
            }
        }

        if (!super.equals(obj)) {
            return false;
        }

        // This cast expects obj to be a ByteTag once super.equals has accepted it; any other type
        // reaching it throws ClassCastException.
        ByteTag byteTag2 = (ByteTag)obj;
        return this.value == byteTag2.value;
	}

	@Override
	public final int hashCode() {
        boolean skip = assertionsOff;
        // The byte is sign-extended before the XOR, so a value of -1 flips every bit of the base
        // hash, while 0 leaves it unchanged.
        return !skip ? super.hashCode() ^ this.value : 537423169;
    }
}
