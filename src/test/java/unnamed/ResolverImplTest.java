/*
 * Checks ResolverImpl with a dispenser whose block metadata 5 sends things toward +x. A potion
 * whose damage has bit 16384 set leaves as a thrown AuraTile carrying that damage. A potion
 * without it leaves as one dropped item. It reuses Renderer5Test's helpers to find the newest
 * entity and its speed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The potion dispense behaviour: a splash potion is thrown, any other is dropped. */
class ResolverImplTest {
    @TempDir
    Path dir;

    @Test
    void aSplashPotionIsThrownWithItsDamageAndAnyOtherPotionIsDroppedAsOneItem() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        List<String> events = BaseTest.events(world);
        world.setBlockAndMetadata(8, 64, 8, Blocks.stone.blockId, 5);
        Environment2 dispenser = new Environment2(world, 8, 64, 8);
        ResolverImpl potions = new ResolverImpl();

        // 16384 | 5 is 16389, and the thrown entity keeps that whole value, not just the low part.
        potions.resolve(dispenser, new ItemStack(DisplayEntry.potion, 3, 16384 | 5));
        AuraTile thrown = (AuraTile) Renderer5Test.fired(world);
        assertEquals(16384 | 5, thrown.getLevel());
        assertEquals(1.375, Renderer5Test.speed(thrown), 0.12);
        // A motionX above 1 with a speed near 1.375 shows the throw heads mostly along +x.
        assertTrue(thrown.motionX > 1.0);
        assertEquals(List.of("1002:0", "2000:5"), events);

        // Cleared so the second check sees only the events from the drop.
        events.clear();
        ItemStack drink = new ItemStack(DisplayEntry.potion, 3, 5);
        // The returned stack goes from 3 to 2, one potion used.
        assertEquals(2, potions.resolve(dispenser, drink).meta);
        assertEquals(DisplayEntry.potion.id, ((DroppedItem) Renderer5Test.fired(world)).item.kind);
        // The first event differs from the thrown case, while the second, tied to metadata 5, is
        // the same.
        assertEquals(List.of("1000:0", "2000:5"), events);
    }
}
