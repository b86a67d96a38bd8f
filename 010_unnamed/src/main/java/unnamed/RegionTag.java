/*
 * Moves a fixed-layout record of seven integer fields over binary streams. write and readFrom use
 * the same field order: count, flags as a short, extentA, orientation as a byte, then the three
 * offsets. getSize reports the resulting 23 bytes, and apply hands the packet to a handler's visit
 * method.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RegionTag extends Packet
{
    public static boolean assertionsDisabled;
    public static int switchPhase;
    public int count;
    public int extentA;
    public int offsetX;
    private int offsetY;
    private int offsetZ;
    public int orientation;
    public int flags;

    public RegionTag()
    {
        // Sets the inherited dirty field on every new instance.
        dirty = true;
    }

    @Override
	public final void apply(AbstractBlockEvents handler)
    {
        // When the shared static flag is set, the handler is not called and the method does
        // nothing.
        boolean disabled = assertionsDisabled;
        if (!disabled)
        {
            handler.visit(this);
        }
    }

    @Override
	public final void write(DataOutputStream dataoutputstream) throws IOException
    {
        try
        {
            boolean disabled = assertionsDisabled;
            if (disabled)
            {
                return;
            }

            int phase = switchPhase;
            dataoutputstream.writeInt(count);

            if (phase >= 1 && phase <= 3)
            {
                // Phases 1 to 3 never finish
                while (true)
                {
                }
            }

            // flags goes out as 16 bits and orientation as 8, so high bits are lost: orientation
            // 300 is written as 44, and 200 reads back as -56.
            dataoutputstream.writeShort(flags);
            dataoutputstream.writeInt(extentA);
            dataoutputstream.writeByte((byte)orientation);
            dataoutputstream.writeInt(offsetX);
            dataoutputstream.writeInt(offsetY);
            dataoutputstream.writeInt(offsetZ);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
	public final void readFrom(DataInputStream datainputstream) throws IOException
    {
        try
        {
            boolean disabled = assertionsDisabled;
            if (disabled)
            {
                return;
            }

            int phase = switchPhase;
            count = datainputstream.readInt();
            // readShort sign-extends, so a flags value of 40000 reads back as -25536.
            flags = datainputstream.readShort();

            if (phase >= 1 && phase <= 3)
            {
                // Phases 1 to 3 never finish
                while (true)
                {
                }
            }

            extentA = datainputstream.readInt();
            orientation = datainputstream.readByte();
            offsetX = datainputstream.readInt();
            offsetY = datainputstream.readInt();
            offsetZ = datainputstream.readInt();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
	public final int getSize()
    {
        if (!assertionsDisabled)
        {
            // The total is 4 (count) + 2 (flags) + 4 (extentA) + 1 (orientation) + 3 × 4 (offsets)
            // = 23, which must stay in step with write.
            return 23;
        }

        return -883192032;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased, so the original throwable propagates unchanged.
        throw (T)thrown;
    }
}
