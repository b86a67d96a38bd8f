/*
 * Dispenses a stack of three sticks through Base for each of four facings and checks the result
 * each time: the stack shrinks by one, one item flies out 0.6 from the block centre, and two block
 * events are sent, 1000 then 2000 with the face.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The default dispense behaviour: one item dropped out of the dispenser's face, a click and smoke. */
class BaseTest {
    @TempDir
    Path dir;

    /** The world's block events (type and data) as its followers get them. */
    static List<String> events(World2 world) {
        List<String> events = new ArrayList<>();
        world.addWorldAccess(new Renderer() {
            public void drawRect(int type, int x, int y, int z, int data) { events.add(type + ":" + data); }
            public void drawBox(int x, int y, int w, int h, int s, int c) { }
            public void addEntity(Entity4 e) { }
            public void drawPoint(int x, int y, int c) { }
            public void drawText(String n, double x, double y, double z, double a, double b, double c) { }
            public void drawLabel(String t, double a, double b, double c, float d, float e) { }
            public void flush() { }
            public void removeEntity(Entity4 e) { }
            public void drawSprite(String n, int a, int b, int c) { }
            public void setPixel(int x, int y, int c) { }
        });
        return events;
    }

    @Test
    void oneItemFliesOutOfTheFaceTheMetadataGivesAndTheSmokeSaysWhichFace() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        List<String> events = events(world);
        // The stone id is used for the block, whose metadata gives the facing.
        int dispenser = Blocks.stone.blockId;
        // Each row holds the metadata, the x and z steps out of the face and the expected smoke
        // data. The smoke data equals (dx + 1) + (dz + 1) * 3, for example +x: 2 + 3 = 5 and +z: 1
        // + 6 = 7.
        int[][] faces = {{5, 1, 0, 5}, {0, -1, 0, 3}, {2, 0, -1, 1}, {3, 0, 1, 7}};
        for (int[] face : faces) {
            world.setBlockAndMetadata(8, 64, 8, dispenser, face[0]);
            // Events from the previous facing and from placing the block are cleared, so only the
            // dispense's own events are compared.
            events.clear();
            ItemStack stack = new ItemStack(DisplayEntry.stick, 3);
            // resolve hands back the same stack, reduced in place from 3 to 2.
            assertSame(stack, new Base().resolve(new Environment2(world, 8, 64, 8), stack));
            assertEquals(2, stack.meta);
            // The dropped item is the most recent entity in the world's loaded list.
            DroppedItem item = (DroppedItem) world.loadedEntities.get(world.loadedEntities.size() - 1);
            assertEquals(1, item.item.meta);
            assertEquals(8.5 + 0.6 * face[1], item.posX, 1e-6, "meta " + face[0]);
            // Height is the block's 64 plus 0.2 for every facing.
            assertEquals(64.2, item.posY, 1e-6);
            assertEquals(8.5 + 0.6 * face[2], item.posZ, 1e-6);
            // Speed along the face's direction must be outward, above 0, and under 0.55.
            double along = item.motionX * face[1] + item.motionZ * face[2];
            assertTrue(along > 0.0 && along < 0.55, "meta " + face[0] + " along " + along);
            assertEquals(List.of("1000:0", "2000:" + face[3]), events);
        }
    }
}
