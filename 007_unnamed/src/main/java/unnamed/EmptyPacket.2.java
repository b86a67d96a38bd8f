package unnamed;

/**
 * Represents a packet with no contents of its own.
 */
public class EmptyPacket extends
        Packet {
}
