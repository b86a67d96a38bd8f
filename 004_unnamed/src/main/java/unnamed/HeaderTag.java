/*
 * Holds a header record of two version bytes, a name, a size byte and a flag, written and read in
 * the same fixed field order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class HeaderTag extends Packet4 {

    public int major, minor;
    public String name;
    public int size;
    public boolean enabled;

    public HeaderTag(int major, int minor, String name, int size, boolean enabled) {
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.size = size;
        this.enabled = enabled;
    }

    public HeaderTag() {
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void read(DataInputStream is) throws IOException {
        // Masking with 0xFF makes each byte unsigned, so a stored 0xFF gives 255 rather than -1.
        major = is.readByte() & 0xFF;
        minor = is.readByte() & 0xFF;
        name = readString(is, 32);
        size = is.readByte() & 0xFF;
        enabled = is.readBoolean();
    }

    @Override
    public void write(DataOutputStream os) throws IOException {
        os.writeByte(major & 0xFF);
        os.writeByte(minor & 0xFF);
        writeString(name, os);
        os.writeByte(size & 0xFF);
        os.writeBoolean(enabled);
    }

    @Override
    public int getSize() {
        // Counts one byte each for major, minor, size and enabled plus the name's character count,
        // and a null name throws NullPointerException here.
        return 1 + 1 + name.length() + 1 + 1;
    }

}
