/*
 * A packet that carries one string. Its three-argument constructor joins two strings and a number
 * with decoded separators, while write and readFrom go through Packet's string helpers. apply
 * hands the packet to the visitor.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StringPacket2 extends Packet
{

    private StringPacket2(String text)
    {
        this.text = text;
    }

    public StringPacket2()
    {
    }

    public StringPacket2(String first, String second, int number)
    {
        // The static block fills stringTable when the class loads, so both separators exist before
        // any instance is built.
        this.text = (new StringBuilder()).append(first).append(stringTable[0x0]).append(second).append(stringTable[0x1]).append(number).toString();
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException
    {
        writeString(this.text, stream);
    }

    @Override
    public final int getSize()
    {
        // The size is two 4-byte terms plus the text length, so "abc" gives 11.
        return 4 + this.text.length() + 4;
    }

    @Override
    public final void readFrom(DataInputStream stream) throws IOException
    {
        // An instance from the no-arg constructor has a null text until this runs, so write and
        // getSize need readFrom first.
        this.text = readString(stream, 64);
    }

    @Override
    public final void apply(AbstractBlockEvents visitor)
    {
        visitor.visit(this);
    }

    private static void initStrings()
    {
        stringTable = (new String[]
                {
                        StringDecoder.decode("", 281775968), StringDecoder.decode("", -1471904689)
                }
        );
    }

    static
    {
        initStrings();
    }

    public String text;
    private static String stringTable[];
}
