/*
 * Sends and receives a single 16-bit value as a 2-byte packet; apply does nothing with it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortTag2 extends Packet
{
    public static boolean assertionsDisabled;
    /**
     * writeShort keeps only the low 16 bits and readShort sign-extends, so 65535 reads back as -1.
     */
    private int value;

    @Override
	public final void write(DataOutputStream dataoutputstream) throws IOException
    {
        boolean disabled = assertionsDisabled;
        if (!disabled)
        {
            dataoutputstream.writeShort(value);
        }
    }

    public ShortTag2(int value)
    {
        super();
        this.value = value;
    }

    /**
     * Leaves value at 0 until readFrom fills it.
     */
    public ShortTag2()
    {
    }

    @Override
	public final void readFrom(DataInputStream datainputstream) throws IOException
    {
        boolean disabled = assertionsDisabled;
        if (!disabled)
        {
            value = datainputstream.readShort();
        }
    }

    @Override
	public final void apply(AbstractBlockEvents handler)
    {
        // Nothing to handle
    }

    @Override
	public final int getSize()
    {
        if (!assertionsDisabled)
        {
            return 2;
        }

        return -1655643846;
    }
}
