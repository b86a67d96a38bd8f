/*
 * Round-trips one PackedRecord through a byte stream to confirm that count, level and the enabled
 * flag survive write and readFrom; false is chosen so a reader that left the flag true would fail.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class PackedRecordTest {

    @Test
    void aRecordMadeDisabledIsReadBackDisabled() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new PackedRecord(3, (short) 7, false).write(new DataOutputStream(bytes));
        PackedRecord got = new PackedRecord();
        got.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(3, got.count);
        assertEquals(7, got.level);
        assertFalse(got.enabled);
    }
}
