package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/** Part 001's login packet sends the number it was made with first, as its copies in 005, 007 and 009 do. */
class RecordTagVersionTest {

    @Test
    void writesTheNumberItWasGiven() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new RecordTag("player", "key", 7).write(new DataOutputStream(out));
        assertEquals(7, ByteBuffer.wrap(out.toByteArray()).getInt());
    }
}
