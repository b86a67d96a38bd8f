/*
 * Writes the display packet built from a slot number and an objective and reads it back, then
 * checks the text it takes: the objective's set text, an empty string with no objective, or, when
 * no text was set, the objective's default, which here is its name "kills".
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class ByteTag3Test {
    @Test
    void theDisplayPacketCarriesTheSlotAndTheObjectivesShownTextOrNone() throws IOException {
        Dialog objective = new Dialog(new Scoreboard(), "kills", null);
        objective.setText("Kills");
        ByteTag3 sent = new ByteTag3(1, objective);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        ByteTag3 got = new ByteTag3();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        // The slot number comes back as value.
        assertEquals(1, got.value);
        assertEquals("Kills", got.text);

        assertEquals("", new ByteTag3(0, null).text);
        assertEquals("kills", new ByteTag3(2, new Dialog(new Scoreboard(), "kills", null)).text);
    }
}
