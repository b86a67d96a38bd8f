/*
 * Reads and writes a packet that puts five single bytes after the part handled by DataPacket3.
 * Both read and write run the superclass step first and then the five bytes in the same order, so
 * output from write can be read back by read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ExtendedDataPacket extends DataPacket3
{
    public ExtendedDataPacket()
    {
        super();
        this.initialized = true;
    }

    public ExtendedDataPacket(int pid, byte first, byte second, byte third, byte fourth, byte fifth)
    {
        super(pid);
        this.firstByte = first;
        this.secondByte = second;
        this.thirdByte = third;
        this.fourthByte = fourth;
        this.fifthByte = fifth;
        this.initialized = true;
    }

    @Override
    public void read(DataInputStream din)
            throws IOException
    {
        super.read(din);
        
        // The five bytes must be read in the same order write emits them, or the fields come back
        // swapped.
        this.firstByte = din.readByte();
        this.secondByte = din.readByte();
        this.thirdByte = din.readByte();
        this.fourthByte = din.readByte();
        this.fifthByte = din.readByte();
    }

    @Override
    public void write(DataOutputStream dout)
            throws IOException
    {
        super.write(dout);
        
        dout.writeByte(this.firstByte);
        dout.writeByte(this.secondByte);
        dout.writeByte(this.thirdByte);
        dout.writeByte(this.fourthByte);
        dout.writeByte(this.fifthByte);
    }

    @Override
    public int getLength()
    {
        // Fixed value, the same whatever the byte fields hold.
        return 9;
    }
}
