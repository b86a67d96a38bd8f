package unnamed;

import java.net.URI;

/**
 * Stand-in for the game server's handler of one client's connection, which is not rebuilt: it
 * holds the connection and the client's address (host and port) it is given, and is closed by
 * disconnect. The server's handling of the client's packets is not rebuilt, so an update does
 * nothing here.
 */
public class ConnectionHandler {
    public final PeerConnection listener;
    public final URI address;
    /** Set once the connection is disconnected; the network tick then drops the handler. */
    public boolean closed;

    public ConnectionHandler(PeerConnection listener, URI address) {
        this.listener = listener;
        this.address = address;
    }

    /** One tick of the server's handling of the client's packets (not rebuilt). */
    public void update() {
    }

    public void disconnect(String reason) {
        this.closed = true;
    }
}
