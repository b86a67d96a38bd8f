/*
 * Serializes a type-7 packet as the superclass's data followed by three single-byte values, using
 * the same order in both directions.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ProtocolPacket extends MeshPartSupplier
{
    @Override
    public void readFrom(final DataInputStream in) throws IOException
    {
        super.readFrom(in);
        // The read order must mirror writeTo, superclass data first, or the fields shift.
        this.firstValue = in.readByte();
        this.secondValue = in.readByte();
        this.thirdValue = in.readByte();
    }

    @Override
    public void writeTo(final DataOutputStream out) throws IOException
    {
        super.writeTo(out);
        // writeByte keeps only the low eight bits, so 300 is written as 44.
        out.writeByte(this.firstValue);
        out.writeByte(this.secondValue);
        out.writeByte(this.thirdValue);
    }

    @Override
    public int getPacketType()
    {
        return 7;
    }
}
