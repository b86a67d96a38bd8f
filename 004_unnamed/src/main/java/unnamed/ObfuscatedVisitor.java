package unnamed;

/**
 * Handles the packets that arrive on a connection; each packet passes itself to visit. The other
 * names that some packets call route to visit as well.
 */
public interface ObfuscatedVisitor {

    void visit(Packet4 packet);

    default void handleByteTag3(Packet4 packet) {
        visit(packet);
    }

    default void handleShortTag3(Packet4 packet) {
        visit(packet);
    }

    default void visitDataRecord(Packet4 packet) {
        visit(packet);
    }

    default void handleCoordinatePacket(Packet4 packet) {
        visit(packet);
    }
}
