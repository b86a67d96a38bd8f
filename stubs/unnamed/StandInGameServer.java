package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Deflater;

/**
 * Stand-in for the game server, which is not rebuilt: the plainest server that lets the client's
 * multiplayer code run. It listens on loopback at the port it is given and speaks the program's own
 * packets: it answers the handshake and the login, then sends its small world (3 by 3 chunk
 * columns around the origin, each a floor of block 1 (its own choice) four blocks deep), the
 * spawn at the floor's top, the time and the player's place there. Once a second it sends each
 * player a keep-alive and the time. Chat lines a player sends, and lines typed on its console, go
 * to every player; a block it changes in its world goes to every player too. It moves no entity
 * and keeps no player's state.
 */
public final class StandInGameServer implements Runnable {
    /** The floor's block, its depth, and the chunk columns each way from the origin's. */
    static final int FLOOR = 1, DEPTH = 4, RADIUS = 1;

    private final ServerSocket socket;
    /** The world: one 16-block-high section a column, by column ((x + RADIUS) * (2 * RADIUS + 1) + z + RADIUS). */
    private final ChunkLighting[] sections = new ChunkLighting[(2 * RADIUS + 1) * (2 * RADIUS + 1)];
    private final List players = new CopyOnWriteArrayList();
    private volatile long time;
    private int nextEntityId = 1;

