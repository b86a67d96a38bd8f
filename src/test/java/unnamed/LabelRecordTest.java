/*
 * Writes score records to bytes and reads them back, checking the exact size of each form: a score
 * carries name, type, objective text and points, while a removal carries only the name and its
 * type.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class LabelRecordTest {
    /**
     * Fails unless exactly bytesWritten bytes are produced, then reads them into a fresh record.
     */
    private static LabelRecord roundTrip(LabelRecord sent, int bytesWritten) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(bytesWritten, bytes.size());
        LabelRecord got = new LabelRecord();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return got;
    }

    @Test
    void aScoreGoesWithItsObjectivesTextAndPointsAndARemovalWithTheNameAlone() throws IOException {
        Dialog objective = new Dialog(new Scoreboard(), "deaths", null);
        objective.setText("Deaths");
        // Expected size: "Steve" takes 2 + 10 bytes, the type 1, "Deaths" 2 + 12 and the points an
        // int of 4, 31 in all.
        LabelRecord score = new LabelRecord(new RecordSource(objective, "Steve", 12), 0);
        // strings go as a length and two bytes a character
        LabelRecord got = roundTrip(score, 2 + 10 + 1 + 2 + 12 + 4);
        assertEquals("Steve", got.name);
        assertEquals("Deaths", got.value);
        assertEquals(12, got.count);
        assertEquals(0, got.type);

        // A removal writes "Alex" (2 + 8) and the type byte alone, so the reader leaves value
        // empty and count zero.
        got = roundTrip(new LabelRecord("Alex"), 2 + 8 + 1);
        assertEquals("Alex", got.name);
        assertEquals(1, got.type);
        assertEquals("", got.value);
        assertEquals(0, got.count);
    }
}
