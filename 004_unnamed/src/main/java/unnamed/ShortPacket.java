/*
 * Wraps one int that travels as a 16-bit short. It reports a fixed size of 2 bytes and accepts any
 * other packet as replaceable.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortPacket extends Packet4
{
    public int value;

    public ShortPacket(){}
    public ShortPacket(int value)
    {
        this.value = value;
    }

    @Override
    public void read(DataInputStream dis) throws IOException
    {
        // Only the low 16 bits are written and readShort sign-extends them, so a value of 40000
        // comes back as -25536.
        value = dis.readShort();
    }

    @Override
    public void write(DataOutputStream dos) throws IOException
    {
        dos.writeShort(value);
    }

    @Override
    public void accept(ObfuscatedVisitor visitor)
    {
        visitor.visit(this);
    }

    @Override
    public int getSize()
    {
        return 2;
    }

    @Override
    public boolean isFixedSize()
    {
        return true;
    }

    @Override
    public boolean canReplace(Packet4 other)
    {
        return true;
    }
}
