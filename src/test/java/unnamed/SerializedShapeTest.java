/*
 * Checks the block-place packet by comparing raw bytes: a packet written, read and written again
 * must give the same bytes. A worn sword with a tag and an empty hand survive whole, a stick's tag
 * is dropped, and an unregistered item id makes reading throw.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** The block-place packet (id 15) and the held item stack it carries on the wire. */
class SerializedShapeTest {

    /** A registered sword. */
    private static final DisplayEntry SWORD = DisplayEntry.defaultInstance;

    /**
     * Encodes the packet with its leading type byte, as it goes on the wire.
     */
    private static byte[] typed(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(packet, new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    /**
     * Decodes one packet, type byte included, from the array.
     */
    private static Packet readBack(byte[] bytes) throws IOException {
        return Packet.read(new DataInputStream(new ByteArrayInputStream(bytes)), true);
    }

    @Test
    void aPlacementWithAWornTaggedToolOrAnEmptyHandComesBackAsSent() throws IOException {
        // Damage 17 and an int tag "lvl" give the fullest form of a held stack.
        ItemStack sword = new ItemStack(SWORD.id, 1, 17);
        sword.tag = new CompoundTag2();
        sword.tag.putInt("lvl", 3);
        byte[] sent = typed(new SerializedShape(-20, 1, 700, 255, sword));
        // The first byte is the type id.
        assertEquals(15, sent[0]);
        assertArrayEquals(sent, typed(readBack(sent)));

        // A null stack stands for an empty hand and must also round-trip.
        byte[] empty = typed(new SerializedShape(5, 64, 9, 2, null));
        assertArrayEquals(empty, typed(readBack(empty)));
    }

    @Test
    void onlyADamageableItemCarriesItsTagAndAnUnknownItemIsRefused() throws IOException {
        // The stick has a tag, but the expected bytes come from an untagged stick, so the tag is
        // lost somewhere between writing and reading.
        ItemStack stick = new ItemStack(DisplayEntry.stick.id, 3, 0);
        stick.tag = new CompoundTag2();
        stick.tag.putInt("lvl", 3);
        assertArrayEquals(typed(new SerializedShape(0, 1, 0, 0, new ItemStack(DisplayEntry.stick.id, 3, 0))),
                typed(readBack(typed(new SerializedShape(0, 1, 0, 0, stick)))));

        // The packet is built by hand so that it can name item id 31999, which the assertion
        // expects to be unregistered.
        ByteArrayOutputStream unknown = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(unknown);
        // The layout is type 15, int, byte, int, byte, then the stack as a short item id followed
        // by a byte and a short.
        out.write(15);
        out.writeInt(0);
        out.write(1);
        out.writeInt(0);
        out.write(0);
        out.writeShort(31999);
        out.writeByte(1);
        out.writeShort(0);
        assertThrows(IOException.class, () -> readBack(unknown.toByteArray()));
    }
}
