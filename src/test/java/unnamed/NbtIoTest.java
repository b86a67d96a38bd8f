/*
 * Round-trips a small compound tag through NbtIo's compressed stream and through its byte-array
 * form, then checks that a stream whose root is not a compound is refused with an IOException and
 * that a file that does not exist reads as null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NbtIoTest {
    @TempDir
    Path dir;

    /**
     * Built fresh on each call, so every assertion compares two separately made compounds by
     * equality, not by identity.
     */
    private static CompoundTag2 sample() {
        CompoundTag2 tag = new CompoundTag2();
        tag.putInt("X", -4);
        tag.putByteArray("blockIds", new byte[] {1, 2, 3});
        return tag;
    }

    @Test
    void aCompressedStreamAndItsBytesComeBackAsTheSameCompound() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NbtIo.write(sample(), bytes);
        assertEquals(sample(), NbtIo.readStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(sample(), NbtIo.fromBytes(NbtIo.toBytes(sample())));
    }

    @Test
    void aRootThatIsNoCompoundIsRefusedAndAMissingFileReadsAsNull() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(0);
        Tag.writeNamedTag(new IntTag2("", 5), out);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // The stream holds only a zero byte and an int tag with an empty name, with no compound at
        // the root, so read must throw.
        assertThrows(IOException.class, () -> NbtIo.read(in));
        assertNull(NbtIo.read(new File(this.dir.toFile(), "absent.dat")));
    }
}
