/*
 * Registers AttackingMob under id 251 in TypeRegistry2's private maps and info table. It then
 * resolves a TrajectoryHandler with an egg stack of that id at a stone block. The newest loaded
 * entity must be that class, standing at x 9, one past the stone, with its value read from the
 * egg's tag. The stack's meta must read 1 afterwards. The finally block removes the registrations
 * so that later tests see the registry unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The spawn egg's dispense behaviour (TrajectoryHandler): the creature of the egg's id in front, given the egg's tag. */
class SpawnEggDispenseTest {
    @TempDir
    Path dir;

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> map(String name) throws Exception {
        java.lang.reflect.Field field = TypeRegistry2.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<Object, Object>) field.get(null);
    }

    @Test
    void theEggsCreatureStandsInFrontReadsTheEggsTagAndOneEggIsUsed() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        FishHookTest.creature(world);
        int id = 251;
        map("classById").put(id, AttackingMob.class);
        map("idByClass").put(AttackingMob.class, id);
        TypeRegistry2.infoById.put(id, new Position(id, 0, 0));
        try {
            world.setBlockAndMetadata(8, 64, 8, Blocks.stone.blockId, 5);
            ItemStack egg = new ItemStack(DisplayEntry.stick, 2, id);
            egg.tag = new CompoundTag2();
            new TrajectoryHandler().resolve(new Environment2(world, 8, 64, 8), egg);
            AttackingMob made = (AttackingMob) world.loadedEntities.get(world.loadedEntities.size() - 1);
            assertEquals(9.0, made.posX, 1e-6);
            assertEquals(0, made.hurtTime2, "the egg's tag, empty, read over the made creature's 10");
            assertEquals(1, egg.meta);
        } finally {
            // These removals run even if an assertion fails, so id 251 and the class are
            // unregistered again afterwards.
            map("classById").remove(id);
            map("idByClass").remove(AttackingMob.class);
            TypeRegistry2.infoById.remove(id);
        }
    }
}
