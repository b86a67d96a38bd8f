/*
 * Sends two note events to the note block and records each sound and particle they produce through
 * a Renderer attached to the world. The sound plays 0.5 above the block's base at volume 3.0, and
 * the particle appears 1.2 above it; both take their value from the last argument.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoteBlockSoundTest {
    @TempDir
    Path dir;

    @Test
    void aNoteEventSoundsAtTwelveStepsAnOctaveAboveTheBlockAndItsParticleTakesThePitch() {
        NoteBlockSound note = (NoteBlockSound) Blocks.noteBlock;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        List<String> heard = new ArrayList<>();
        world.addWorldAccess(new Renderer() {
            public void drawRect(int x, int y, int w, int h, int c) { }
            public void drawBox(int x, int y, int w, int h, int s, int c) { }
            public void addEntity(Entity4 e) { }
            public void drawPoint(int x, int y, int c) { }
            // Only this callback and drawLabel record anything, and the list keeps them in call
            // order.
            public void drawText(String name, double x, double y, double z, double mx, double my, double mz) { heard.add("particle " + y + " " + mx); }
            public void drawLabel(String t, double x, double y, double z, float volume, float pitch) { heard.add("sound " + y + " " + volume + " " + pitch); }
            public void flush() { }
            public void removeEntity(Entity4 e) { }
            public void drawSprite(String n, int a, int b, int c) { }
            public void setPixel(int x, int y, int c) { }
        });
        // Last argument 24: the sound's pitch is 2.0, an octave up, and the particle's value is 24
        // / 24 = 1.0.
        note.onBlockEventReceived(world, 2, 64, 3, 2, 24);
        // Last argument 0: the pitch is 0.5, an octave down, twelve steps either side of 12, and
        // the particle's value is 0.0.
        note.onBlockEventReceived(world, 2, 64, 3, 0, 0);
        assertEquals(List.of("sound 64.5 3.0 2.0", "particle 65.2 1.0", "sound 64.5 3.0 0.5", "particle 65.2 0.0"), heard);
    }
}
