/*
 * Tests the client's connection, ClientPacketHandler. Two tests join a StandInGameServer through
 * the connecting screen and tick until the player is in the world. Packets are then applied
 * directly or sent by the server, to check blocks, chat, multi-block changes and another player's
 * arrival, moves and removal. Two more tests use a bare ServerSocket, one to check that packets go
 * out in order and incoming ones are handled only by processPackets, the other to check that an id
 * the client cannot read closes the connection and shows MessageScreen2.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientPacketHandlerTest {
    @TempDir
    Path dir;

    /** Runs the game's ticks of what is in view (the screen, else the world) until the condition holds. */
    private static void tickUntil(Minecraft game, BooleanSupplier condition) throws InterruptedException {
        // Each wait has ten seconds, and the assertTrue fails the test instead of hanging once
        // time runs out.
        long until = System.currentTimeMillis() + 10000L;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < until);
            // Only the open screen is ticked while there is one, so the connecting screen advances
            // the handshake until the world takes over.
            if (game.currentScreen != null) {
                game.currentScreen.updateScreen();
            } else {
                game.world.tick();
            }
            // The short sleep gives the network threads time to deliver between ticks.
            Thread.sleep(5L);
        }
    }

    /** A client (with no display) that the connecting screen, as the server list opens it, has brought into the stand-in's world. */
    private Minecraft join(StandInGameServer server) throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false) {
            @Override
            public void setIngameFocus() {
                // no display: no focus to give
            }
        };
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        game.ilili1ll11l1iIl = new IngameHud(game);
        game.session = new MessageBundle("tester", "");
        // what the server list opens for a server (its address parsing meets hidden text, so the port is given here)
        game.displayGuiScreen(new ErrorScreen(game, "localhost", server.getPort()));
        // Joining is done once a player exists and the connecting screen has closed.
        tickUntil(game, () -> game.player != null && game.currentScreen == null);
        return game;
    }

    @Test
    void theConnectingScreenBringsThePlayerIntoTheStandInServersWorld() throws Exception {
        int floor = StandInGameServer.FLOOR;
        List<String> chat = new ArrayList<>();
        Handler log = new Handler() {
            public void publish(LogRecord record) {
                chat.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // Port 0 lets the server pick any free port, which join reads with getPort.
        StandInGameServer server = new StandInGameServer(0);
        Minecraft game = join(server);
        // The handler is added only after joining, so chat holds the log messages from then on,
        // such as "[CHAT] hello".
        game.getLogger().addHandler(log);
        try {
            assertTrue(game.world instanceof GameWorld);
            assertTrue(game.playerController instanceof PlayerInputHandler);
            // The player is put at the centre of block 8 on x and z, standing on the floor at
            // DEPTH.
            assertEquals(8.5D, game.player.posX);
            assertEquals(StandInGameServer.DEPTH, game.player.boundingBox.minY, 1.0E-6D);
            assertEquals(8.5D, game.player.posZ);
            assertEquals(StandInGameServer.DEPTH, game.world.getSpawnPoint().y);
            assertEquals(floor, game.world.getBlockId(8, StandInGameServer.DEPTH - 1, 8));
            // A far block, at x -16 and z 31, also holds the floor, so the client has chunks
            // beyond the spawn column.
            assertEquals(floor, game.world.getBlockId(-16, 0, 31));
            assertEquals(0, game.world.getBlockId(9, StandInGameServer.DEPTH, 8));

            server.setBlock(9, StandInGameServer.DEPTH, 8, floor);
            game.player.sendChatLine("hello");
            // The block set on the server and the chat line both reach the client only through
            // ticks, so the wait covers both.
            tickUntil(game, () -> game.world.getBlockId(9, StandInGameServer.DEPTH, 8) == floor && chat.contains("[CHAT] hello"));

            // a multi-block change: x 3 and z 5 of column (0, -1), y, id, metadata
            SizedPayloadRecord blocks = new SizedPayloadRecord();
            blocks.offset = -1;
            blocks.flags = 1;
            // 0x35 packs x 3 in the high half and z 5 in the low half; in column (0, -1) that is
            // world x 3 and z -16 + 5 = -11.
            blocks.payload = new byte[] {0x35, (byte) StandInGameServer.DEPTH, (byte) floor, 0};
            // The packet is applied to the handler directly, without going through the socket.
            blocks.apply(((PlayerMovementSender) game.player).connection);
            assertEquals(floor, game.world.getBlockId(3, StandInGameServer.DEPTH, -11));
        } finally {
            game.getLogger().removeHandler(log);
            ((PlayerMovementSender) game.player).connection.close();
            server.close();
        }
    }

    @Test
    void anotherPlayerComesInMovesByTheServersStepsFromWhereItWasPutAndLeaves() throws Exception {
        StandInGameServer server = new StandInGameServer(0);
        Minecraft game = join(server);
        ClientPacketHandler handler = ((PlayerMovementSender) game.player).connection;
        try {
            MoveEntityPacket spawn = new MoveEntityPacket();
            spawn.entityId = 50;
            spawn.label = "other";
            // Positions travel in 32nds of a block, so 8 * 32 places the player at x 8.0.
            spawn.x = 8 * 32;
            spawn.y = StandInGameServer.DEPTH * 32;
            spawn.z = 12 * 32;
            spawn.apply(handler);
            InterpolatingEntity other = assertInstanceOf(InterpolatingEntity.class, ((GameWorld) game.world).getEntity(50));
            assertEquals(8.0D, other.posX);

            // two moves of half a block east and one north, the second also turning it a quarter
            for (int i = 0; i < 2; i++) {
                SerializableParticle move = new SerializableParticle();
                move.value = 50;
                // 16 of 32 is half a block east and -32 is a whole block north, so two moves give
                // x 8 + 1 = 9 and z 12 - 2 = 10.
                move.firstByte = 16;
                move.thirdByte = -32;
                // The yaw byte is 0 on the first move and 64 on the second, a quarter of 256,
                // which is 90 degrees.
                move.fourthByte = (byte) (64 * i);
                move.apply(handler);
            }
            for (int i = 0; i < 3; i++) {
                // The entity moves toward the target over its updates, and after three it has
                // reached it.
                other.onLivingUpdate();
            }
            assertEquals(9.0D, other.posX, 1.0E-9D);
            assertEquals(10.0D, other.posZ, 1.0E-9D);
            assertEquals(90.0F, other.rotationYaw, 1.0E-4F);

            IntPacket2 removal = new IntPacket2();
            removal.value = 50;
            // The removal packet takes entity 50 out of the world by its id.
            removal.apply(handler);
            assertNull(((GameWorld) game.world).getEntity(50));
        } finally {
            handler.close();
            server.close();
        }
    }

    @Test
    void packetsGoOutInOrderAndThoseReceivedAreHandledWhenProcessed() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            final List handled = new ArrayList();
            // visit(IntPacket) is overridden to record each value, so the test sees exactly when a
            // received packet is handled.
            ClientPacketHandler client = new ClientPacketHandler(null, "localhost", server.getLocalPort()) {
                @Override
                public void visit(IntPacket packet) {
                    handled.add(Integer.valueOf(packet.value));
                }
            };
            try (Socket peer = server.accept()) {
                client.sendPacket(new IntPacket(41));
                DataInputStream in = new DataInputStream(peer.getInputStream());
                // Packet.read with true reads what the client sent, which must be the packet of
                // 41.
                assertEquals(41, ((IntPacket) Packet.read(in, true)).value);

                // writeTyped sends the id followed by the body, as the client expects to read it.
                Packet.writeTyped(new IntPacket(7), new DataOutputStream(peer.getOutputStream()));
                long until = System.currentTimeMillis() + 5000L;
                // A received packet is handled only inside processPackets, so the loop calls it
                // until something is recorded or five seconds pass.
                while (handled.isEmpty() && System.currentTimeMillis() < until) {
                    client.processPackets();
                    Thread.sleep(10L);
                }
                assertEquals(List.of(Integer.valueOf(7)), handled);
            } finally {
                client.close();
            }
        }
    }

    @Test
    void anIdTheClientDoesNotReadEndsTheConnectionOnTheDisconnectedScreen() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ClientPacketHandler client = new ClientPacketHandler(game, "localhost", server.getLocalPort());
            try (Socket peer = server.accept()) {
                // The five second timeout keeps the read below from blocking forever if the client
                // keeps the socket open.
                peer.setSoTimeout(5000);
                // RangePacket (id 7) is read only on the server's side
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                Packet.writeTyped(new RangePacket(), new DataOutputStream(bytes));
                peer.getOutputStream().write(bytes.toByteArray());
                try {
                    // -1 shows that the client closed its end after the unreadable id.
                    assertEquals(-1, peer.getInputStream().read());
                } catch (SocketException reset) {
                    // a reset ends the connection as well
                }
                client.sendPacket(new IntPacket(1));
                client.processPackets();
                // Sending and processing after the closed connection leave the game on
                // MessageScreen2.
                assertInstanceOf(MessageScreen2.class, game.currentScreen);
            }
        }
    }
}
