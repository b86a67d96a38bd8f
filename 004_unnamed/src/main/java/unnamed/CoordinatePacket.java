/*
 * Carries a pair of entity ids as a fixed eight-byte message: the constructor copies them from two
 * Entity4 objects, read and write move them as two ints in the same order, and accept hands the
 * message to its handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CoordinatePacket extends Packet4 {

    // Fields
    public int entityId;
    public int targetEntityId;

    // Constructors
    public CoordinatePacket() {
    }
    public CoordinatePacket(Entity4 world, Entity4 item) {
        entityId = world.entityId;
        // -1 marks a missing second entity
        targetEntityId = item != null ? item.entityId : -1;
    }

    // Overrides
    @Override
    public int getSize() {
        // Two four-byte ints, matching what read and write transfer.
        return 8;
    }

    @Override
    public void read(DataInputStream input) throws IOException {
        entityId = input.readInt();
        targetEntityId = input.readInt();

    }

    @Override
    public void write(DataOutputStream output) throws IOException {
        output.writeInt(entityId);
        output.writeInt(targetEntityId);
    }

    @Override
    public void accept(ObfuscatedVisitor handler) {
        handler.handleCoordinatePacket(this);
    }

    @Override
    public boolean isFixedSize() {
        return true;
    }

    @Override
    public boolean canReplace(Packet4 packet) {
        // A packet of any other type throws ClassCastException here; a match depends only on
        // entityId, whatever the target ids are.
        CoordinatePacket coordinatePacket = (CoordinatePacket) packet;
        return coordinatePacket.entityId == entityId;
    }
}
