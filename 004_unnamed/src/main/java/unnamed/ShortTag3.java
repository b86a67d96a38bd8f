/*
 * Pairs an int value with an ItemStack, written as a short then the stack and dispatched to
 * handleShortTag3.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortTag3 extends Packet4
{
    public int value;
    public ItemStack item;

    public ShortTag3()
    {
    }

    public ShortTag3(int i, ItemStack itemstack1)
    {
        value = i;
        // A null stack stays null; otherwise the field holds what copy() returns.
        item = itemstack1 == null ? null : itemstack1.copy();
    }

    @Override
    public void accept(ObfuscatedVisitor packethandler)
    {
        packethandler.handleShortTag3(this);
    }

    @Override
    public void read(DataInputStream datainputstream)
            throws IOException
    {
        value = datainputstream.readShort();
        item = readItemStack(datainputstream);
    }

    @Override
    public void write(DataOutputStream dataoutputstream)
            throws IOException
    {
        // Only the low 16 bits are written and readShort sign-extends, so 40000 reads back as
        // -25536.
        dataoutputstream.writeShort(value);
        writeItemStack(item, dataoutputstream);
    }

    @Override
    public int getSize()
    {
        // Fixed at 8 whatever item holds.
        return 8;
    }
}
