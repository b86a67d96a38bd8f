package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tag with id 4 holding one long, which is read and written as eight bytes by DataInput and
 * DataOutput.
 */
public final class LongTag2 extends NbtBase {
    public long value;

    public LongTag2() {}

    public LongTag2(long l) { value = l; }

    @Override
    final void write(DataOutput output) throws IOException { output.writeLong(value); }

    @Override
    final void read(DataInput input) throws IOException { value = input.readLong(); }

    @Override
    public final byte getId() { return (byte) 4; }

    @Override
    public final String toString() { return (new StringBuilder()).append(value).toString(); }
}
