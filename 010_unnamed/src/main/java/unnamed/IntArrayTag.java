/*
 * Tag holding an int array, written as a 4-byte length followed by each element as a 4-byte int,
 * and read back in the same layout. Equality and hashing combine the superclass's result with the
 * array contents, and copy gives a fresh array with the same values. The static disabled flag
 * makes each method return a fixed result or return early.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class IntArrayTag extends Tag {

	public static boolean disabled;

	public int[] values;
	
	private static String[] formatParts;

	static 
    {
		init();
    }
	
	public IntArrayTag(String name, int[] values)
	{
		super(name);
		this.values = values;
	}

	@Override
	public final int hashCode() {
		if (!disabled) {
			return super.hashCode() ^ Arrays.hashCode(this.values);
		}
		return -303817534;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (disabled) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		return Arrays.equals(this.values, ((IntArrayTag)obj).values);
	}

	@Override
	public final String toString() {
		if (disabled) {
			return null;
		}
		// formatParts is filled by the static initializer; the text is its first part, then the
		// element count, then its second part.
		String text = formatParts[0];
		text += this.values.length;
		return text + formatParts[1];
	}

	@Override
	public final byte getTypeId() {
		if (disabled) return 60;
		return 11;
	}

	@Override
	public final Tag copy() {
		if (disabled) {
			return null;
		}
		final int[] array = new int[this.values.length];
		System.arraycopy(this.values, 0, array, 0, this.values.length);
		return new IntArrayTag(this.getName(), array);
	}
    
    public IntArrayTag(String name) {
    	super(name);
    }

	@Override
	final void read(final DataInput input) {
		try {
			if (disabled) {
				return;
			}
			final int length = input.readInt();
			if (length < 0) {
				throw new IOException("Negative array length: " + length);
			}
			// The array starts at no more than 4096 slots and doubles as ints arrive, so a large
			// claimed length only grows memory as far as the input actually supplies data. For
			// example, with length 10000 the array goes 4096, then 8192, then 10000.
			int[] read = new int[Math.min(length, 4096)];
			for (int i = 0; i < length; i++)
			{
				if (i == read.length) {
					// The long arithmetic keeps the doubled size from overflowing, and min caps it
					// at the declared length.
					read = Arrays.copyOf(read, (int)Math.min((long)length, (long)read.length * 2));
				}
				read[i] = input.readInt();
			}
			this.values = read;
		}
		catch(Throwable throwable)
		{
			// sip rethrows the original IOException or error unchanged, so read need not declare
			// it.
			throw sip(throwable);
		}
	}

	@Override
	final void write(final DataOutput output) {
        try {
            if (disabled) {
                return;
            }
            output.writeInt(this.values.length);
            for (int i = 0; i < this.values.length; ++i) {
                output.writeInt(this.values[i]);
            }
        }
        catch (Throwable t) {
            throw sip(t);
        }
	}
    
    private static void init() {
        if (!disabled) {
            formatParts = new String[] { StringDecoder.decode("", -586775570), StringDecoder.decode("", -1673752392) };
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sip(final Throwable t) throws T {
        throw (T) t;
    }
}
