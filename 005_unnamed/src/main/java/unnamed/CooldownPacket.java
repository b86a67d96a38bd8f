/*
 * Packet with id 0 and no payload: read and write move no stream data, and handling passes it to
 * the handler's visit method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class CooldownPacket extends Packet {

    @Override
    public void handle(MeshPartSupplier handler) {
        handler.visit(this);
    }

    @Override
    public void read(DataInputStream stream) {

    }

    @Override
    public void write(DataOutputStream stream) {

    }

    @Override
    public int getId() {
        return 0;
    }
}
