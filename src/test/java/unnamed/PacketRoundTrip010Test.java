package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 010's packets from NamedRecord to TimedDirectionData that no test wrote yet: what each writer puts on the stream, its reader takes back whole. */
class PacketRoundTrip010Test {

    private static byte[] bytes(Packet packet) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(out));
        return out.toByteArray();
    }

    private static <T extends Packet> T readBack(Packet written, T fresh) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes(written));
        fresh.readFrom(new DataInputStream(in));
        assertEquals(0, in.available());
        return fresh;
    }

    @Test
    void unsignedBytesComeBackFrom0To255AndSignedOnesKeepTheirSign() throws IOException {
        NamedRecord record = new NamedRecord();
        record.typeId = 200;
        record.subType = 7;
        record.name = "a name";
        record.level = 255;
        NamedRecord r = readBack(record, new NamedRecord());
        assertEquals(200, r.typeId);
        assertEquals(7, r.subType);
        assertEquals("a name", r.name);
        assertEquals(255, r.level);

        PacketPosition position = new PacketPosition();
        position.entityId = 9;
        position.time = -40;
        position.flags = 0xFF;
        position.posX = -70000;
        position.posY = 130;
        PacketPosition p = readBack(position, new PacketPosition());
        assertEquals(9, p.entityId);
        assertEquals(-40, p.time);
        assertEquals(255, p.flags);
        assertEquals(-70000, p.posX);
        assertEquals(130, p.posY);
        position.flags = 256;
        assertEquals(0, readBack(position, new PacketPosition()).flags);

        StateRecord state = new StateRecord();
        state.health = 100000;
        state.level = -3;
        state.score = 123456;
        state.lives = 250;
        state.facing = 3;
        StateRecord s = readBack(state, new StateRecord());
        assertEquals(100000, s.health);
        assertEquals(-3, s.level);
        assertEquals(123456, s.score);
        assertEquals(250, s.lives);
        assertEquals(3, s.facing);

        SyncPacket2 sync = new SyncPacket2();
        sync.typeId = 5;
        sync.posX = -320;
        sync.posY = 2048;
        sync.posZ = 64;
        sync.yaw = -128;
        sync.pitch = 64;
        SyncPacket2 y = readBack(sync, new SyncPacket2());
        assertEquals(5, y.typeId);
        assertEquals(-320, y.posX);
        assertEquals(2048, y.posY);
        assertEquals(64, y.posZ);
        assertEquals(-128, y.yaw);
        assertEquals(64, y.pitch);

        PackedRecord packed = new PackedRecord();
        packed.count = -5;
        packed.level = 300;
        packed.enabled = true;
        PackedRecord k = readBack(packed, new PackedRecord());
        assertEquals(-5, k.count);
        assertEquals(300, k.level);
        assertTrue(k.enabled);
    }

    @Test
    void namesFlagsCountsAndPositionsComeBackFieldForField() throws IOException {
        NamedTag tag = new NamedTag();
        tag.name = "sixteen letters!";
        tag.enabled = true;
        tag.level = -2;
        NamedTag t = readBack(tag, new NamedTag());
        assertEquals("sixteen letters!", t.name);
        assertTrue(t.enabled);
        assertEquals(-2, t.level);

        RegionTag region = new RegionTag();
        region.count = 3;
        region.flags = -7;
        region.extentA = 90000;
        region.orientation = -2;
        region.offsetX = 11;
        RegionTag g = readBack(region, new RegionTag());
        assertEquals(3, g.count);
        assertEquals(-7, g.flags);
        assertEquals(90000, g.extentA);
        assertEquals(-2, g.orientation);
        assertEquals(11, g.offsetX);

        NetworkObject object = new NetworkObject();
        object.x = -9;
        object.flags = 4;
        object.variant = -1;
        object.metadata = 1000;
        NetworkObject o = readBack(object, new NetworkObject());
        assertEquals(-9, o.x);
        assertEquals(4, o.flags);
        assertEquals(-1, o.variant);
        assertEquals(1000, o.metadata);

        StatePacket effect = new StatePacket();
        effect.kind = 6;
        effect.ticks = 2;
        effect.duration = 600;
        StatePacket e = readBack(effect, new StatePacket());
        assertEquals(6, e.kind);
        assertEquals(2, e.ticks);
        assertEquals(600, e.duration);

        TimedDirectionData timed = new TimedDirectionData();
        timed.tickCount = 24000;
        timed.direction = 3;
        TimedDirectionData d = readBack(timed, new TimedDirectionData());
        assertEquals(24000, d.tickCount);
        assertEquals(3, d.direction);

        PositionPacket2 pair = new PositionPacket2();
        pair.posX = -1;
        pair.posY = 77;
        PositionPacket2 q = readBack(pair, new PositionPacket2());
        assertEquals(-1, q.posX);
        assertEquals(77, q.posY);

        ObjectRefTag slot = new ObjectRefTag();
        slot.slot = 5;
        slot.damage = 31;
        ObjectRefTag l = readBack(slot, new ObjectRefTag());
        assertEquals(5, l.slot);
        assertEquals(31, l.damage);
        assertNull(l.payload);

        ListEntry entry = new ListEntry();
        entry.count = 42;
        ListEntry n = readBack(entry, new ListEntry());
        assertEquals(42, n.count);
        assertNull(n.getItems());
    }

    @Test
    void theClientsSmallRequestsGoAsTheirBytesAndAnEmptyMessageAsNone() throws IOException {
        assertArrayEquals(new byte[] {7}, bytes(readBack(new TickPacket(7), new TickPacket())));
        assertArrayEquals(new byte[] {3, -4}, bytes(readBack(new PairPacket(3, -4), new PairPacket())));
        assertArrayEquals(new byte[0], bytes(new Message()));
    }
}
