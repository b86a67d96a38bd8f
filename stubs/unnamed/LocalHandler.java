package unnamed;

/**
 * Stand-in for the game server's connection to a client in the same process, which is not
 * rebuilt. A failure while its handler is updated ends the server with a crash report.
 */
public class LocalHandler implements PeerConnection {
    /** Nothing passes between the two ends of this stand-in, so a tick has nothing to hand on. */
    @Override
    public void onTick() {
    }
}
