package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class DecryptingInputStream extends InputStream {
    final ResourceLoader source;
    private InputStream stream;
    private int key;

    byte[] single = new byte[1];

    public DecryptingInputStream(ResourceLoader source, 
            URL url, InputStream stream) {
        this.source = source;
        this.stream = stream;

        String path = url.getPath();

        // The initial key is derived from the file name of the resource
        key = path.substring(path.lastIndexOf("/") + 1).hashCode();
    }

    public int read() throws IOException {
        int read = read(single, 0, 1);

        if (read < 0) {
            return read;
        }

        // The mask turns the signed byte into 0 to 255, keeping -1 free for end of stream.
        return single[0] & 0xFF;
    }

    public int read(byte[] buf, int off, int len) throws IOException {
        int read = stream.read(buf, off, len);

        // Each byte is XORed with the key, which then advances using the decrypted byte
        for (int j = 0; j < read; j++) {
            // The compound XOR narrows to a byte, so only bits 8 to 15 of the key apply, and b
            // keeps the signed decrypted value.
            byte b = buf[off + j] ^= key >> 8;

            // Overflow wraps silently; since each key depends on every earlier byte, the stream
            // must be read strictly in order from its start.
            key = key * 498729871 + 85731 * b;
        }

        return read;
    }
}
