package unnamed;

/**
 * Declares no members; everything is inherited from PacketBase.
 */
public class PlaceholderPacket extends PacketBase {
}
