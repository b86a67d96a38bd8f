package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet12 extends Packet5
{
    public int firstInt;
    public int secondInt;
    public int thirdInt;

    /**
     * Reads the data for the packet from the DataInputStream.
     */
    @Override
    public final void readFields(DataInputStream stream) throws IOException
    {
        // The read order must match writeFields: three big-endian ints, 12 bytes in all.
        this.firstInt = stream.readInt();
        this.secondInt = stream.readInt();
        this.thirdInt = stream.readInt();
    }

    /**
     * Writes the data itself to the stream.
     */
    @Override
    public final void writeFields(DataOutputStream stream) throws IOException
    {
        stream.writeInt(this.firstInt);
        stream.writeInt(this.secondInt);
        stream.writeInt(this.thirdInt);
    }

    /**
     * Passes this packet on to the visitor for processing.
     */
    @Override
    public final void accept(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * Returns the id of this packet.
     */
    @Override
    public final int getPacketId()
    {
        // This fixed id must stay unique among packet types.
        return 12;
    }
}
