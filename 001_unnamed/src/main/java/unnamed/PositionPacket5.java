package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Adds four doubles ahead of the fields the superclass handles; read and write must keep the same
 * x, y, z, w order.
 */
public class PositionPacket5 extends MovementPacket {

    public PositionPacket5() {
        hasPosition = true;
    }

    public PositionPacket5(double _x, double _y, double _z, double _w, boolean _onGround) {
        x = _x;
        y = _y;
        z = _z;
        w = _w;
        onGround = _onGround;
        hasPosition = true;
    }

    @Override
    public final void read(DataInputStream in) throws IOException {

        x = in.readDouble();
        y = in.readDouble();
        z = in.readDouble();
        w = in.readDouble();

        // The superclass fields come after the four doubles.
        super.read(in);
    }

    @Override
    public final void write(DataOutputStream out) throws IOException {
        out.writeDouble(x);
        out.writeDouble(y);
        out.writeDouble(z);
        out.writeDouble(w);

        super.write(out);
    }

    @Override
    public final int getId() {
        // This id must differ from every other packet's id.
        return 33;
    }
}
