/*
 * Checks two dispense behaviours against an Environment2 at (8, 64, 8). DefaultRenderer fires an
 * ArrowEntity2 and ScaledResultFactory fires a SlimeEntity. The helpers fired and speed are also
 * used by ResolverImplTest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The projectile dispense behaviours: what they fire, where, how fast, and what stays in the slot. */
class Renderer5Test {
    @TempDir
    Path dir;

    static Entity4 fired(World2 world) {
        // The newest loaded entity is taken as the one just fired, so nothing else may spawn
        // between a dispense and this call.
        return (Entity4) world.loadedEntities.get(world.loadedEntities.size() - 1);
    }

    static double speed(Entity4 e) {
        // Length of the motion vector, for example sqrt(0.6² + 0.8²) = 1.0.
        return Math.sqrt(e.motionX * e.motionX + e.motionY * e.motionY + e.motionZ * e.motionZ);
    }

    @Test
    void anArrowIsShotOutOfTheFaceSlightlyUpwardAndASlimeBallFasterWithLessSpread() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        List<String> events = BaseTest.events(world);
        // With metadata 3 things leave toward +z. The arrow appears at z 9.1, 0.6 past the block
        // centre, and moves mostly along +z.
        world.setBlockAndMetadata(8, 64, 8, Blocks.stone.blockId, 3);
        Environment2 dispenser = new Environment2(world, 8, 64, 8);
        ItemStack arrows = new ItemStack(DisplayEntry.stick, 5);
        // The same stack object comes back with one item used, so meta goes from 5 to 4.
        assertSame(arrows, new DefaultRenderer().resolve(dispenser, arrows));
        assertEquals(4, arrows.meta);
        ArrowEntity2 arrow = (ArrowEntity2) fired(world);
        assertTrue(arrow.gravity, "players can pick it up");
        assertEquals(8.5, arrow.posX, 1e-6);
        assertEquals(9.1, arrow.posZ, 1e-6);
        // The wide tolerance allows for random spread. The slime ball's 1.375 within 0.12 below is
        // a tighter check of its higher speed.
        assertEquals(1.1, speed(arrow), 0.2);
        assertTrue(arrow.motionZ > 0.8 && arrow.motionY > -0.1);
        // Exactly these two world events are raised, in this order.
        assertEquals(List.of("1002:0", "2000:7"), events);

        new ScaledResultFactory().resolve(dispenser, new ItemStack(DisplayEntry.stick, 2));
        Entity4 ball = fired(world);
        assertTrue(ball instanceof SlimeEntity);
        assertEquals(1.375, speed(ball), 0.12);
    }
}
