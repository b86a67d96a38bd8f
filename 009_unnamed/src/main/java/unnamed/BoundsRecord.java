/*
 * Carries a rectangle as four doubles in the order min X, min Y, max X, max Y, placed before the
 * superclass data on the stream and read back in that same order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BoundsRecord extends ProtocolPacket {

    public BoundsRecord() {

        // Both constructors set this flag, so every instance marks its bounds as present.
        this.boundsPresent = true;
    }

    public BoundsRecord(double minX, double minY, double maxX, double maxY, boolean enabled) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.enabled = enabled;
        this.boundsPresent = true;

    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        this.minX = stream.readDouble();
        this.minY = stream.readDouble();
        this.maxX = stream.readDouble();
        this.maxY = stream.readDouble();
        // Reading the superclass part last mirrors write, so the stream lines up.
        super.read(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeDouble(this.minX);
        stream.writeDouble(this.minY);
        stream.writeDouble(this.maxX);
        stream.writeDouble(this.maxY);
        super.write(stream);
    }

    @Override
    public int getId() {
        return 0x21;
    }
    
}
