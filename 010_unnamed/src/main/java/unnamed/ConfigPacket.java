/*
 * Sends a short count followed by an item stack. readFrom and write handle the two fields in the
 * same order, so each side decodes what the other encoded. apply has no effect when the packet is
 * received.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ConfigPacket extends Packet
{
    private ItemStack payload;
    private int count;

    public ConfigPacket()
    {
    }

    public ConfigPacket(int i, ItemStack itemstack)
    {
        payload = itemstack;
        count = i;
    }

    @Override
    public final void readFrom(DataInputStream datainputstream) throws IOException
    {
        try
        {
            // The count is read as a signed short, so values written outside the short range come
            // back truncated.
            count = datainputstream.readShort();
            payload = readItem(datainputstream);
        }
        catch (Throwable thrown)
        {
            // The original throwable is passed on unchanged. The throw keyword is only there
            // because the helper is declared to return an exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void apply(AbstractBlockEvents NetHandler)
    {
    }

    @Override
    public final void write(DataOutputStream dataoutputstream) throws IOException
    {
        try
        {
            dataoutputstream.writeShort(count);
            writeItem(payload, dataoutputstream);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSize()
    {
        // A fixed size estimate that does not depend on the item stack.
        return 8;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
