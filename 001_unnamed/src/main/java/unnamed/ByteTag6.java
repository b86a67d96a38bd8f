/*
 * Packet holding one signed byte: readFrom and write move it through a data stream, apply passes
 * it to a visitor, and getSize reports one byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteTag6 extends Packet
{

    public int value;

    public ByteTag6()
    {
    }

    @Override
    public final void readFrom(DataInputStream stream) throws IOException
    {
        // readByte sign-extends, so value ends up in -128..127; writeByte keeps only the low 8
        // bits, so a larger value written out reads back changed.
        value = stream.readByte();
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException
    {
        stream.writeByte(value);
    }

    @Override
    public final void apply(AbstractBlockEvents visitor)
    {
        visitor.visit(this);
    }

    @Override
    public final int getSize()
    {
        return 1;
    }
}
