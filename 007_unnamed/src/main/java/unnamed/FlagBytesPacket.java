package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FlagBytesPacket extends Delegate {

    public FlagBytesPacket() {
        this.active = true;
    }
    
    @Override
    public void readFields(DataInputStream in) throws IOException {
        // Superclass fields come first, then five single bytes; writeFields must keep this exact
        // order.
        super.readFields(in);
        this.version = in.readByte();
        this.channel = in.readByte();
        this.priority = in.readByte();
        this.state = in.readByte();
        this.flags = in.readByte();
    }
    
    @Override
    public void writeFields(DataOutputStream out) throws IOException {
        super.writeFields(out);
        // writeByte keeps only the low eight bits of each value.
        out.writeByte(this.version);
        out.writeByte(this.channel);
        out.writeByte(this.priority);
        out.writeByte(this.state);
        out.writeByte(this.flags);
    }
    
    /** Type id of this packet. */
    @Override
    public int getPacketType() { return 9; }
}
