package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteTag6 extends Packet5
{

    public int value;

    public ByteTag6()
    {
    }

    @Override
    public final void load(DataInputStream stream) throws IOException
    {
        // readByte sign-extends, so value is always in -128..127 after load.
        value = stream.readByte();
    }

    @Override
    public final void save(DataOutputStream stream) throws IOException
    {
        // Only the low 8 bits are written, so 200 is stored as -56 and loads back as -56.
        stream.writeByte(value);
    }

    @Override
    public final void accept(TagVisitor visitor)
    {
        visitor.visit(this);
    }

    @Override
    public final int getTagType()
    {
        return 1;
    }
}
