/*
 * Carries an int value and a text taken from a Dialog, written as one byte then a string and
 * dispatched to handleByteTag3.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteTag3 extends Packet4
{
    public int value;
    public String text;

    public ByteTag3()
    {
    }

    public ByteTag3(int i, Dialog message)
    {
        value = i;
        // A null message gives empty text, so getSize gets a non-null text from this constructor.
        if (message != null)
        {
            text = message.getText();
        }
        else
        {
            text = "";
        }
    }

    @Override
    public void read(DataInputStream datainputstream)
            throws IOException
    {
        value = datainputstream.readByte();
        // text is limited to 16 characters
        text = readString(datainputstream, 16);
    }

    @Override
    public void write(DataOutputStream dataoutputstream)
            throws IOException
    {
        // Only the low 8 bits are written and readByte sign-extends, so 200 reads back as -56.
        dataoutputstream.writeByte(value);
        writeString(text, dataoutputstream);
    }

    @Override
    public void accept(ObfuscatedVisitor packethandler)
    {
        packethandler.handleByteTag3(this);
    }

    @Override
    public int getSize()
    {
        // For text "abc" this gives 3 + 3 = 6.
        return 3 + text.length();
    }
}
