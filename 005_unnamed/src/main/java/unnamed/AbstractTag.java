package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A tag of binary data: getId tells its type, write and read put its value to a stream and take
 * it back.
 */
public abstract class AbstractTag {
	abstract void write(DataOutput output) throws IOException;

	abstract void read(DataInput input) throws IOException;

	public abstract byte getId();
}
