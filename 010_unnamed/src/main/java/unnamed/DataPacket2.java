/*
 * Serializes a fixed eleven-byte record: a four-byte sequence, a kind byte, a four-byte size, then
 * a flags byte and a level byte, written and read in that order. apply passes the packet to the
 * visitor's visit method, write and readFrom stream the fields, and getSize reports the byte
 * count. Each step first checks the shared static flag assertionsDisabled, and if it is set the
 * method returns early, leaving the remaining fields unwritten or unread.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class DataPacket2 extends Packet
{
    public int sequence;
    public int flags;
    public int size;
    public int level;
    public int kind;
    public static boolean assertionsDisabled;
    public static int phase;

    @Override
    public final void apply(AbstractBlockEvents packetvisitor)
    {
        if (assertionsDisabled)
        {
            return;
        }
        packetvisitor.visit(this);
    }

    @Override
    public final void write(DataOutputStream dataoutputstream) throws IOException
    {
        try
        {
            if (assertionsDisabled)
            {
                return;
            }
            // phase is read once here, so the check after the last field uses the value seen when
            // writing started.
            int state = phase;
            dataoutputstream.writeInt(sequence);
            if (assertionsDisabled)
            {
                return;
            }
            // write(int) emits only the low eight bits, so a kind of 300 goes out as 44; the same
            // holds for flags and level.
            dataoutputstream.write(kind);
            if (assertionsDisabled)
            {
                return;
            }
            dataoutputstream.writeInt(size);
            if (assertionsDisabled)
            {
                return;
            }
            dataoutputstream.write(flags);
            if (assertionsDisabled)
            {
                return;
            }
            dataoutputstream.write(level);
            if (state == 1 || state == 2)
            {
                // These phase values never return after writing
                while (!assertionsDisabled)
                {
                }
            }
        }
        catch (Throwable ex)
        {
            // Any failure, checked or not, leaves the method unwrapped through rethrow.
            throw rethrow(ex);
        }
    }


    /**
     * A new packet starts marked dirty.
     */
    public DataPacket2()
    {
        dirty = true;
    }

    @Override
    public final void readFrom(DataInputStream datainputstream) throws IOException
    {
        try
        {
            if (assertionsDisabled)
            {
                return;
            }
            int state = phase;
            sequence = datainputstream.readInt();
            if (assertionsDisabled)
            {
                return;
            }
            // read() gives 0 to 255, or -1 at end of stream, and that value is stored unchanged.
            kind = datainputstream.read();
            if (assertionsDisabled)
            {
                return;
            }
            if (state == 1 || state == 2)
            {
                // These phase values never read past the kind byte
                while (!assertionsDisabled)
                {
                }
                return;
            }
            size = datainputstream.readInt();
            if (assertionsDisabled)
            {
                return;
            }
            flags = datainputstream.read();
            if (assertionsDisabled)
            {
                return;
            }
            level = datainputstream.read();
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    @Override
    public final int getSize()
    {
        // 11 is the wire length: 4 + 1 + 4 + 1 + 1.
        return ((assertionsDisabled) ? -1526252372 : 11);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        // The cast to the type variable lets a checked throwable pass without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T) throwable;
    }
}
