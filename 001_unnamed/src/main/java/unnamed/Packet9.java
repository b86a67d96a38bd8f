/*
 * Packet carrying two ints and a flag; readFrom and write must keep the same field order, and
 * apply hands the packet to the handler's visit overload.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet9 extends Packet
{
    public int width;
    public int height;
    public boolean powered;

    @Override
    public final void readFrom(DataInputStream par1DataInputStream) throws IOException
    {
        this.width = par1DataInputStream.readInt();
        this.height = par1DataInputStream.readInt();
        // Any nonzero byte reads as true, while write only emits 1 or 0.
        this.powered = par1DataInputStream.read() != 0;
    }

    @Override
    public final void write(DataOutputStream par1DataOutputStream) throws IOException
    {
        par1DataOutputStream.writeInt(this.width);
        par1DataOutputStream.writeInt(this.height);
        par1DataOutputStream.write(this.powered ? 1 : 0);
    }

    @Override
    public final void apply(AbstractBlockEvents par1Packet0HandlerInterface)
    {
        par1Packet0HandlerInterface.visit(this);
    }

    @Override
    public final int getSize()
    {
        // Matches the wire layout of 4 + 4 + 1 bytes.
        return 9;
    }
}
