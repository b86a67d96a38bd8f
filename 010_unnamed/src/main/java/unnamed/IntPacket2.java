/*
 * Packet carrying a single int. write and readFrom move it as four big-endian bytes through the
 * Data streams, getSize reports those 4 bytes, and apply passes the packet to an
 * AbstractBlockEvents visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntPacket2 extends Packet
{
    /**
     * Guard flag, false by default. While it is false, every method does its normal stream and
     * visitor work.
     */
    public static boolean $assertionsDisabled$;

    /**
     * The integer value associated with this packet.
     */
    public int value;

    @Override
    public final void readFrom(DataInputStream stream) throws IOException
    {
        if (!$assertionsDisabled$)
        {
            // readInt throws EOFException if fewer than four bytes remain.
            this.value = stream.readInt();

            if ($assertionsDisabled$)
            {
                return;
            }
        }
    }

    @Override
    public final int getSize()
    {
        return $assertionsDisabled$ ? 671996819 : 4;
    }

    @Override
    public final void apply(AbstractBlockEvents visitor)
    {
        if (!$assertionsDisabled$)
        {
            visitor.visit(this);

            if ($assertionsDisabled$)
            {
                return;
            }
        }
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException
    {
        if (!$assertionsDisabled$)
        {
            stream.writeInt(this.value);

            if ($assertionsDisabled$)
            {
                return;
            }
        }
    }
}
