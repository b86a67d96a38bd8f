/*
 * Writes a StringTag2 holding text with a non-ASCII character, reads it into a fresh instance with
 * readFrom, and checks that the text comes back unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.jupiter.api.Test;

/** Part 001's one-string packet: what it writes reads back the same. */
class StringTag2Test {
    @Test
    void theTextReadsBackAsWritten() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new StringTag2("step.gravel \u00e9").write(new DataOutputStream(bytes));
        StringTag2 read = new StringTag2();
        read.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals("step.gravel \u00e9", read.text);
    }
}
