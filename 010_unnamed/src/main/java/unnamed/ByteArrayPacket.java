/*
 * Packet that carries two short codes and a byte payload. write sends secondaryCode, then
 * primaryCode, then a one-byte payload length, then the payload bytes. readFrom reads the same
 * fields in the same order, so the two methods must change together. apply passes the packet to an
 * AbstractBlockEvents visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteArrayPacket extends Packet
{
    /**
     * Each guarded step runs only while this static flag is false, which is its default. When it
     * is true, the methods skip their stream work and getSize returns a fixed constant.
     */
    public static boolean $assertionsDisabled$;

    public byte[] payload;

    public short secondaryCode;

    public short primaryCode;

    public ByteArrayPacket()
    {
        // Sets the inherited dirty field on every new packet.
        this.dirty = true;
    }

    @Override
    public final int getSize()
    {
        // Adds 4 to the payload length, so a 10-byte payload gives 14. The payload must be
        // non-null.
        return $assertionsDisabled$ ? -236030785 : 4 + this.payload.length;
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException
    {
        if (!$assertionsDisabled$)
        {
            stream.writeShort(this.secondaryCode);

            if (!$assertionsDisabled$)
            {
                stream.writeShort(this.primaryCode);

                if (!$assertionsDisabled$)
                {
                    // writeByte keeps only the low 8 bits, so readFrom gets the length back
                    // correctly only for payloads of at most 255 bytes.
                    stream.writeByte(this.payload.length);

                    if (!$assertionsDisabled$)
                    {
                        stream.write(this.payload);

                        if ($assertionsDisabled$)
                        {
                            return;
                        }
                    }
                }
            }
        }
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
    public final void readFrom(DataInputStream stream) throws IOException
    {
        if (!$assertionsDisabled$)
        {
            this.secondaryCode = stream.readShort();

            if (!$assertionsDisabled$)
            {
                this.primaryCode = stream.readShort();

                if (!$assertionsDisabled$)
                {
                    // The mask turns the signed byte into a value from 0 to 255, so a stored 0xFF
                    // gives a 255-byte array rather than a negative size.
                    this.payload = new byte[stream.readByte() & 0xff];

                    if (!$assertionsDisabled$)
                    {
                        // readFully blocks until the whole array is filled and throws EOFException
                        // if the stream ends first.
                        stream.readFully(this.payload);

                        if ($assertionsDisabled$)
                        {
                            return;
                        }
                    }
                }
            }
        }
    }
}
