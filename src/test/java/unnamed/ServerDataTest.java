/*
 * Checks that a ServerData survives toCompound and fromCompound with its name, address,
 * hide-address flag and texture choice, and that a texture choice never answered reads back as
 * pending.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ServerDataTest {

    @Test
    void serverEntrySurvivesSavingToItsTag() {
        ServerData saved = new ServerData("Home", "127.0.0.1:25565");
        saved.setHideAddress(true);
        // Answering false still clears pending, so a refusal is kept as a choice rather than as no
        // answer.
        saved.setAcceptTextures(false);
        ServerData read = ServerData.fromCompound(saved.toCompound());
        assertEquals("Home", read.name);
        assertEquals("127.0.0.1:25565", read.ip);
        assertTrue(read.isHideAddress());
        assertFalse(read.isTexturesPending());
        assertFalse(read.isAcceptTextures());
    }

    @Test
    void unansweredTextureChoiceStaysPending() {
        // Neither texture setter is called here, so the tag holds no answer.
        ServerData read = ServerData.fromCompound(new ServerData("a", "b").toCompound());
        assertTrue(read.isTexturesPending());
    }
}
