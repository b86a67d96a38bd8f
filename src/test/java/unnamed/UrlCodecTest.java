package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UrlCodecTest {
    @Test
    void dataThatIsNoOggStreamIsRefused(@TempDir File dir) throws IOException {
        File file = new File(dir, "noise.ogg");
        Files.write(file.toPath(), new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 });
        assertFalse(new UrlCodec().initialize(file.toURI().toURL()));
    }
}
