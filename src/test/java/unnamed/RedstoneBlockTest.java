/*
 * Surrounds an AttackingMob with cobblestone on all six faces and runs one updateAi. The mob must
 * die and exactly one neighbour must become rareBlock. Breaking that block through
 * onBlockDestroyedByPlayer must then add a new AttackingMob to the world at that block's spot.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The block a small creature hides in (RedstoneBlock): the creature (AttackingMob) turns a stone beside it into one, and breaking it lets a creature out. */
class RedstoneBlockTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureBesideStoneHidesInItKeepingTheKindAndBreakingThatBlockLetsACreatureOut() {
        int hiding = Blocks.rareBlock.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The six face neighbours of a block: below, above, -z, +z, -x and +x.
        int[][] around = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int[] d : around) {
            world.setBlock(5 + d[0], 64 + d[1], 5 + d[2], Blocks.cobblestone.blockId);
        }
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(5.5D, 64.0D, 5.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        mob.updateAi();
        assertTrue(mob.isDead);
        int[] hidden = null;
        for (int[] d : around) {
            if (world.getBlockId(5 + d[0], 64 + d[1], 5 + d[2]) == hiding) {
                // A second hiding block would trip this check, so only one neighbour may change.
                assertNull(hidden);
                hidden = new int[] {5 + d[0], 64 + d[1], 5 + d[2]};
                // the cobblestone kind
                assertEquals(1, world.getBlockMetadata(hidden[0], hidden[1], hidden[2]));
            }
        }
        assertNotNull(hidden);

        // The new entity is expected at the first index after the old list's end, so it must be
        // appended last.
        int before = world.loadedEntities.size();
        Blocks.rareBlock.onBlockDestroyedByPlayer(world, hidden[0], hidden[1], hidden[2], 1);
        Entity4 out = (Entity4) world.loadedEntities.get(before);
        assertTrue(out instanceof AttackingMob);
        // The mob comes out centred on the block on x and z, and standing on its floor on y.
        assertEquals(hidden[0] + 0.5D, out.posX, 1.0E-9);
        assertEquals(hidden[1], out.posY, 1.0E-9);
        assertEquals(hidden[2] + 0.5D, out.posZ, 1.0E-9);
    }
}
