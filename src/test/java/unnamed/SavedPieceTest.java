/*
 * Checks that a SavedPiece with all ten int fields set goes out through Packet.writeTyped and
 * comes back from Packet.read as a SavedPiece with the same values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class SavedPieceTest {

    @Test
    void aDroppedItemsStackPlaceAndThrowComeBackThroughTheRegistry() throws IOException {
        SavedPiece sent = new SavedPiece();
        // The values mix negatives, numbers above a byte's range such as 300 and 2050, and 70000,
        // which is above a short's range, so a field written narrower than its value would fail
        // the comparison.
        sent.seed = 40;
        sent.typeId = 300;
        sent.variant = 12;
        sent.sizeY = 3;
        sent.posX = -65;
        sent.posY = 2050;
        sent.posZ = 70000;
        sent.weightX = -12;
        sent.weightY = 25;
        sent.weightZ = 127;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(sent, new DataOutputStream(bytes));

        SavedPiece got = assertInstanceOf(SavedPiece.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false));
        // Both sides are packed into arrays in the same field order, so one assertion compares all
        // ten fields and reports the first index that differs.
        assertArrayEquals(new int[] {40, 300, 12, 3, -65, 2050, 70000, -12, 25, 127},
                new int[] {got.seed, got.typeId, got.variant, got.sizeY, got.posX, got.posY, got.posZ, got.weightX, got.weightY, got.weightZ});
    }
}
