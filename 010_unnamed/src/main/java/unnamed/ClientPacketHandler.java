package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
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
    private final Socket socket;
    private final DataInputStream input;
    private final DataOutputStream output;
    /** Packets read and not yet handled, oldest first. */
    private final List received = new ArrayList();
    private volatile boolean closed;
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
        this.socket = new Socket();
        this.socket.connect(new InetSocketAddress(host, port), 3000);
        this.socket.setTcpNoDelay(true);
        this.input = new DataInputStream(new BufferedInputStream(this.socket.getInputStream()));
        this.output = new DataOutputStream(new BufferedOutputStream(this.socket.getOutputStream(), 5120));
        Thread reader = new Thread("Client packet reader") {
            @Override
            public void run() {
                readPackets();
            }
        };
        reader.setDaemon(true);
        reader.start();
    }

    /** The reading thread: queues each packet the server sends until the stream ends or fails. */
    private void readPackets() {
        try {
            while (!this.closed) {
                // The client reads the ids registered for packets that the server sends.
                Packet packet = Packet.read(this.input, false);
                if (packet == null) {
                    break;
                }
                synchronized (this.received) {
                    this.received.add(packet);
                }
            }
        } catch (IOException e) {
            if (!this.closed) {
                e.printStackTrace();
            }
        }
        this.shutDown();
    }

    /** Sends the packet to the server; a failed write ends the connection. */
    public void sendPacket(Packet packet) {
        if (this.closed) {
            return;
        }
        try {
            synchronized (this.output) {
                Packet.writeTyped(packet, this.output);
                this.output.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.shutDown();
        }
    }

    /** Handles, on the calling (game) thread, the packets received since the last call. */
    public void processPackets() {
        Object[] packets;
        synchronized (this.received) {
            packets = this.received.toArray();
            this.received.clear();
        }
        for (Object packet : packets) {
            ((Packet) packet).apply(this);
        }
    }

    /** Ends the connection. */
    public void close() {
        this.shutDown();
    }

    private void shutDown() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Nothing in the client asks its handler this; the handler answers no. */
    @Override
    public boolean isFullCube() {
        return false;
    }
}
