/*
 * Holds one record of an id, two strings, a long and a byte, serialized to and from data streams
 * in a fixed field order and handed to a Dispatcher through accept.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataRecord extends Packet {
    public int id;
    public String name;
    public String title;
    public long number;
    public byte code;

    public DataRecord() {
    }
    
    public DataRecord(String n, String t, int i) {
        this.name = n;
        this.title = t;
        this.id = i;
    }
    
    @Override
    public void read(final DataInputStream input) throws IOException {
        // Fields are read in the same order write emits them, so changing either order alone
        // misaligns the stream.
        this.id = input.readInt();
        this.name = input.readUTF();
        this.title = input.readUTF();
        this.number = input.readLong();
        this.code = input.readByte();
    }
    
    @Override
    public void write(final DataOutputStream output) throws IOException {
        output.writeInt(this.id);
        output.writeUTF(this.name);
        output.writeUTF(this.title);
        output.writeLong(this.number);
        output.writeByte(this.code);
    }

    @Override
    public void accept(final Dispatcher visitor) {
        visitor.visit(this);
    }

    @Override
    public int size() {
        // Adds 13 to the char counts of name and title, so name "ab" and title "c" give 16.
        return 4 + this.name.length() +
                this.title.length() +
                4 + 1 + 4;
    }
}
