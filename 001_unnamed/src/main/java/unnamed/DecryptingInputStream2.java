package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

final class DecryptingInputStream2 extends InputStream
{

    public DecryptingInputStream2(ResourceLoader loader, URL url, InputStream inputstream)
    {
        singleByte = new byte[1];
        stream = inputstream;
        String s = url.getPath();
        // the key is seeded from the file name
        key = s.substring(s.lastIndexOf("/") + 1).hashCode();
    }

    public final int read()
    {
        int i;
        // Passes -1 through at end of stream.
        if((i = read(singleByte, 0, 1)) < 0)
            return i;
        else
            return singleByte[0] & 0xff;
    }

    public final int read(byte buffer[], int offset, int length)
    {
        int count;
        try
        {
            count = stream.read(buffer, offset, length);
        }
        catch(IOException ioexception)
        {
            return 0;
        }
        for(int n = 0; n < count; n++)
        {
            int index = offset + n;
            // Shift binds tighter than XOR, so the byte is XORed with bits 8 to 15 of key.
            buffer[index] = (byte)(buffer[index] ^ key >> 8);
            // The key advances with each decoded byte, so bytes must be read in order from the
            // start.
            key = key * 498729871 + buffer[index] * 85731;
        }

        return count;
    }

    private int key;
    private InputStream stream;
    private byte singleByte[];
    private ResourceLoader owner;
}
