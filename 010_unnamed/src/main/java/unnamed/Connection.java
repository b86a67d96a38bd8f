package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The client's connection to a server over a socket: one thread reads the packets the server
 * sends (QueuePoller), another writes the packets queued for the server (StreamFlushThread), and
 * the game thread takes the packets read with {@link #takeReceived()}. Closing it writes out what
 * is still queued and closes the socket; two seconds later a reading thread still alive is
 * interrupted (TimeoutWatchdog), five seconds later both threads are stopped if alive
 * (WatchdogThread).
 */
public final class Connection {
    private static final Logger LOGGER = Logger.getLogger(Connection.class.getName());

    /** Guards the count of reading threads that run. */
    static final Object lock = new Object();
    static int activeThreads;
    /** Guards the count of writing threads that run. */
    static final Object threadCountLock = new Object();
    static int threadCount;

    private final Socket socket;
    private final DataInputStream input;
    private final DataOutputStream output;
    private final List sendQueue = new ArrayList();
    private final List received = new ArrayList();
    /** True until the connection is closed. */
    private volatile boolean running = true;
    /** Set once the connection is being closed: failures after that are not reported. */
    private volatile boolean closing;
    private final Thread readThread;
    private final Thread writeThread;

    /** Takes over the connected socket and starts its reading and writing threads, named after name. */
    public Connection(Socket socket, String name) throws IOException {
        this.socket = socket;
        socket.setTcpNoDelay(true);
        this.input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        this.output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), 5120));
        this.readThread = new QueuePoller(this, name + " reader");
        this.writeThread = new StreamFlushThread(this, name + " writer");
        this.readThread.setDaemon(true);
        this.writeThread.setDaemon(true);
        this.readThread.start();
        this.writeThread.start();
    }

    /** Queues the packet for the writing thread; nothing is queued once the connection closes. */
    public void sendPacket(Packet packet) {
        if (this.closing) {
            return;
        }
        synchronized (this.sendQueue) {
            this.sendQueue.add(packet);
        }
    }

    /** The packets read since the last call, oldest first. */
    public Object[] takeReceived() {
        synchronized (this.received) {
            Object[] packets = this.received.toArray();
            this.received.clear();
            return packets;
        }
    }

    /** Whether the connection is closed (by the client, the server's end of the stream, or a failure). */
    public boolean isClosed() {
        return !this.running;
    }

    /** Writes out the packets still queued, closes the socket and sees that both threads end. */
    public void close() {
        synchronized (this) {
            if (this.closing) {
                return;
            }
            this.closing = true;
        }
        while (processPending(this)) {
        }
        this.running = false;
        try {
            synchronized (this.output) {
                this.output.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            this.socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        new TimeoutWatchdog(this).start();
        new WatchdogThread(this).start();
    }

    /** Logs a message of the connection, with its arguments. */
    void log(String message, Object[] args) {
        LOGGER.log(Level.WARNING, message, args);
    }

    static boolean isRunning(Connection connection) {
        return connection.running;
    }

    static boolean isClosing(Connection connection) {
        return connection.closing;
    }

    /** Whether the reading thread is still alive after the connection was closed. */
    static boolean isStale(Connection connection) {
        return !connection.running && connection.readThread.isAlive();
    }

    static Thread getThread(Connection connection) {
        return connection.readThread;
    }

    static Thread getAuxThread(Connection connection) {
        return connection.writeThread;
    }

    static DataOutputStream getOutputStream(Connection connection) {
        return connection.output;
    }

    /** A failed read or write: reported, and the connection closes. */
    static void onError(Connection connection, Exception e) {
        e.printStackTrace();
        connection.close();
    }

    /**
     * Reads one packet from the server (blocking until it comes) and keeps it for the game thread;
     * false once the stream ends (the connection then closes) or fails.
     */
    static boolean processNext(Connection connection) {
        try {
            // The client reads the ids registered for packets that the server sends.
            Packet packet = Packet.read(connection.input, false);
            if (packet == null) {
                connection.close();
                return false;
            }
            synchronized (connection.received) {
                connection.received.add(packet);
            }
            return true;
        } catch (IOException e) {
            if (!connection.closing) {
                onError(connection, e);
            }
            return false;
        }
    }

    /** Writes the oldest queued packet; false when none is queued or the write failed. */
    static boolean processPending(Connection connection) {
        try {
            // The writing thread and close() both write: one at a time, in the order queued.
            synchronized (connection.output) {
                Packet packet;
                synchronized (connection.sendQueue) {
                    if (connection.sendQueue.isEmpty()) {
                        return false;
                    }
                    packet = (Packet) connection.sendQueue.remove(0);
                }
                Packet.writeTyped(packet, connection.output);
            }
            return true;
        } catch (IOException e) {
            if (!connection.closing) {
                onError(connection, e);
            }
            return false;
        }
    }
}
