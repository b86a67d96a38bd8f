/*
 * Round-trips a small compound through each TagIO path: compressed bytes, a gzip stream and a
 * plain data file. It also checks two failures: an absent file reads as null, and a stream whose
 * root is not a compound throws IOException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TagIOTest {
    @TempDir
    Path dir;

    private static CompoundTag2 sample() {
        CompoundTag2 tag = new CompoundTag2();
        tag.putInt("chunkX", 7);
        tag.putString("Name", "w");
        return tag;
    }

    @Test
    void aCompoundComesBackFromCompressedBytesFromAStreamAndFromAPlainFile() throws IOException {
        // toBytes and readBytes must be inverses; the comparison relies on the compound's equals.
        assertEquals(sample(), TagIO.readBytes(TagIO.toBytes(sample())));

        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        // writeGzip takes any output stream, so the bytes are read back through readGzip without a
        // file.
        TagIO.writeGzip(sample(), gzip);
        assertEquals(sample(), TagIO.readGzip(new ByteArrayInputStream(gzip.toByteArray())));

        File file = new File(this.dir.toFile(), "level.dat");
        // The file is written uncompressed through write, and readFile must still read it back.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            TagIO.write(sample(), out);
        }
        assertEquals(sample(), TagIO.readFile(file));
    }

    @Test
    void aMissingFileReadsAsNullAndARootThatIsNoCompoundIsRefused() throws IOException {
        // A missing file gives null rather than an exception.
        assertNull(TagIO.readFile(new File(this.dir.toFile(), "absent.dat")));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The bytes built here start with a zero byte and then hold a named int tag, with no
        // compound anywhere, which read must reject.
        out.writeByte(0);
        Tag.writeNamedTag(new IntTag2("", 5), out);
        assertThrows(IOException.class, () -> TagIO.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
    }
}
