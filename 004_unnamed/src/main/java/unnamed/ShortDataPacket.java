/*
 * Reads and writes a packet that puts two bytes, kept in the inherited fourth and fifth byte
 * fields, after the superclass part, with read mirroring write's order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortDataPacket extends DataPacket3
{
    public ShortDataPacket()
    {
        super();
        this.initialized = true;
    }

    public ShortDataPacket(int pid, byte first, byte second)
    {
        super(pid);
        // Only the fourth and fifth fields are set; the first three are not touched by this class.
        this.fourthByte = first;
        this.fifthByte = second;
        this.initialized = true;
    }

    @Override
    public void read(DataInputStream din)
            throws IOException
    {
        super.read(din);
        this.fourthByte = din.readByte();
        this.fifthByte = din.readByte();
    }

    @Override
    public void write(DataOutputStream dout)
            throws IOException
    {
        super.write(dout);
        dout.writeByte(this.fourthByte);
        dout.writeByte(this.fifthByte);
    }

    @Override
    public int getLength()
    {
        // Fixed length, not computed from the fields.
        return 6;
    }
}
