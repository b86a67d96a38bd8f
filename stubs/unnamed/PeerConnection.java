package unnamed;

/**
 * Stand-in for the game server's connection to one client, which is not rebuilt: a network
 * connection or, in the same process, a LocalHandler.
 */
public interface PeerConnection {
    /** Called once a tick, after the connection's handler has been updated. */
    void onTick();
}
