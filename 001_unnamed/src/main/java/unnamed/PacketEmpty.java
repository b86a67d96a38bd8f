package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class PacketEmpty extends Packet5
{
    @Override
    public final void accept(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * This packet has no payload, so read and write touch no stream bytes.
     */
    @Override
    public final void read(DataInputStream stream)
    {
    }

    @Override
    public final void write(DataOutputStream stream)
    {
    }

    @Override
    public final int getId()
    {
        return 0;
    }
}
