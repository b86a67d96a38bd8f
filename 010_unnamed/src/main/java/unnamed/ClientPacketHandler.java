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
 * processPackets runs. The login makes the remote world, the player and its controller; the
 * packets after it fill the world's chunks and blocks, its entities and the player's state. A kick,
 * or the server's end of the connection, leaves the world for the disconnected screen.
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
     * completes names from; no packet of the tree fills it yet.
     */
    public List entries = new ArrayList();
    /** The world the server runs, made at the login. */
    private GameWorld world;
    /** Set once the connection is closed: a closed connection is not reported again. */
    private boolean disconnected;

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

    /**
     * Handles, on the calling (game) thread, the packets received since the last call; a
     * connection that the server ended leads to the disconnected screen.
     */
    public void processPackets() {
        Object[] packets = this.connection.takeReceived();
        for (Object packet : packets) {
            ((Packet) packet).apply(this);
        }
        if (this.connection.isClosed()) {
            this.disconnect("");
        }
    }

    /** Ends the connection (what is still queued is written first). */
    public void close() {
        this.disconnected = true;
        this.connection.close();
    }

    /** Closes the connection, leaves the server's world and shows the reason on the disconnected screen. */
    private void disconnect(String reason) {
        if (this.disconnected) {
            return;
        }
        this.close();
        this.minecraft.setWorld(null);
        this.minecraft.displayGuiScreen(new MessageScreen2("disconnect.closed", reason, null));
    }

    /** Nothing in the client asks its handler this; the handler answers no. */
    @Override
    public boolean isFullCube() {
        return false;
    }

    /** The server's answer to the handshake: the client logs in under the session's name (29: the version SerializedEntry gives). */
    @Override
    public void visit(StringPacket2 handshake) {
        this.sendPacket(new SerializedEntry(this.minecraft.session.title, 29));
    }

    /**
     * The login: the player's entity id (version), the world type (kind), the game mode (width; 1
     * is the creative one, as in a saved world), the dimension (height) and the difficulty
     * (level). Which int is the game mode and which the dimension no file gives: that order is the
     * program's own. The remote world, the controller and the player are made, and the terrain
     * screen waits for the server's first position of the player.
     */
    @Override
    public void visit(SerializedEntry login) {
        PlayerInputHandler controller = new PlayerInputHandler(this.minecraft, this);
        this.minecraft.playerController = controller;
        this.world = new GameWorld(this, new SnapshotData(0L, login.width, false, false, login.kind), login.height, login.level);
        this.minecraft.setWorld(this.world);
        this.minecraft.respawn(false, login.height, false);
        this.minecraft.player.entityId = login.version;
        controller.setActive(login.width == 1);
        this.minecraft.displayGuiScreen(new TitleScreen3(this));
    }

    /** The keep-alive: the same value goes back. */
    @Override
    public void visit(IntPacket keepAlive) {
        this.sendPacket(new IntPacket(keepAlive.value));
    }

    /** A kick: the server's reason is shown. */
    @Override
    public void visit(TextRecord kick) {
        this.disconnect(kick.text);
    }

    /** A chat line, kept in the chat panel. */
    @Override
    public void visit(StringPacket chat) {
        this.minecraft.ilili1ll11l1iIl.addChatMessage(chat.text);
    }

    /** The world's time. */
    @Override
    public void visit(TimestampPacket time) {
        this.world.setTime(time.timestamp2);
    }

    /** The world's spawn point. */
    @Override
    public void visit(IntTriplePacket spawn) {
        this.world.setSpawnPoint(new BlockPos(spawn.firstInt, spawn.secondInt, spawn.thirdInt));
    }

    /** The player's health, food level and saturation. */
    @Override
    public void visit(PositionPacket health) {
        this.minecraft.player.setHealth(health.tileX);
        this.minecraft.player.getFoodStats().setFoodLevel(health.tileY);
        this.minecraft.player.getFoodStats().setSaturation(health.rotation);
    }

    /**
     * The player's place (x, the feet's y, the eyes' y, z, as the client sends it) and facing, each
     * when the packet holds it: the player is put there, the client says where it now stands, and
     * the first one ends the terrain screen.
     */
    @Override
    public void visit(MovementPacket move) {
        ClientPlayer player = this.minecraft.player;
        double x = player.posX;
        double y = player.posY;
        double z = player.posZ;
        float yaw = player.rotationYaw;
        float pitch = player.rotationPitch;
        if (move.visible) {
            x = move.distance;
            y = move.weight;
            z = move.ratio;
        }
        if (move.locked) {
            yaw = move.speed;
            pitch = move.strength;
        }
        player.motionX = player.motionY = player.motionZ = 0.0D;
        player.setPositionAndRotation(x, y, z, yaw, pitch);
        this.sendPacket(new EntityPositionPacket(player.posX, player.boundingBox.minY, player.posY, player.posZ, yaw, pitch, move.enabled));
        if (this.minecraft.currentScreen instanceof TitleScreen3) {
            this.minecraft.displayGuiScreen(null);
        }
    }

    /** The player's container (window 0) gets the stacks, slot by slot. */
    @Override
    public void visit(ElementListTag items) {
        if (items.typeTag == 0) {
            this.minecraft.player.anchorNode.putStacks(items.elements);
        }
    }

    /** One slot of the player's container (window 0), or (window -1) the stack on the cursor. */
    @Override
    public void visit(ObjectRefTag slot) {
        if (slot.slot == -1) {
            this.minecraft.player.inventory.setCursorStack(slot.payload);
        } else if (slot.slot == 0) {
            this.minecraft.player.anchorNode.putStackInSlot(slot.damage, slot.payload);
        }
    }

    /** A chunk column is made ready for its data (true), or let go (false). */
    @Override
    public void visit(FlaggedPairRecord column) {
        this.world.updateCell(column.sequence, column.offset, column.enabled);
    }

    /** A chunk column's data: its sections' blocks, metadata and light, and (whole columns) its biomes. */
    @Override
    public void visit(MapChunkPacket data) {
        int x = data.chunkX << 4;
        int z = data.chunkZ << 4;
        this.world.cullEntities(x, 0, z, x + 15, 256, z + 15);
        this.world.getChunk(data.chunkX, data.chunkZ).restoreBlocks(data.data, data.primaryBitMask, data.addBitMask, data.groundUpContinuous);
        this.world.markBlocksDirty(x, 0, z, x + 15, 256, z + 15);
    }

    /** One block: x, y, z, its id and metadata. */
    @Override
    public void visit(DataPacket2 block) {
        this.world.tryPlace(block.sequence, block.kind, block.size, block.flags, block.level);
    }

    /**
     * Blocks of one chunk column, four bytes each: x and z within the column (x in the high half
     * of the byte), y, the id and the metadata. How a change is packed no file gives; this packing
     * is the program's own.
     */
    @Override
    public void visit(SizedPayloadRecord blocks) {
        for (int i = 0; i < blocks.flags; ++i) {
            int xz = blocks.payload[i * 4] & 255;
            int x = (blocks.sequence << 4) + (xz >> 4);
            int z = (blocks.offset << 4) + (xz & 15);
            this.world.tryPlace(x, blocks.payload[i * 4 + 1] & 255, z, blocks.payload[i * 4 + 2] & 255, blocks.payload[i * 4 + 3] & 255);
        }
    }

    /** Puts an entity the server made into the world, at its place in 1/32 of a block and its facing in 1/256 of a turn. */
    private void spawn(int id, Entity4 entity, int x, int y, int z, byte yaw, byte pitch) {
        entity.serverPosX = x;
        entity.serverPosY = y;
        entity.serverPosZ = z;
        entity.setPositionAndRotation(x / 32.0D, y / 32.0D, z / 32.0D, yaw * 360 / 256.0F, pitch * 360 / 256.0F);
        this.world.addEntity(id, entity);
    }

    /** Another player, holding the item given (0: none). */
    @Override
    public void visit(MoveEntityPacket player) {
        InterpolatingEntity other = new InterpolatingEntity(this.world, player.label);
        other.inventory.mainSlots[other.inventory.selectedSlot] = player.itemId == 0 ? null : new ItemStack(player.itemId, 1, 0);
        this.spawn(player.entityId, other, player.x, player.y, player.z, player.yaw, player.pitch);
    }

    /** A creature of the registered kind given, with its head's facing and its values; an unknown kind is left out. */
    @Override
    public void visit(SnapshotPacket creature) {
        Entity4 entity = TypeRegistry2.createById(creature.typeCode, this.world);
        if (entity == null) {
            return;
        }
        entity.setBaseScale(creature.roll * 360 / 256.0F);
        entity.dataWatcher.applyEntries(creature.getEntries());
        this.spawn(creature.entityId, entity, creature.blockX, creature.blockY, creature.blockZ, creature.yaw, creature.pitch);
    }

    /** A dropped item stack, thrown with the motion given (1/128 of a block a tick). */
    @Override
    public void visit(SavedPiece item) {
        DroppedItem dropped = new DroppedItem(this.world, 0.0D, 0.0D, 0.0D, new ItemStack(item.typeId, item.variant, item.sizeY));
        this.spawn(item.seed, dropped, item.posX, item.posY, item.posZ, (byte) 0, (byte) 0);
        dropped.setVelocity(item.weightX / 128.0D, item.weightY / 128.0D, item.weightZ / 128.0D);
    }

    /** An experience orb of the value given. */
    @Override
    public void visit(EntitySpawnPacket orb) {
        this.spawn(orb.category, new SlimeEntity2(this.world, 0.0D, 0.0D, 0.0D, orb.level), orb.blockX, orb.blockY, orb.blockZ, (byte) 0, (byte) 0);
    }

    /** An entity leaves the world. */
    @Override
    public void visit(IntPacket2 removal) {
        this.world.removeEntityAt(removal.value);
    }

    /** An entity's motion, in 1/8000 of a block a tick. */
    @Override
    public void visit(EntityVelocityPacket2 velocity) {
        Entity4 entity = this.world.getEntity(velocity.entityId);
        if (entity != null) {
            entity.setVelocity(velocity.velX / 8000.0D, velocity.velY / 8000.0D, velocity.velZ / 8000.0D);
        }
    }

    /** An entity's move (three bytes, in 1/32 of a block) and look (two bytes, when enabled), reached in three steps. */
    @Override
    public void visit(SerializedIntPacket move) {
        Entity4 entity = this.world.getEntity(move.value);
        if (entity == null) {
            return;
        }
        entity.serverPosX += move.firstByte;
        entity.serverPosY += move.secondByte;
        entity.serverPosZ += move.thirdByte;
        float yaw = move.enabled ? move.fourthByte * 360 / 256.0F : entity.rotationYaw;
        float pitch = move.enabled ? move.fifthByte * 360 / 256.0F : entity.rotationPitch;
        entity.moveWithCollision(entity.serverPosX / 32.0D, entity.serverPosY / 32.0D, entity.serverPosZ / 32.0D, yaw, pitch, 3);
    }

    /** An entity's new place and facing, reached in three steps. */
    @Override
    public void visit(SyncPacket2 teleport) {
        Entity4 entity = this.world.getEntity(teleport.typeId);
        if (entity == null) {
            return;
        }
        entity.serverPosX = teleport.posX;
        entity.serverPosY = teleport.posY;
        entity.serverPosZ = teleport.posZ;
        entity.moveWithCollision(teleport.posX / 32.0D, teleport.posY / 32.0D, teleport.posZ / 32.0D, teleport.yaw * 360 / 256.0F, teleport.pitch * 360 / 256.0F, 3);
    }

    /** An entity's values (its flags and the rest its kind keeps). */
    @Override
    public void visit(ListEntry values) {
        Entity4 entity = this.world.getEntity(values.count);
        if (entity != null) {
            entity.dataWatcher.applyEntries(values.getItems());
        }
    }

    /** What an entity holds (slot 0) or wears, by item id (-1: nothing) and damage. */
    @Override
    public void visit(PosTag equipment) {
        Entity4 entity = this.world.getEntity(equipment.version);
        if (entity != null) {
            entity.handleEvent(equipment.height, equipment.width, equipment.depth);
        }
    }
}
