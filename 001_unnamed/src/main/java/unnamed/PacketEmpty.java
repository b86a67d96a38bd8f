/*
 * A packet with no payload: reading and writing touch no bytes, and its size is 0. apply hands
 * this packet to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class PacketEmpty extends Packet
{
    @Override
    public final void apply(AbstractBlockEvents visitor)
    {
        visitor.visit(this);
    }

    @Override
    public final void readFrom(DataInputStream stream)
    {
    }

    @Override
    public final void write(DataOutputStream stream)
    {
    }

    @Override
    public final int getSize()
    {
        return 0;
    }
}
