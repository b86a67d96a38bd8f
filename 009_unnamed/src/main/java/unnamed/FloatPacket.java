/*
 * Holds two floats and a flag, sent under packet id 0x09, with x and y encoded before the
 * superclass's own data.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FloatPacket extends ProtocolPacket {
    public FloatPacket() {
        initialized = true;
    }

    public FloatPacket(float x, float y, boolean flag) {
        this.x=x;
        this.y=y;
        this.flag=flag;
        initialized = true;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        // The order must match write: x, then y, then the superclass part, or the fields read back
        // shifted.
        x = stream.readFloat();
        y = stream.readFloat();
        super.read(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeFloat(x);
        stream.writeFloat(y);
        super.write(stream);
    }

    @Override
    public int getId() {
        return 0x09;
    }
}
