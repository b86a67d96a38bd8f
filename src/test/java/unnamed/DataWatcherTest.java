/*
 * Covers DataWatcher: registering typed entries by id, writing them all, and reading them back as
 * a list that another watcher applies. It also checks that bad registrations throw, and that
 * applying entries with a wrong type or an unknown id leaves the watcher's values alone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataWatcherTest {
    /**
     * Registers six entries: a byte at 0, and an int, String, float, ItemStack and BlockPos at ids
     * 16 to 20.
     */
    private static DataWatcher watcher(byte flags, int size, String name) {
        DataWatcher watcher = new DataWatcher();
        watcher.addEntry(0, flags);
        watcher.addEntry(16, size);
        watcher.addEntry(17, name);
        watcher.addEntry(18, 0.5F);
        watcher.addEntry(19, new ItemStack(DisplayEntry.stick, 3, 7));
        watcher.addEntry(20, new BlockPos(1, -2, 3));
        return watcher;
    }

    @Test
    void theServersValuesReachTheClientsCopyOfTheEntity() {
        DataWatcher server = watcher((byte) 5, 42, "abc");
        // Changes the float before writing, so the client has to take a value other than the one
        // registered.
        server.setValue(18, 2.5F);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        server.writeAll(new DataOutputStream(bytes));
        List entries = DataWatcher.readEntries(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(6, entries.size());

        // Same ids and types as the server but different values, which applyEntries must
        // overwrite.
        DataWatcher client = watcher((byte) 0, 0, "");
        client.applyEntries(entries);
        assertEquals(5, client.getByte(0));
        assertEquals(42, client.getInt(16));
        assertEquals("abc", client.getString(17));

        ByteArrayOutputStream again = new ByteArrayOutputStream();
        client.writeAll(new DataOutputStream(again));
        // Byte-identical output shows the float, stack and position were applied too, not only the
        // three values checked.
        assertArrayEquals(bytes.toByteArray(), again.toByteArray());
    }

    @Test
    void entriesOfAnUnknownKindTooHighAnIdOrATakenIdAreRefusedAndStrangersIgnored() {
        DataWatcher watcher = new DataWatcher();
        // A long is not an accepted kind, id 32 is too high, and id 1 cannot be registered twice.
        assertThrows(IllegalArgumentException.class, () -> watcher.addEntry(1, 1L));
        assertThrows(IllegalArgumentException.class, () -> watcher.addEntry(32, 1));
        watcher.addEntry(1, 7);
        assertThrows(IllegalArgumentException.class, () -> watcher.addEntry(1, 8));

        // other has a String at id 1, where watcher holds an int, and an id 2 that watcher never
        // registered. Applying its entries throws nothing and leaves the 7.
        DataWatcher other = new DataWatcher();
        other.addEntry(1, "seven");
        other.addEntry(2, 9);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        other.writeAll(new DataOutputStream(bytes));
        watcher.applyEntries(DataWatcher.readEntries(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
        assertEquals(7, watcher.getInt(1));
    }

    @Test
    void textAndShortEntriesAreReadUnderTheKeyAsked() {
        DataWatcher watcher = watcher((byte) 0, 0, "name");
        // Two shorts at ids 1 and 2 plus a second String at 21, so each getter must pick the id
        // asked for: 21 gives "other", not the "name" at 17, and 2 gives 7, not 300.
        watcher.addEntry(1, (short) 300);
        watcher.addEntry(2, (short) 7);
        watcher.addEntry(21, "other");
        assertEquals("other", watcher.getString(21));
        assertEquals(7, watcher.getShort(2));
    }
}
