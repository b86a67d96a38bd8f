package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

/**
 * The client's side of a connection to a game server. The packets the client sends go out on the
 * socket in the order given; the packets the server sends are read on a thread of their own and
 * handled on the game's thread, each through its apply (the visit method of its kind), when
 * processPackets runs. The handling of each kind is the visit methods' own; those the base leaves
 * empty do nothing.
 */
public class ClientPacketHandler extends AbstractBlockEvents {
    /** The game the connection serves. */
    protected final Minecraft minecraft;
    /** The socket, with the threads that read the server's packets and write the client's. */
    private final Connection connection;
    /** The saved data (maps) the server sends, kept for the connection's life; nothing is loaded or saved. */
    public EntryRegistry mapStorage = new EntryRegistry(null);
    /**
     * The players the server lists (CaseInsensitivePrefix: name and ping), which the chat screen
     * completes names from; no packet of the tree fills it yet (the handler handles no packet kind).
     */
    public List entries = new ArrayList();

    /** Connects to the server at host and port and starts reading what it sends. */
    public ClientPacketHandler(Minecraft minecraft, String host, int port) throws IOException {
        this.minecraft = minecraft;
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), 3000);
        this.connection = new Connection(socket, "game server");
    }

    /** Sends the packet to the server: the connection's writing thread writes it, in the order given. */
    public void sendPacket(Packet packet) {
        this.connection.sendPacket(packet);
    }

    /** Handles, on the calling (game) thread, the packets received since the last call. */
    public void processPackets() {
        Object[] packets = this.connection.takeReceived();
        for (Object packet : packets) {
            ((Packet) packet).apply(this);
        }
    }

    /** Ends the connection (what is still queued is written first). */
    public void close() {
        this.connection.close();
    }

    /** Nothing in the client asks its handler this; the handler answers no. */
    @Override
    public boolean isFullCube() {
        return false;
    }
}
