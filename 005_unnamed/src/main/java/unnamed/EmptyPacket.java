/*
 * Packet with id 0 that carries no payload, so reading, writing and handling all do nothing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class EmptyPacket extends PacketBase {

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void handle(MeshPartSupplier supplier) {
    }

    @Override
    public void read(DataInputStream stream) {
    }

    @Override
    public void write(DataOutputStream stream) {
    }

}