    /** Starts listening on loopback at the port given (0: any free one). */
    public StandInGameServer(int port) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        for (int i = 0; i < this.sections.length; ++i) {
            this.sections[i] = new ChunkLighting(0);
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    for (int y = 0; y < 16; ++y) {
                        this.sections[i].propagateLight(x, y, z, y < DEPTH ? FLOOR : 0);
                        this.sections[i].setSkyLightAt(x, y, z, y < DEPTH ? 0 : 15);
                    }
                }
            }
        }
        Thread accepting = new Thread(this, "stand-in server");
        accepting.setDaemon(true);
        accepting.start();
        Thread ticking = new Thread(this::tick, "stand-in server tick");
        ticking.setDaemon(true);
        ticking.start();
    }

    /** Starts the stand-in at the port the first argument gives; each console line is a chat line to all. */
    public static void main(String[] args) throws IOException {
        StandInGameServer server = new StandInGameServer(Integer.parseInt(args[0]));
        System.out.println("stand-in server on " + server.getPort());
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null;) {
            server.broadcast(line);
        }
        server.close();
    }

    public int getPort() {
        return this.socket.getLocalPort();
    }

    public void close() throws IOException {
        this.socket.close();
    }

    /** Sends a chat line to every player. */
    public void broadcast(String line) {
        StringPacket chat = new StringPacket(line);
        for (Object player : this.players) {
            ((Player) player).send(chat);
        }
    }

    /** Changes a block of the world (within the columns and the section) and tells every player. */
    public void setBlock(int x, int y, int z, int id) {
        this.sections[((x >> 4) + RADIUS) * (2 * RADIUS + 1) + (z >> 4) + RADIUS].propagateLight(x & 15, y, z & 15, id);
        DataPacket2 change = new DataPacket2();
        change.sequence = x;
        change.kind = y;
        change.size = z;
        change.flags = id;
        for (Object player : this.players) {
            ((Player) player).send(change);
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                new Player(this.socket.accept()).start();
            }
        } catch (IOException closed) {
            // the socket was closed: no more players come in
        }
    }

    /** Once a second: the time goes on by 20 ticks, and each player gets a keep-alive and the time. */
    private void tick() {
        while (!this.socket.isClosed()) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
            this.time += 20L;
            for (Object player : this.players) {
                ((Player) player).send(new IntPacket((int) this.time));
                ((Player) player).send(this.timePacket());
            }
        }
    }

    private TimestampPacket timePacket() {
        TimestampPacket packet = new TimestampPacket();
        packet.timestamp2 = this.time;
        return packet;
    }

    /** One column's data as the client reads it: the section's ids, its sky light, metadata and block light, then the biomes. */
    private byte[] columnData(ChunkLighting section) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(section.getBlockIds(), 0, 4096);
        data.write(section.getSkyLight().data, 0, 2048);
        data.write(section.getAmbientLight().data, 0, 2048);
        data.write(section.getBlockLight().data, 0, 2048);
        data.write(new byte[256], 0, 256);
        Deflater deflater = new Deflater();
        deflater.setInput(data.toByteArray());
        deflater.finish();
        byte[] compressed = new byte[data.size() + 64];
        int length = deflater.deflate(compressed);
        deflater.end();
        byte[] result = new byte[length];
        System.arraycopy(compressed, 0, result, 0, length);
        return result;
    }

    /** A player's connection: its packets are read on this thread; what is sent to it is written in order. */
    private final class Player extends Thread {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;

        Player(Socket socket) throws IOException {
            super("stand-in server player");
            this.setDaemon(true);
            this.socket = socket;
            this.in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        synchronized void send(Packet packet) {
            try {
                Packet.writeTyped(packet, this.out);
                this.out.flush();
            } catch (IOException e) {
                players.remove(this);
            }
        }

        /** Sends a chunk column's data: written here, as the packet class keeps the compressed length to itself. */
        private synchronized void sendColumn(int chunkX, int chunkZ, byte[] compressed) throws IOException {
            this.out.write(new MapChunkPacket().getId());
            this.out.writeInt(chunkX);
            this.out.writeInt(chunkZ);
            this.out.writeBoolean(true);
            this.out.writeShort(1);
            this.out.writeShort(0);
            this.out.writeInt(compressed.length);
            this.out.writeInt(0);
            this.out.write(compressed);
            this.out.flush();
        }

        @Override
        public void run() {
            try {
                for (Packet packet; (packet = Packet.read(this.in, true)) != null;) {
                    if (packet instanceof StringPacket2) {
                        // no sign-in is asked for: the answer's text is empty
                        StringPacket2 answer = new StringPacket2();
                        answer.text = "";
                        this.send(answer);
                    } else if (packet instanceof SerializedEntry) {
                        this.login();
                    } else if (packet instanceof StringPacket) {
                        broadcast(((StringPacket) packet).text);
                    } else if (packet instanceof TextRecord) {
                        break;
                    }
                }
            } catch (IOException | RuntimeException e) {
                // the player's connection failed: it leaves
            } finally {
                players.remove(this);
                try {
                    this.socket.close();
                } catch (IOException e) {
                    // already closed
                }
            }
        }

        /** The login's answer, then the world: survival, the first dimension, difficulty 1, entity id of its own. */
        private void login() throws IOException {
            SerializedEntry login = new SerializedEntry("", 0);
            synchronized (StandInGameServer.this) {
                login.version = nextEntityId++;
            }
            login.kind = ValueKind.NONE;
            login.level = 1;
            this.send(login);
            IntTriplePacket spawn = new IntTriplePacket();
            spawn.firstInt = 8;
            spawn.secondInt = DEPTH;
            spawn.thirdInt = 8;
            this.send(spawn);
            this.send(timePacket());
            for (int x = -RADIUS; x <= RADIUS; ++x) {
                for (int z = -RADIUS; z <= RADIUS; ++z) {
                    FlaggedPairRecord column = new FlaggedPairRecord();
                    column.sequence = x;
                    column.offset = z;
                    column.enabled = true;
                    this.send(column);
                    this.sendColumn(x, z, columnData(sections[(x + RADIUS) * (2 * RADIUS + 1) + z + RADIUS]));
                }
            }
            this.send(new EntityPositionPacket(8.5D, DEPTH, DEPTH + 1.62D, 8.5D, 0.0F, 0.0F, true));
            players.add(this);
        }
    }
}
