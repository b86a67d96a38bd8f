package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LookPacket extends ProtocolPacket {

    public LookPacket() {
        valid = true;
    }

    public LookPacket(float x, float y, boolean flag) {
        this.x = x;
        this.y = y;
        this.flag = flag;
        this.valid = true;
    }

    @Override
    public void read(DataInputStream inputStream) throws IOException {
        // Both floats come before the superclass fields; this order must match write exactly, or
        // every later field is misread.
        x = inputStream.readFloat();
        y = inputStream.readFloat();
        super.read(inputStream);
    }

    @Override
    public void write(DataOutputStream outputStream) throws IOException {
        // Mirrors read: x, y, then superclass fields.
        outputStream.writeFloat(x);
        outputStream.writeFloat(y);
        super.write(outputStream);
    }

    @Override
    public int getId() {
        return 0x09;
    }

}
