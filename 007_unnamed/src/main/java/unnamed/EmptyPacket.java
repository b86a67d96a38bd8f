/*
 * A packet with no payload: read and write touch no bytes, getSize reports zero, and accept calls
 * the visitor's overload for this type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class EmptyPacket extends StreamPacket {
    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void read(DataInputStream stream) {}

    @Override
    public void write(DataOutputStream stream) {}

    @Override
    public int getSize() {
        return 0;
    }
}
